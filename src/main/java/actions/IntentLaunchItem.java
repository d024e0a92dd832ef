/*
 * Dialog that passes a stored Intent on to the rest of the app: its primary action posts a
 * StartIntentEvent wrapping that Intent on the inherited bus. It extends BaseActionDialog directly
 * rather than MenuOptionBase, so it sets its own title, message, open button and cancel secondary
 * text.
 */
package actions;

import android.content.Intent;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartIntentEvent;

import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;

import app.commands.Command;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
public class IntentLaunchItem extends BaseActionDialog {
    private Intent intent;

    private void postStartIntent() {
        bus.post(new StartIntentEvent(intent));
    }

    @StringRes
    @Override
    protected int getMessageRes() {
        return R.string.action_7_description;
    }

    @StringRes
    @Override
    protected Integer getPrimaryButtonRes() {
        return R.string.open;
    }

    @Override
    protected Command getPrimaryAction() {
        return this::postStartIntent;
    }

    @StringRes
    @Override
    protected int getTitleRes() {
        return R.string.action_7_title;
    }

    @StringRes
    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.cancel;
    }

}
