/*
 * Returns a new Gson instance with default settings on each call.
 */
package com.cyteria.cma.aepmobileapp.utils;

import com.google.gson.Gson;

public class GsonFactory {

    public Gson createGson() {
        return new Gson();
    }

}
