/*
 * Implemented by enums to give each value a displayable string resource.
 */
package com.cyteria.cma.aepmobileapp.view;

import androidx.annotation.StringRes;

public interface SpinnerEnum {
    @StringRes
    int getStringId();
}
