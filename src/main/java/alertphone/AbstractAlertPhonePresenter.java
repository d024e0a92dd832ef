/*
 * Drives editing of the alert phone number through an input dialog and the event bus.
 * showPhoneEditDialog records an analytics event and posts a dialog whose save command calls
 * updatePhone with the digits-only current number captured at that moment. updatePhone shows a
 * loading indicator and posts the update request. The reply arrives in onUpdatePhoneResponseEvent,
 * which passes the number to the subclass's view and then either forwards a pending alerts request
 * stored through setUpdateAlertsEvent or hides the indicator.
 */
package alertphone;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertPhoneContactFailureEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.modal.InputDialogEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.preferences.UpdatePhoneResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.settings.UpdatePhoneRequestEvent;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.settings.alerts.analytics.EditPhoneEvent;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.view.modal.InputModalParameters;
import com.cyteria.cma.aepmobileapp.view.modal.input.InputType;

import app.commands.StringCommand;
import notifications.PhoneContactFailureNotification;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class AbstractAlertPhonePresenter extends AnalyticsPresenter {

    /**
     * Alerts update request held until the phone update reply arrives; it is posted once and then
     * cleared, so a later reply does not resend it.
     */
    private UpdateAlertsRequestEvent updateAlertsEvent;

    protected AbstractAlertPhonePresenter(EventBus bus) {
        super(bus);
    }

    @NonNull
    private StringCommand buildPhoneSaveCommand(final String currentPhoneNumber) {
        // The current number is captured when the dialog opens, so the request carries that value
        // even if the stored number changes meanwhile.
        return s -> updatePhone(currentPhoneNumber, s);
    }

    private void updatePhone(String currentPhoneNumber, String newPhoneNumber) {
        // An empty current number is sent as null rather than as an empty string.
        currentPhoneNumber = "".equals(currentPhoneNumber) ? null : currentPhoneNumber;
        newPhoneNumber = CommonUtils.extractDigits(newPhoneNumber);

        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_with_ellipsis));
        bus.post(new UpdatePhoneRequestEvent(newPhoneNumber, currentPhoneNumber));

    }

    private void trackPhoneEdit(String currentPhoneNumber) {
        // Blankness is judged on the number as passed in, not its digits-only form, while the
        // reported number comes from getPhoneNumber.
        EditPhoneEvent.PhoneStatus status = CommonUtils.isBlank(currentPhoneNumber)
                ? EditPhoneEvent.PhoneStatus.NEW
                : EditPhoneEvent.PhoneStatus.EXISTING;

        trackEvent(new EditPhoneEvent(status, getPhoneNumber()));
    }

    public void showPhoneEditDialog(String currentPhoneNumber) {
        InputModalParameters modalParams = new InputModalParameters(
                R.string.phone_number,
                currentPhoneNumber,
                R.string.save_button,
                R.string.lookup_account_number_cancel_button,
                R.string.phone_number_long);

        String trimmedCurrentPhoneNumber = CommonUtils.extractDigits(currentPhoneNumber);

        InputDialogEvent e = new InputDialogEvent(
                InputType.PHONE_EDIT,
                modalParams,
                buildPhoneSaveCommand(trimmedCurrentPhoneNumber),
                StringCommand.NULL_COMMAND);
        // Tracking runs before the dialog is posted, so the edit is recorded even when the user
        // cancels.
        trackPhoneEdit(currentPhoneNumber);
        bus.post(e);
    }

    protected abstract String getPhoneNumber();

    protected abstract PhoneNumberCallback getView();

    public UpdateAlertsRequestEvent getUpdateAlertsEvent() {
        return updateAlertsEvent;
    }

    @Subscribe
    public void onUpdateAlertPhoneContactFailureEvent(UpdateAlertPhoneContactFailureEvent e) {
        bus.post(new NotificationEvent(new PhoneContactFailureNotification()));
    }

    @Subscribe
    public void onUpdatePhoneResponseEvent(@NonNull UpdatePhoneResponseEvent e) {
        getView().setPhoneNumber(e.getPhoneNumber());

        // A pending alerts request takes the place of hiding the loading indicator; no
        // HideLoadingIndicatorEvent is posted in that branch.
        if (getUpdateAlertsEvent() != null) {
            bus.post(updateAlertsEvent);
            setUpdateAlertsEvent(null);
        } else {
            bus.post(new HideLoadingIndicatorEvent());
        }
    }

    public void setUpdateAlertsEvent(UpdateAlertsRequestEvent updateAlertsEvent) {
        this.updateAlertsEvent = updateAlertsEvent;
    }

    public interface PhoneNumberCallback {
        void setPhoneNumber(String phoneNumber);
    }

}
