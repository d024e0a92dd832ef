/*
 * Turns security code screen actions into bus events. submitSecurityCode shows a loading indicator
 * and posts the entered code keyed by account. It then reposts the event that asked for the code.
 * onAction maps the action button's choice to dismissal, to dismissal plus a back press, or to
 * logout.
 */
package com.cyteria.cma.aepmobileapp.view.securitycode;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.BackPressedEvent;
import com.cyteria.cma.aepmobileapp.bus.DisplayStaticInfoBottomSheetEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.cma.aepmobileapp.bus.logout.LogoutEvent;
import com.cyteria.cma.aepmobileapp.bus.security.DismissSecurityCodeViewEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeUpdateEvent;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import org.greenrobot.eventbus.EventBus;

public class SecurityCodePresenter extends AnalyticsPresenter {

    /**
     * Supplies the current account summary's number when the event names no account to switch to.
     */
    private ServiceContext serviceContext;

    public SecurityCodePresenter(
            EventBus bus,
            ServiceContext serviceContext){
        super(bus);
        this.serviceContext = serviceContext;
    }

    /**
     * An explicit account to switch to takes precedence over the account in the current summary.
     * Its code is kept under the first ten digits, the key the account request reads it by.
     */
    private String resolveAccountName(@NonNull SecurityCodeAwareEvent event) {
        // A non-null switch target must have at least ten characters, or substring throws.
        if(null != event.getAccountToSwitchTo()) {
            return event.getAccountToSwitchTo().substring(0, 10);
        }
        return serviceContext.getAccountSummary().getAccountNumber();
    }

    public void dismiss() {
        bus.post(new DismissSecurityCodeViewEvent());
    }

    public void onAction(SecurityCodeAction securityCodeAction) {
        // Any value other than DISMISS or RETURN_TO_TARGET, null included, falls through to
        // logout. For example, LOGOUT posts a LogoutEvent with no message and no navigation.
        if (securityCodeAction == SecurityCodeAction.DISMISS) {
            dismiss();
        } else {
            if (securityCodeAction == SecurityCodeAction.RETURN_TO_TARGET) {
                // The view is dismissed before the back press is posted.
                dismiss();
                bus.post(new BackPressedEvent());
            } else {
                logout();
            }
        }
    }

    public void showStaticInfo(String message) {
        bus.post(new DisplayStaticInfoBottomSheetEvent(message));
    }

    public void submitSecurityCode(SecurityCodeAwareEvent securityCodeRequiredEvent, String securityCode) {
        bus.post(new ShowLoadingIndicatorEvent(-1));
        String accountName = resolveAccountName(securityCodeRequiredEvent);
        bus.post(new SecurityCodeUpdateEvent(accountName, securityCode));
        // The code update is posted before the original event is posted again, so subscribers
        // receive the new code before that event comes round a second time.
        bus.post(securityCodeRequiredEvent);
    }

    public void logout() {
        bus.post(new LogoutEvent(LogoutMessaging.NO_MESSAGE, LogoutNavigation.DO_NOTHING));
    }
}
