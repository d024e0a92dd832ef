/*
 * Carries the OAuth token from a renewal; Lombok generates its constructor, getter, equality and
 * string form.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
@Getter
public class RenewAccessTokenResponse {

    private final OAuthToken token;

}
