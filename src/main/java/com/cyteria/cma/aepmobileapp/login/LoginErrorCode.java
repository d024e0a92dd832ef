/*
 * Maps three login failure kinds to fixed string codes, read back through getErrorCode.
 */
package com.cyteria.cma.aepmobileapp.login;

public enum LoginErrorCode {

    INVALID_CREDENTIALS_CODE("LOGIN-1001"), TEMPORARILY_LOCKED_CODE("LOGIN-1002"), PERMANENTLY_LOCKED_CODE("LOGIN-1003");

    private String errorCode;

    LoginErrorCode(String errorCode){
        this.errorCode = errorCode;
    }

    public String getErrorCode(){
        return errorCode;
    }
}
