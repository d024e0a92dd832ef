/*
 * Runs when Continue is pressed for a chosen address. In order, it records an analytics event
 * tagged as an address search, shows the loading indicator, then has the presenter post the
 * account lookup built from the address's four parts.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyaddress;

import account.Address;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountContinueEvent;

import R.ActionClickListener;

public class ContinueClickAction extends ActionClickListener {

    private final FindByAddressPresenter presenter;
    private final Address address;

    public ContinueClickAction(FindByAddressPresenter presenter, Address address) {
        this.presenter = presenter;
        this.address = address;
    }

    @Override
    protected void performAction() {
        presenter.trackEvent(new FindAccountContinueEvent(FindAccountContinueEvent.SearchType.ADDRESS));
        presenter.showLoadingIndicator();
        presenter.postFindAccountByAddress(
                address.getLine1(),
                address.getCity(),
                address.getStateCode(),
                address.getZipCode()
        );
    }
}
