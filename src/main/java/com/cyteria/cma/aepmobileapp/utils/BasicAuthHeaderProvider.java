/*
 * Builds an HTTP Basic header value: it joins username and password with a colon, encodes the
 * bytes through Base64Wrapper and prefixes "Basic ".
 */
package com.cyteria.cma.aepmobileapp.utils;

import com.cyteria.cma.aepmobileapp.preferences.encryption.Base64Wrapper;

import javax.inject.Inject;

public class BasicAuthHeaderProvider {

  Base64Wrapper base64Wrapper;

  @Inject
  public BasicAuthHeaderProvider(Base64Wrapper base64Wrapper) {
    this.base64Wrapper = base64Wrapper;
  }

  public String getBasicAuthHeader(String username, String password) {
    // getBytes uses the platform default charset, so non-ASCII credentials are encoded in that
    // charset.
    return "Basic " + base64Wrapper.encode((username + ":" + password).getBytes());
  }
}
