/*
 * Biometrics confirmation dialog that extends BaseActionDialog directly. It sets its own title,
 * message and yes button, and its primary action reports a BiometricLoginCancelAction through the
 * inherited analytics call.
 */
package actions;

import biometric.analytics.BiometricLoginCancelAction;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;

import app.commands.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class SettingsLaunchItem extends BaseActionDialog {

    private void openNextScreen() {
        // Posting this analytics event is the method's only effect, and each call creates a new
        // action object.
        postAnalytics(new BiometricLoginCancelAction());
    }

    @StringRes
    @Override
    protected int getMessageRes() {
        return R.string.biometrics_action_message;
    }

    /**
     * Pressing yes posts the event through the inherited postAnalytics method, not bus.
     */
    @Override
    protected Command getPrimaryAction() {
        return this::openNextScreen;
    }

    @StringRes
    @Override
    protected Integer getPrimaryButtonRes() {
        return R.string.yes_button;
    }

    @StringRes
    @Override
    protected int getTitleRes() {
        return R.string.biometrics_actions_title;
    }

}
