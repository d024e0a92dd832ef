/*
 * Event carrying the string resource id for loading-indicator text; NO_MESSAGE (-1) can be passed
 * instead of a real id.
 */
package com.cyteria.cma.aepmobileapp.bus.loadingindicator;

import androidx.annotation.StringRes;

import lombok.Data;

@Data
public class ShowLoadingIndicatorEvent {

    public static final int NO_MESSAGE = -1;
    @StringRes private final int messageId;

    public ShowLoadingIndicatorEvent(@StringRes int messageId) {
        this.messageId = messageId;
    }
}
