package com.cyteria.cma.aepmobileapp.activity;

import android.content.Intent;

/**
 * Receives results of activities that were started for a result, keyed by request code.
 */
public interface ActivityResultHandler {
    /**
     * Indicate that the activity should handle a result.
     *
     * @param requestCode The request code
     * @param resultCode  The result code
     * @param data        the data
     */
    void handleActivityResult(int requestCode, int resultCode, Intent data);
}
