package com.cyteria.cma.aepmobileapp.bus.navigation;

import androidx.annotation.StringRes;

import lombok.Data;

/**
 * This event provides a mechanism to send the information that
 * we want to browse to some url based on the key provided
 */
@Data
public class BrowseToUrlEvent {
    @StringRes
    private final int urlKey;

    public BrowseToUrlEvent(final int urlKey) {
        this.urlKey = urlKey;
    }
}
