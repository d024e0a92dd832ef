package com.cyteria.cma.aepmobileapp.preferences.encryption;

import android.util.Base64;

/**
 * A wrapper for static calls to the Base64 object.
 */
public class Base64Wrapper {

    /**
     * Both methods use NO_WRAP, so encoded strings have no line breaks and decode back to the same
     * bytes.
     */
    public byte[] decode(String encrypted) {
        return Base64.decode(encrypted, Base64.NO_WRAP);
    }

    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
