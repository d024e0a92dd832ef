/*
 * Error response that adds a status code, session token and account id to the inherited error
 * envelope. Lombok's @Data fills in the remaining accessors, equals and hashCode.
 */
package com.cyteria.cma.aepmobileapp.network;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ErrorResponse extends BaseResponse implements Serializable {
  private Integer statusCode;
  private String sessionToken;
  private String accountOID;

  /**
   * Named Oid rather than OID; Lombok still generates getAccountOID for the same field.
   */
  public String getAccountOid() {
    return accountOID;
  }

  /** The error envelope the service sends under "common". */
  public ErrorEnvelope getErrorEnvelope() {
    return getCommon();
  }

  public String getSessionToken() {
    return sessionToken;
  }

  public Integer getStatusCode() {
    return statusCode;
  }

  public void setStatusCode(Integer statusCode) {
    this.statusCode = statusCode;
  }
}
