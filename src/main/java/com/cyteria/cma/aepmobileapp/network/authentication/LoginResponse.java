/*
 * Login result holding the token, default account, email and short account list. Lombok adds
 * getters, and an equals and hashCode that also compare BaseResponse's fields.
 */
package com.cyteria.cma.aepmobileapp.network.authentication;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import java.io.Serializable;
import java.util.List;

import account.ShortAccount;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class LoginResponse extends BaseResponse implements Serializable {
    private OAuthToken token;
    private String defaultAccount;
    private String email;
    private List<ShortAccount> accounts;

}
