/*
 * Loads the US states from the app asset states.json, decoding it as UTF-8 and parsing it with
 * Gson into a UsState array. I/O failures are logged and returned as null rather than thrown. The
 * nested InputStreamReaderFactory does the same for an unsupported charset. Once opened, the asset
 * stream is closed in finally on every path.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense;

import android.content.Context;
import android.content.res.AssetManager;

import com.cyteria.cma.aepmobileapp.utils.GsonFactory;
import com.cyteria.cma.aepmobileapp.utils.Logger;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

class UsStateReader {

    GsonFactory gsonFactory = new GsonFactory();
    InputStreamReaderFactory inputStreamReaderFactory = new InputStreamReaderFactory();
    UsStateSpinnerAdapterFactory usStateArrayAdapterFactory = new UsStateSpinnerAdapterFactory();
    Logger logWrapper = new Logger();

    private Context context;

    public UsStateReader(Context context) {
        this.context = context;
    }

    public List<UsState> loadStates() {
        InputStream open = null;
        try {
            AssetManager assets = context.getAssets();
            String states = "states.json";
            // An asset missing from the app raises IOException here, which leads to the null
            // return below.
            open = assets.open(states);
            String charsetName = "UTF-8";
            Reader reader = inputStreamReaderFactory.createReader(open, charsetName);
            Gson gson = gsonFactory.createGson();
            Class<UsState[]> myClass = UsState[].class;
            // The stream under the reader is closed in the finally block.
            UsState[] usStates = gson.fromJson(reader, myClass);
            // Arrays.asList returns a fixed-size list backed by the array: set works, but add and
            // remove throw UnsupportedOperationException.
            return Arrays.asList(usStates);
        } catch (IOException e) {
            String simpleName = getClass().getSimpleName();
            logWrapper.error(
                    simpleName,
                    "Unable to parse US States: " + e.getMessage());
            // Callers get null, not an empty list, so UsStateProvider.getStates and the spinner
            // adapter receive null.
            return null;
        } finally {
            if (open != null) {
                try {
                    // A failed close is swallowed, so it never replaces the returned list or the
                    // error already logged.
                    open.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static class InputStreamReaderFactory {

        Logger logWrapper = new Logger();

        /**
         * Every Java platform must support UTF-8, so with the charset passed by loadStates this
         * catch is not reached.
         */
        Reader createReader(InputStream inputStream, String charsetName) {
            try {
                return new InputStreamReader(inputStream, charsetName);
            } catch (UnsupportedEncodingException e) {
                String simpleName = getClass().getSimpleName();
                logWrapper.error(
                        simpleName,
                        "Unable to read US States: " + e.getMessage());
                return null;
            }
        }
    }

}
