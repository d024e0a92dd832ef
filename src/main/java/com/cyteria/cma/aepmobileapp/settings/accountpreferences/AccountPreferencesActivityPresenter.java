/*
 * Flow presenter for the account preferences screen that adds no behaviour to FlowPresenter and
 * only forwards the bus, context, view and state. The nested factory builds instances, and the
 * nested view interface narrows the accepted view to AccountPreferencesView.
 */
package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;

import org.greenrobot.eventbus.EventBus;

class AccountPreferencesActivityPresenter extends FlowPresenter<AccountPreferencesModel> {

    public AccountPreferencesActivityPresenter(EventBus bus,
                                               Context context,
                                               FlowView view,
                                               AccountPreferencesModel state) {
        super(bus, context, view, state);

    }

    static class PresenterFactory {
        AccountPreferencesActivityPresenter createPresenter(EventBus bus,
                                                            Context context,
                                                            AccountPreferencesView setupView,
                                                            AccountPreferencesModel state) {
            return new AccountPreferencesActivityPresenter(bus, context, setupView, state);
        }
    }

    /**
     * Declares no methods; it only marks FlowView implementations that this factory accepts.
     */
    interface AccountPreferencesView extends FlowView {
    }
}
