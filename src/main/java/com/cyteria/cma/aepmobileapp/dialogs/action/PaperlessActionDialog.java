/*
 * Builds a paperless dialog whose message depends on the enrollment flag given at construction,
 * while the title, button and command stay the same. The primary command posts a loading
 * indicator, a PaperlessUnEnrollmentRequestEvent and an UNENROLL analytics event, in that order,
 * through the bus set by buildModal.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.analytics.Paperless;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessUnEnrollmentRequestEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;

import app.commands.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=true)
public class PaperlessActionDialog extends BaseActionDialog {

    /**
     * Fixed at construction; it selects the message and is also reported in the analytics event.
     */
    private final boolean isEnrolledInPaperless;

    public PaperlessActionDialog(boolean isEnrolledInPaperless) {
        this.isEnrolledInPaperless = isEnrolledInPaperless;
    }

    @Override
    @StringRes
    protected int getTitleRes() {
        return R.string.title_manage_paperless;
    }

    @Override
    @StringRes
    protected int getMessageRes() {
        // True picks the unenroll message and false picks the enroll message; the primary action
        // posts the unenrollment request in both cases.
        return isEnrolledInPaperless
                ? R.string.dialog_message_unenroll_paperless
                : R.string.dialog_message_enroll_paperless;
    }

    @StringRes
    protected Integer getSecondaryMessageRes()  {
        return R.string.dialog_add_bank_account_cancel;
    }

    @Override
    @StringRes
    protected Integer getPrimaryButtonRes() {
        return R.string.cancel_paperless;
    }

    @Override
    protected Command getPrimaryAction() {
        return new Command() {
            @Override
            public void invoke() {
                bus.post(new ShowLoadingIndicatorEvent(R.string.paperless_loading));
                bus.post(new PaperlessUnEnrollmentRequestEvent());
                postAnalytics(new Paperless(Paperless.Type.UNENROLL, "manage_paperless", isEnrolledInPaperless));
            }
        };
    }

}
