/*
 * Base activity whose lifecycle, state-saving, up-navigation and touch callbacks reach
 * AppCompatActivity only while isValveOpen is set. The flag starts true in an instance
 * initializer, so by default every override simply delegates to super. With the flag cleared, the
 * void callbacks do nothing and the boolean ones return false.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class GatedActivity extends AppCompatActivity {

    private boolean isValveOpen;

    {
        isValveOpen = true;
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        if (isValveOpen) {
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    protected void onPause() {
        if (isValveOpen) {
            super.onPause();
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        if (isValveOpen) {
            super.onPostCreate(savedInstanceState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (isValveOpen) {
            super.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        if (isValveOpen) {
            super.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        if (isValveOpen) {
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Short-circuit evaluation skips super entirely when the flag is cleared, instead of
        // calling it and discarding the result.
        return isValveOpen && super.onSupportNavigateUp();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isValveOpen && super.onTouchEvent(event);
    }
}
