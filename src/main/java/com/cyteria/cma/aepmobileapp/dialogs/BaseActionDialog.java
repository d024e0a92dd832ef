/*
 * Gives confirmation-style dialogs a shared template: buildModal stores the event bus and opco,
 * asks the subclass hooks for string resource ids and commands, and resolves them into a
 * DialogParameters. Subclasses must supply the title, the message, the primary button label and
 * the primary action. The secondary text, secondary action and icon have defaults. Commands that
 * post to bus work only after buildModal has run, because that is where bus is set.
 */
package com.cyteria.cma.aepmobileapp.dialogs;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.view.modal.DialogParameters;

import app.commands.Command;

import lombok.EqualsAndHashCode;

import org.greenrobot.eventbus.EventBus;

@EqualsAndHashCode
public abstract class BaseActionDialog {

    /**
     * Format arguments for the message string; empty unless a subclass such as
     * TripFeesActionDialog replaces it.
     */
    protected Object[] messageArgs = new String[]{};
    protected EventBus bus;
    protected Opco opco;

    public DialogParameters buildModal(@NonNull final Resources resources, EventBus eventBus, Opco userOpco) {
        this.bus = eventBus;
        this.opco = userOpco;
        return new DialogParameters(
                resources.getString(getTitleRes()),
                resources.getString(getMessageRes(), messageArgs),
                getSecondaryMessageRes() == null ? null : resources.getString(getSecondaryMessageRes()),
                getPrimaryButtonRes() == null ? null : resources.getString(getPrimaryButtonRes()),
                getSecondaryAction(),
                getPrimaryAction(),
                getIconRes()
        );
    }

    @StringRes
    protected abstract int getTitleRes();

    @StringRes
    protected abstract int getMessageRes();

    @StringRes
    protected Integer getSecondaryMessageRes() {
        // Null makes buildModal pass null as the secondary text instead of resolving a resource.
        return null;
    }

    @StringRes
    protected abstract Integer getPrimaryButtonRes();

    protected Command getSecondaryAction() {
        return Command.NULL_COMMAND;
    }

    protected abstract Command getPrimaryAction();

    protected int getIconRes() {
        return 0;
    }

    protected void postAnalytics(AnalyticsEvent event) {
        // Uses the bus captured by buildModal; if called earlier, bus is still null and this
        // throws NullPointerException.
        bus.post(event);
    }
}
