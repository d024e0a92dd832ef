/*
 * Serializable holder of a user's email, default account and short account list, with Lombok
 * generating getters and equality; @NonFinal keeps the class open to subclasses.
 */
package com.cyteria.cma.aepmobileapp.service;

import java.io.Serializable;
import java.util.List;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class UserDetailsResponse implements Serializable {
    String email;
    String defaultAccount;
    List<CMAShortAccount> accounts;
}
