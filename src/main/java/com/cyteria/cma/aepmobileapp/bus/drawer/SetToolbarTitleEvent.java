/*
 * Carries a toolbar title as an Android string resource id, never literal text.
 */
package com.cyteria.cma.aepmobileapp.bus.drawer;

import androidx.annotation.StringRes;

import lombok.Data;

@Data
public class SetToolbarTitleEvent {

    @StringRes
    private final int titleId;

}
