/*
 * Immutable result of a login holding the OAuth token, email, default account and account list.
 * Lombok generates the getters, toString, value equality and an all-fields constructor.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
public class LoginServiceResponse {
  private final OAuthToken token;
  private final String email;
  private final String defaultAccount;
  private final List<CMAShortAccount> accounts;

}
