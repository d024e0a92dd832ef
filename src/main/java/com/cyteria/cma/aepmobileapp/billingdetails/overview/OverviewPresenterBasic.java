/*
 * Basic overview variant, returned by the factory when the session is not flagged for the extended
 * overview. It inflates fragment_overview, titles the toolbar view_bills and shows only the
 * minimum due and due date summary, without wiring the payment info button.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.overview;

import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import app.providers.RemoteConfigManager;

import org.greenrobot.eventbus.EventBus;

public class OverviewPresenterBasic extends OverviewPresenter {
    public OverviewPresenterBasic(EventBus bus, FragmentActivity activity, ServiceContext apiSession, OverviewPresenter.OverviewView view, RemoteConfigManager remoteConfigManager) {
        super(bus, activity, apiSession, view, remoteConfigManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_overview;
    }

    @Override
    protected int getTitleRes() {
        return R.string.view_bills;
    }

    @Override
    public void bindDetails(Account account) {
        this.view.showSummary(account);
    }
}
