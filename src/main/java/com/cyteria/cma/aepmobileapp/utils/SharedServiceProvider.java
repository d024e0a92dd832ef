/*
 * Exposes the static Form.getRegisteredService lookup through an instance method.
 */
package com.cyteria.cma.aepmobileapp.utils;

import forms.Form;

public class SharedServiceProvider {

    public Form.RegisteredService getRegisteredService() {
        return Form.getRegisteredService();
    }

}
