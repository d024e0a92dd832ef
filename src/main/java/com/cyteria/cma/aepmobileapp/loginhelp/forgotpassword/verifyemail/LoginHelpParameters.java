package com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail;

import java.io.Serializable;

import lombok.Data;

/**
 * Passed to the next screen, so it must stay Serializable.
 */
@Data
public class LoginHelpParameters implements Serializable {

    private final String emailRequested;

    public LoginHelpParameters(String emailRequested) {
        this.emailRequested = emailRequested;
    }
}
