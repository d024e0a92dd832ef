/*
 * Application base that runs MultiDexApplication's onCreate only while the public isValveOpen
 * flag, true by default, is still set.
 */
package com.cyteria.cma.aepmobileapp.utils;

import androidx.multidex.MultiDexApplication;

public abstract class GatedApplication extends MultiDexApplication {

    public boolean isValveOpen;

    {
        isValveOpen = true;
    }

    @Override
    public void onCreate() {
        if (isValveOpen) {
            super.onCreate();
        }
    }
}
