/*
 * Confirmation dialog for cancelling fingerprint registration. It takes its texts from string
 * resources and, when its primary action runs, posts a cancel event on the inherited bus.
 */
package actions;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.biometric.RegisterFingerprintCanceledEvent;

import app.commands.Command;

import app.dialogs.MenuOptionBase;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class FingerprintCancelItem extends MenuOptionBase {
    /**
     * Builds a new RegisterFingerprintCanceledEvent on each call, so every run of the primary
     * action posts its own event object.
     */
    private void postFingerprintCancel() {
        bus.post(new RegisterFingerprintCanceledEvent());
    }

    @StringRes
    @Override
    protected int getMessageRes() {
        return R.string.register_fingerprint_cancel_message;
    }

    @Override
    protected Command getPrimaryAction() {
        return this::postFingerprintCancel;
    }

    @StringRes
    @Override
    protected Integer getPrimaryButtonRes() {
        // Labels the primary button with the cancel string, replacing the OK label that
        // MenuOptionBase supplies.
        return R.string.cancel;
    }

    @StringRes
    @Override
    protected int getTitleRes() {
        return R.string.register_fingerprint_cancel_title;
    }
}
