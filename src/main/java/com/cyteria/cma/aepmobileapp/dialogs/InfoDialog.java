package com.cyteria.cma.aepmobileapp.dialogs;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

import lombok.EqualsAndHashCode;

import app.dialogs.MenuItem2;

/**
 * Supplies only the title and message. Everything else comes from MenuItem2.
 */
@EqualsAndHashCode(callSuper = true)
public class InfoDialog extends MenuItem2 {

    @Override
    @StringRes
    protected int getTitleRes() {
        return R.string.header_info;
    }

    @Override
    @StringRes
    protected int getMessageRes() {
        return R.string.info_dialog_msg;
    }

}
