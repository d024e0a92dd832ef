/*
 * Presenter for the phone search: searchByPhoneNumber posts a FindAccountByPhoneNumberEvent on the
 * bus given to the constructor, leaving the actual lookup to whatever subscribes to that event.
 * The nested factory builds one per bus.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyphone;

import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountByPhoneNumberEvent;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountPresenter;

import org.greenrobot.eventbus.EventBus;

public class FindByPhonePresenter extends FindAccountPresenter {
    public FindByPhonePresenter(EventBus bus) {
        super(bus);
    }

    public void searchByPhoneNumber(String phoneNumber) {
        // bus is the field set by FindAccountPresenter through super(bus); the number is posted
        // exactly as passed, with no trimming or checks here.
        bus.post(new FindAccountByPhoneNumberEvent(phoneNumber));
    }

    static class FindByPhonePresenterFactory {
        public FindByPhonePresenter create(EventBus bus) {
            return new FindByPhonePresenter(bus);
        }
    }
}
