/*
 * One error entry in an error envelope. The explicit toString replaces the one Lombok's @Data
 * would generate and lists code, message and subCode.
 */
package com.cyteria.cma.aepmobileapp.network;

import java.io.Serializable;

import lombok.Data;

@Data
public class ServiceError implements Serializable {
  public String code;
  public String message;
  public String subCode;

  @Override
  public String toString() {
    return "Error(code=" + getCode() + ", message=" + getMessage() + ", subCode=" + getSubCode() + ")";
  }
}
