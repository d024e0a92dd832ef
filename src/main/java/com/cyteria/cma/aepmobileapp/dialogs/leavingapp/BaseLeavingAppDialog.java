/*
 * Shared base for leaving-app dialogs that replaces the message, title, secondary message and
 * primary button resource ids of LeavingAppDialog. Subclasses still supply getUrl and may replace
 * the primary action.
 */
package com.cyteria.cma.aepmobileapp.dialogs.leavingapp;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public abstract class BaseLeavingAppDialog extends LeavingAppDialog {
    @Override
    protected int getMessageRes() {
        return 2131886398;
    }

    @Override
    protected int getTitleRes() {
        return 2131887119;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return 2131887687;
    }

    @Override
    protected Integer getPrimaryButtonRes() {
        return 2131887783;
    }
}
