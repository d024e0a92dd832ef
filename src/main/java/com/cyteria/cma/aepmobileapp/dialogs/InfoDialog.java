package com.cyteria.cma.aepmobileapp.dialogs;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

import lombok.EqualsAndHashCode;

import app.dialogs.MenuOptionBase;

/**
 * Supplies only the title and message. Everything else comes from MenuOptionBase.
 */
@EqualsAndHashCode(callSuper = true)
public class InfoDialog extends MenuOptionBase {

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
