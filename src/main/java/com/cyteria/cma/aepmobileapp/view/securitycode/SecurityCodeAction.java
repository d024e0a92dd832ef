/*
 * Action button choices that SecurityCodePresenter.onAction maps to logout, dismissal, or
 * dismissal plus a back press.
 */
package com.cyteria.cma.aepmobileapp.view.securitycode;

public enum  SecurityCodeAction {
    LOGOUT,DISMISS,
    RETURN_TO_TARGET
}
