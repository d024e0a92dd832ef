/*
 * Presenter for the account list that opens the add and edit screens by posting
 * DisplayNewFragmentEvent on the bus. It records an analytics event when an account is opened for
 * editing, and supplies the subheading string and the up-arrow request.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import app.payment.CMAPaymentAccount;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.ShowNavigationUpEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountParameters;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import org.greenrobot.eventbus.EventBus;

import bankaccount.ViewBankAccountDetailsEvent;

class ManageBankAccountsPresenter extends AnalyticsPresenter {

	public ManageBankAccountsPresenter(EventBus bus) {
		super(bus);
	}

	/**
	 * Package-level factory that the list helper holds as a field and uses to create this
	 * presenter.
	 */
	static class ManageBankAccountsPresenterFactory {
		ManageBankAccountsPresenter create(EventBus bus) {
			return new ManageBankAccountsPresenter(bus);
		}
	}
	
	public int getHeaderTitleResId() {
		return R.string.mbaSubHeading;
	}

    public void openAddBankAccount() {
        // Opens the shared add-account screen with all three parameters false.
        AddBankAccountParameters addBankAccountParameters = new AddBankAccountParameters(false, false, false);
        bus.post(new DisplayNewFragmentEvent(AddBankAccountFragment.class, addBankAccountParameters));
    }

	public void openEditAccount(CMAPaymentAccount paymentAccount) {
        // The chosen account travels in EditAccountParams, and navigation is posted before the
        // analytics event is tracked.
        bus.post(new DisplayNewFragmentEvent(EditBankAccountFragment.class, new EditAccountParams(paymentAccount)));
        trackEvent(new ViewBankAccountDetailsEvent());
	}

    public void showNavigationUp() {
        bus.post(new ShowNavigationUpEvent());
    }
}
