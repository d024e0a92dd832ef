/*
 * Network response event carrying the result of a login: an OAuth token, a default account number,
 * an email, and the accounts linked to the token. Its fields are mutable through setters. equals
 * and hashCode are written out using Guava's Objects helpers over all four fields plus the
 * superclass state, so the two stay consistent.
 */
package com.cyteria.cma.aepmobileapp.bus.login;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;
import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken;
import com.cyteria.cma.aepmobileapp.service.CMAShortAccount;
import com.google.common.base.Objects;

import java.util.List;

public class LoginSuccessResponseEvent extends NetworkResponseEvent {
    /**
     * Token to authorize login credentials.
     */
    private OAuthToken token;

    /**
     * Default account number.
     */
    private String defaultAccount;

    /**
     * Logged-in user's email address.
     */
    private String email;

    /**
     * List of accounts associated with the access token.
     */
    private List<CMAShortAccount> accounts;

    /**
     * The list reference is stored as passed, so later changes to the caller's list show through
     * getAccounts and alter equality.
     */
    public LoginSuccessResponseEvent(OAuthToken token, String defaultAccount,
            String email, List<CMAShortAccount> accounts) {
        this.token = token;
        this.defaultAccount = defaultAccount;
        this.email = email;
        this.accounts = accounts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass is never equal to a plain
        // instance, even when the fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Equality also depends on the NetworkResponseEvent state, matching the super.hashCode()
        // term in hashCode.
        if (!super.equals(o)) {
            return false;
        }
      LoginSuccessResponseEvent that = (LoginSuccessResponseEvent) o;
      return Objects.equal(token, that.token)
              && Objects.equal(defaultAccount, that.defaultAccount)
              && Objects.equal(email, that.email)
              && Objects.equal(accounts, that.accounts);
    }

    public List<CMAShortAccount> getAccounts() {
        return accounts;
    }

    public String getDefaultAccount() {
        return defaultAccount;
    }

    public String getEmail() {
        return email;
    }

    public OAuthToken getToken() {
        return token;
    }

    @Override
    public int hashCode() {
        // Any field added to equals must also be added here, or equal objects could hash
        // differently.
        return Objects.hashCode(super.hashCode(), token, defaultAccount, email, accounts);
    }

    public void setAccounts(List<CMAShortAccount> accounts) {
        this.accounts = accounts;
    }

    public void setDefaultAccount(String defaultAccount) {
        this.defaultAccount = defaultAccount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setToken(OAuthToken token) {
        this.token = token;
    }
}
