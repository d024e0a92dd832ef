/*
 * Routes an activity's application, focused-view and input-method-service lookups through one
 * object, so these calls can be replaced by substituting the wrapper instance.
 */
package com.cyteria.cma.aepmobileapp.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.cyteria.cma.aepmobileapp.application.CmaApplication;

public class ActivityWrapper {

    public CmaApplication getCmaApplication(@NonNull AppCompatActivity appCompatActivity) {
        // Throws ClassCastException unless the app's Application class is a CmaApplication.
        return (CmaApplication) appCompatActivity.getApplication();
    }

    public View getCurrentFocusView(@NonNull AppCompatActivity appCompatActivity) {
        // Returns null when no view has focus.
        return appCompatActivity.getCurrentFocus();
    }

    public InputMethodManager getInputMethodManager(@NonNull AppCompatActivity appCompatActivity){
        return  (InputMethodManager) appCompatActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
