package com.cyteria.cma.aepmobileapp.bus.navigation;

import androidx.annotation.Nullable;

import account.CmaFoundAccount;
import lombok.Data;

/**
 * This event provides a mechanism for communicating navigation requests
 * outside of the app.
 */
@Data
public class LeavingAppEvent {
    private final String url;
    @Nullable
    private final CmaFoundAccount opcoAccount;

    /**
     * This event provides a mechanism for communicating navigation requests
     * outside of the app.
     * @param url url to navigate to
     */
    public LeavingAppEvent(final String url) {
        this(url, null);
    }

    public LeavingAppEvent(final String url, @Nullable final CmaFoundAccount opcoAccount) {
        this.url = url;
        this.opcoAccount = opcoAccount;
    }

}
