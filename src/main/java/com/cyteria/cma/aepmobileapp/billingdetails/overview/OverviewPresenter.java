/*
 * Shared logic for the billing overview presenters: posting billing history and payment activity
 * requests with analytics tracking, swapping in the usage screen and setting the toolbar title.
 * Subclasses choose the layout, the title string and which OverviewView methods show the account.
 * OverviewPresenterFactory picks the subclass once per screen from the session. OverviewScreen
 * inflates getLayoutId and then calls updateTitle and bindDetails on resume, so the chosen
 * subclass decides both the view hierarchy and what is bound into it.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.overview;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.analytics.BillingHistory;
import com.cyteria.cma.aepmobileapp.bus.analytics.PaymentActivity;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingActivityRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.drawer.SetToolbarTitleEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayPaymentActivityEvent;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageFragment;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.helpers.PaymentEventPublisher;
import com.cyteria.cma.aepmobileapp.usagedata.UsageDataFragment;

import org.greenrobot.eventbus.EventBus;

import app.providers.RemoteConfigManager;

public abstract class OverviewPresenter extends AnalyticsPresenter {
    FragmentActivity activity;
    ServiceContext serviceContext;
    PaymentEventPublisher apiRequestRouter;
    protected OverviewView view;
    /**
     * The navigator and both usage fragments are created once per presenter, so repeated taps on
     * usage reuse the same fragment instances.
     */
    FragmentNavigator fragmentController = new FragmentNavigator();
    RemoteConfigManager remoteConfigManager;
    EnergyUsageFragment graphHolderFragment = new EnergyUsageFragment();
    UsageDataFragment hemUsageDataFragment = new UsageDataFragment();

    public OverviewPresenter(EventBus bus, FragmentActivity activity, ServiceContext serviceContext, OverviewPresenter.OverviewView view, RemoteConfigManager remoteConfigManager) {
        super(bus);
        this.view = view;
        this.serviceContext = serviceContext;
        this.apiRequestRouter = new PaymentEventPublisher(bus);
        this.activity = activity;
        this.remoteConfigManager = remoteConfigManager;
    }

    /**
     * Tracks the analytics event before posting, then shows the loading indicator ahead of the
     * request so it is up before a response can arrive.
     */
    public void requestBillingHistory() {
        trackEvent(new BillingHistory());
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_indicator_message_billing_history));
        bus.post(new BillingActivityRequestEvent());
    }

    public void showUsage() {
        // The transition is set before the replace so that it applies to this swap.
        fragmentController.setTransition(FragmentNavigator.LEFTWARD);
        // Residential accounts get the HEM usage data fragment only when remote config enables it.
        // Every other case, including non-residential accounts, gets the energy usage graph.
        if (remoteConfigManager.isHemUsageDataEnabled() && serviceContext.getAccount().isResidential()) {
            fragmentController.replaceFragment(activity, hemUsageDataFragment, R.id.full_screen_menu_fragment_container, false);
        } else {
            fragmentController.replaceFragment(activity, graphHolderFragment, R.id.full_screen_menu_fragment_container, false);
        }
    }

    public void showPaymentActivity() {
        trackEvent(new PaymentActivity());
        bus.post(new DisplayPaymentActivityEvent());
    }

    @LayoutRes
    public abstract int getLayoutId();

    @StringRes
    protected abstract int getTitleRes();

    public abstract void bindDetails(Account account);

    /**
     * Posts the subclass's title resource, so the toolbar reads view_bills for the basic presenter
     * and overview_title for the extended one.
     */
    public void updateTitle() {
        bus.post(new SetToolbarTitleEvent(this.getTitleRes()));
    }

    public interface OverviewView {
        void showFullDetails(Account account);
        void showSummary(Account account);
        void showPaymentLink();
    }

    public static class OverviewPresenterFactory {
        public OverviewPresenterFactory() {
        }

        public OverviewPresenter create(EventBus bus, FragmentActivity activity, @NonNull ServiceContext serviceContext, OverviewView view, RemoteConfigManager remoteConfigManager) {
            // Sessions flagged for the extended overview get the full billing summary
            if (serviceContext.isExtendedOverview()) {
                return new OverviewPresenterExtended(bus, activity, serviceContext, view, remoteConfigManager);
            }
            return new OverviewPresenterBasic(bus, activity, serviceContext, view, remoteConfigManager);
        }
    }
}
