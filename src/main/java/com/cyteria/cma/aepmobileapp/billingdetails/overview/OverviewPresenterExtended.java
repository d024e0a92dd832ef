/*
 * Extended overview variant, chosen by the factory for flagged sessions. It inflates
 * fragment_extended_overview and titles the toolbar overview_title. It binds the full balance
 * details and then the payment info button, so that layout must contain the ids both
 * OverviewScreen methods look up.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.overview;

import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import app.providers.RemoteConfigManager;

import org.greenrobot.eventbus.EventBus;

public class OverviewPresenterExtended extends OverviewPresenter {
    public OverviewPresenterExtended(EventBus bus, FragmentActivity activity, ServiceContext apiSession, OverviewPresenter.OverviewView view, RemoteConfigManager remoteConfigManager) {
        super(bus, activity, apiSession, view, remoteConfigManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_extended_overview;
    }

    @Override
    protected int getTitleRes() {
        return R.string.overview_title;
    }

    @Override
    public void bindDetails(Account account) {
        this.view.showFullDetails(account);
        this.view.showPaymentLink();
    }
}
