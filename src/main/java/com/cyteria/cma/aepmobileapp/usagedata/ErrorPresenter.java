/*
 * Minimal presenter for the error page that adds nothing to AnalyticsPresenter; its factory lets
 * ErrorFragment create one bound to its bus.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import org.greenrobot.eventbus.EventBus;

public class ErrorPresenter extends AnalyticsPresenter {
    public ErrorPresenter(EventBus bus) {
        super(bus);
    }

    static class ErrorPresenterFactory {
        ErrorPresenter create(EventBus bus) {
            return new ErrorPresenter(bus);
        }
    }
}
