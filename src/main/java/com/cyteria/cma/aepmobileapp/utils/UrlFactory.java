/*
 * Builds a service URL from a path, the session's common query parameters, and token, account and
 * destination parameters.
 */
package com.cyteria.cma.aepmobileapp.utils;

import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;

public class UrlFactory {

    /**
     * create a new url by setting up the path
     */
    public String buildUrl(
            String path,
            String destination,
            ServiceContext session,
            AccountNumber accountNumber,
            OAuthToken oAuthToken) throws URISyntaxException, UnsupportedEncodingException {

        // Null inputs are replaced with empty defaults so the getters below can be called; the
        // account and token defaults come from their builders with nothing set.
        if (destination ==null){
            destination = "";
        }
        if (accountNumber == null){
            accountNumber = AccountNumber.builder().build();
        }
        if (oAuthToken == null){
            oAuthToken = OAuthToken.builder().build();
        }
        QueryUrlBuilder queryUrlBuilder = QueryUrlBuilder.create();
        // Only destination is URL-encoded here, as UTF-8, so "a b&c" is added as "a+b%26c"; the
        // token and account go in as their getters return them.
        queryUrlBuilder.setPath(path)
                .withCommonParams(session)
                .addQueryParam("token", oAuthToken.getAccessToken())
                .addQueryParam("account", accountNumber.getAccountNumber())
                .addQueryParam("destination", URLEncoder.encode(destination, "UTF-8"));

        return queryUrlBuilder.build();
    }
}
