package com.cyteria.cma.aepmobileapp.deeplinking;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.deeplinking.url.WebLinkDeepLink;

public class DeeplinkResolver {

    private final WebLinkDeepLink.WebLinkDeepLinkFactory urlDeeplinkFactory;

    public DeeplinkResolver(WebLinkDeepLink.WebLinkDeepLinkFactory urlDeeplinkFactory) {
        this.urlDeeplinkFactory = urlDeeplinkFactory;
    }

    /**
     * Read the deeplinking URL from an intent and create a Deeplink instance if the intent
     * contains deeplinking data. If there is no deeplinking data, NO_DEEPLINK will be returned.
     *
     * @param intent
     * @return a Deeplink instance
     */
    public LaunchParameters resolve(@NonNull Intent intent) {
        // Returned unchanged for any intent that is not ACTION_VIEW or whose data URI is null.
        LaunchParameters deeplink = NoDeeplinkParameters.NO_DEEPLINK;

        //URL deeplinks will have the VIEW action.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if(uri != null) {
                // The full URI string goes to the factory, which decides what an unrecognised URL
                // yields.
                deeplink = urlDeeplinkFactory.create(uri.toString());
            }
        }
        return deeplink;
    }
}
