/*
 * A notice-titled CallUsPhoneDialog with the unable-to-connect message and something_wrong
 * secondary label; Yes dials customer service.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.cma.aepmobileapp.R;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * General call us notice dialog with title and call option.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CallUsNoticeDialog extends CallUsPhoneDialog {
    @Override
    protected int getTitleRes() {
        return R.string.lblPayOptions_NoticeTitle;
    }

    @Override
    protected int getMessageRes() {
        return R.string.unable_to_connect_message;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.something_wrong;
    }
}
