/*
 * Fragment base that forwards attach, view destruction, pause, resume and permission results to
 * Fragment only while a private flag, set true at construction, stays set.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public abstract class GatedFragment extends Fragment {

    private boolean isValveOpen;

    {
        isValveOpen = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        if (isValveOpen) {
            super.onAttach(context);
        }
    }

    @Override
    public void onDestroyView() {
        if (isValveOpen) {
            super.onDestroyView();
        }
    }

    @Override
    public void onPause() {
        if (isValveOpen) {
            super.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // With the flag cleared, permission results are dropped instead of reaching Fragment's
        // handler.
        if (isValveOpen) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        if (isValveOpen) {
            super.onResume();
        }
    }
}
