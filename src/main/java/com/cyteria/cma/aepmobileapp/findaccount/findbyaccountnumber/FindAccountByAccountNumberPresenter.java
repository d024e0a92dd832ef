/*
 * Turns an account-number search into a FindAccountByAccountNumberEvent on the bus. The nested
 * factory builds a presenter around a given bus, and the delegate calls it to obtain one.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyaccountnumber;

import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountByAccountNumberEvent;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountPresenter;

import org.greenrobot.eventbus.EventBus;

public class FindAccountByAccountNumberPresenter extends FindAccountPresenter {

    public FindAccountByAccountNumberPresenter(EventBus bus) {
        super(bus);
    }

    public void findAccount(String accountNumber) {
        bus.post(new FindAccountByAccountNumberEvent(accountNumber));
    }

    static class PresenterFactory {
        public FindAccountByAccountNumberPresenter create(EventBus bus) {
            return new FindAccountByAccountNumberPresenter(bus);
        }
    }
}
