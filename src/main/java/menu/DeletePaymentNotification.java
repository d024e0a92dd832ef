/*
 * Fills in a BaseActionDialog with its title and message strings, the yes string for the primary
 * button and menu_back from the secondary message getter, and a primary action that posts an event
 * on the bus.
 */
package menu;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;
import com.cyteria.cma.aepmobileapp.paybill.PayBillPlaceholder;

import app.commands.Command;
import lombok.EqualsAndHashCode;

/**
 * Confirmation before deleting a scheduled payment. Only "yes" asks the payment presenter to
 * cancel the payment; back runs NULL_COMMAND.
 */
@EqualsAndHashCode(callSuper = true)
public class DeletePaymentNotification extends BaseActionDialog {

    @StringRes
    @Override
    protected int getTitleRes() {
        return R.string.delete_payment_notification_title;
    }

    @StringRes
    @Override
    protected int getMessageRes() {
        return R.string.delete_payment_notification_message;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.menu_back;
    }

    @Override
    protected Integer getPrimaryButtonRes() {
        return R.string.yes;
    }

    @Override
    protected Command getPrimaryAction() {
        // Each run of the command posts a new PayBillPlaceholder on the superclass's bus, so
        // whatever subscribes to that event type handles the choice.
        return () -> bus.post(new PayBillPlaceholder());
    }
}
