/*
 * Serializable base for service responses that exposes the shared error envelope held under
 * common.
 */
package com.cyteria.cma.aepmobileapp.network;

import java.io.Serializable;

public class BaseResponse implements Serializable {
  private ErrorEnvelope common;

  public ErrorEnvelope getCommon() {
    return common;
  }
}
