/*
 * Menu option offering to open the device's system settings: it supplies its own title, message
 * and both button labels. Its primary action does not start an activity itself but posts a
 * StartIntentEvent carrying an ACTION_SETTINGS Intent on the bus.
 */
package app.dialogs;

import android.content.Intent;
import android.provider.Settings;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartIntentEvent;

import app.commands.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class SettingsOption extends MenuOptionBase {
    @Override
    protected int getTitleRes() {
        return R.string.open_settings_title;
    }

    @Override
    protected int getMessageRes() {
        return R.string.open_settings_message;
    }

    @Override
    protected Integer getPrimaryButtonRes() {
        return R.string.open_settings_button;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.cancel;
    }

    @Override
    protected Command getPrimaryAction() {
        return this::openSettings;
    }

    /**
     * Launching the Intent is left to whichever bus subscriber handles StartIntentEvent.
     */
    private void openSettings() {
        final Intent intent = new Intent(Settings.ACTION_SETTINGS);
        bus.post(new StartIntentEvent(intent));
    }
}
