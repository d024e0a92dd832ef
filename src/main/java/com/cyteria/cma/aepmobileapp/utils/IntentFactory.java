/*
 * Wraps the Intent constructors so callers get a new Intent on each call: empty, explicit for a
 * component class, or implicit for an action with an optional data URI.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentFactory {

    public Intent createIntent() {
        return new Intent();
    }

    public Intent createIntentForClass(Context context, Class intentClass) {
        return new Intent(context, intentClass);
    }

    public Intent createIntentForAction(String action) {
        return new Intent(action);
    }

    public Intent createIntentForActionAndUri(String action, Uri uri) {
        return new Intent(action, uri);
    }

}
