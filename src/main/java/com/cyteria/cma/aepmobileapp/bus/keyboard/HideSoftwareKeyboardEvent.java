package com.cyteria.cma.aepmobileapp.bus.keyboard;

import android.content.Context;
import android.view.View;

import lombok.Data;

/*
 * Event to hide the keyboard associated with passed View.
 */
@Data
public class HideSoftwareKeyboardEvent {
    /*
     * Context used when hiding the keyboard
     */
    private final Context context;

    /*
     * View from which the keyboard is being hidden
     */
    private final View view;
}
