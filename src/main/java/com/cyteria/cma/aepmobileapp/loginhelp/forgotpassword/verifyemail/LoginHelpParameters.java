package com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail;

import java.io.Serializable;

import lombok.Data;

/**
 * Passed to the next screen, so it must stay Serializable.
 */
@Data
public class LoginHelpParameters implements Serializable {

    private final String emailRequested;

    /**
     * The user id the password change is asked for; null when only an email is passed on.
     */
    private final String userId;

    public LoginHelpParameters(String emailRequested) {
        this(null, emailRequested);
    }

    public LoginHelpParameters(String userId, String emailRequested) {
        this.userId = userId;
        this.emailRequested = emailRequested;
    }
}
