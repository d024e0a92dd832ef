/*
 * Presenter for the confirmation screen that adds nothing to AnalyticsPresenter. Its
 * PresenterFactory only wraps the constructor, and the view keeps it in a public, replaceable
 * field.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import org.greenrobot.eventbus.EventBus;

import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

public class AutoPayConfirmationPresenter extends AnalyticsPresenter {

    public AutoPayConfirmationPresenter(EventBus bus) {
        super(bus);
    }

    public static class PresenterFactory {
        public AutoPayConfirmationPresenter create(EventBus bus) {
            return new AutoPayConfirmationPresenter(bus);
        }
    }
}
