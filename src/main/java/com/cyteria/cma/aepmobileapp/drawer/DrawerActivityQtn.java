/*
 * Activity that hands its drawer logic to a DrawerActivity created in the constructor. onCreate
 * sets it up after the base activity is created, onPause closes its presenter and onResume reopens
 * it. Title changes and account results are forwarded to it.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.os.Bundle;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.service.Account;

public class DrawerActivityQtn extends BaseActivity {

    final DrawerActivity impl;

    public DrawerActivityQtn(){
        this.impl = new DrawerActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        impl.setUp(savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.closePresenter();
    }

    @Override
    public void onResume(){
        super.onResume();
        impl.openPresenter();
    }

    //activity override
    @Override
    public void setTitle(@StringRes int res) {
        impl.setTitle(res);
    }

    @Override
    public DrawerActivity getPresenter() {
        return impl;
    }

    public void setAccountService(Account newValue) {
        impl.onServiceResult(newValue);
    }
}
