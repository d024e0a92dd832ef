/*
 * Error block of a service response: a transaction id and an array of errors, with helpers that
 * read the code and message of the first error.
 */
package com.cyteria.cma.aepmobileapp.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorEnvelope implements Serializable {
  @SerializedName("transactionID")
  private String transactionId;
  private ServiceError[] errors;

  /**
   * Returns null when the array is missing or empty, so both helpers below return null rather than
   * throwing.
   */
  private ServiceError getFirstError() {
    if (errors == null) {
      return null;
    }

    if (errors.length == 0) {
      return null;
    }

    return errors[0];
  }

  public String getFirstErrorCode() {
    return getFirstError() == null ? null : getFirstError().getCode();
  }

  public String getFirstErrorMessage() {
    return getFirstError() == null ? null : getFirstError().getMessage();
  }

  public ServiceError[] getErrors() {
    return errors;
  }

  public String getTransactionId() {
    return transactionId;
  }
}
