/*
 * Requests the add-bank-account screen by posting a DisplayNewFragmentEvent on the event bus;
 * whatever subscribes to that event carries out the navigation. The nested factory lets
 * BankAccountPickerImpl build a presenter around its injected bus.
 */
package com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker;

import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountParameters;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import org.greenrobot.eventbus.EventBus;

class BankAccountPickerPresenter extends AnalyticsPresenter {

    public BankAccountPickerPresenter(EventBus bus) {
        super(bus);
    }

    public void navigateToAddBankAccount(boolean isEditMode) {
        // The first two constructor flags are fixed at false and true; only the edit-mode flag
        // varies with the caller.
        AddBankAccountParameters activityParameters =
                new AddBankAccountParameters(
                        false,
                        true,
                        isEditMode);

        bus.post(
                new DisplayNewFragmentEvent(
                        AddBankAccountFragment.class,
                        activityParameters));
    }

    public static class PresenterFactory {
        public BankAccountPickerPresenter create(EventBus bus) {
            return new BankAccountPickerPresenter(bus);
        }
    }
}
