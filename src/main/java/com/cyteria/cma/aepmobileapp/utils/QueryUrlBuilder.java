/*
 * Fluent builder for a request URL. Callers set the path, add their own query parameters and
 * optionally the common session parameters, then build appends the query string to the path. Both
 * maps are HashMaps, so a repeated key keeps the last value and the order within each group is
 * unspecified. Keys and values are inserted as given, without URL encoding.
 */
package com.cyteria.cma.aepmobileapp.utils;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import java.util.HashMap;
import java.util.Map;

public class QueryUrlBuilder {

  private Map<String, String> queryStringParams = new HashMap<>();
  private Map<String, String> commonParams = new HashMap<>();

  private String path;

  private StringBuilder appendParams(StringBuilder queryString,
      @NonNull Map<String, String> params) {

    for (Map.Entry<String, String> pair : params.entrySet()) {
      // One StringBuilder is shared across both appendParams calls, so only the first pair overall
      // gets '?'. For example, a=1 plus the common parameters gives path?a=1&cmChannel=…; with no
      // parameters at all the path is returned bare.
      if (queryString.length() > 0) {
        queryString.append("&");
      } else {
        queryString.append("?");
      }
      queryString.append(String.format("%s=%s", pair.getKey(), pair.getValue()));
    }

    return queryString;
  }

  public static QueryUrlBuilder create() {
    return new QueryUrlBuilder();
  }

  public QueryUrlBuilder withCommonParams(ServiceContext context) {
    CommonApiArgs commonArgs = new CommonApiArgs(context);
    this.commonParams.put("cmChannel", commonArgs.cmChannel());
    this.commonParams.put("cmClient", commonArgs.cmClient());
    this.commonParams.put("cmAppVersion", commonArgs.cmAppVersion());
    String sessionId = commonArgs.cmSessionId();
    // The session parameter is added only when a session id exists; calling this again overwrites
    // the earlier common values.
    if (sessionId != null) {
      this.commonParams.put("cmSessionID", sessionId);
    }
    return this;
  }

  public QueryUrlBuilder addQueryParam(String key, String value) {
    queryStringParams.put(key, value);
    return this;
  }

  public String build() {

    StringBuilder queryString = new StringBuilder();
    queryString = appendParams(queryString, this.queryStringParams);
    // Explicit query parameters are written before the common ones.
    queryString = appendParams(queryString, this.commonParams);

    StringBuilder url = new StringBuilder();
    url.append(this.path).append(queryString.toString());

    return url.toString();
  }

  public QueryUrlBuilder setPath(String path) {
    this.path = path;
    return this;
  }
}
