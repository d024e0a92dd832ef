/*
 * Builds the three-tab find-account container and binds it to a presenter chosen from the current
 * flow state. createView injects dependencies and inflates the layout. onViewCreated then creates
 * the presenter, fills the pager with the address, phone and account-number tabs, and hooks up the
 * back action and the tab listener. onResume and onPause open and close that presenter, so both
 * rely on onViewCreated having run first.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;
import com.cyteria.cma.aepmobileapp.activity.StateAccessor;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountState;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaccountnumber.FindByAccountNumberFragment;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaddress.FindByAddressFragment;
import com.cyteria.cma.aepmobileapp.findaccount.findbyphone.FindByPhoneFragment;
import com.cyteria.cma.aepmobileapp.fragment.TabPagerAdapter;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.TabAdapterFactory;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FindAccountContainerDelegate {

    /**
     * Set only in onViewCreated from the current flow state, and null before that.
     */
    private FindAccountContainerPresenter presenter;

    @Inject
    public EventBus bus;
    @Inject
    public NetworkErrorView.NetworkErrorViewFactory networkErrorViewFactory;
    @Inject
    FindAccountContainerPresenterFactory findAccountContainerPresenterFactory;
    @Inject
    StateAccessor<FindAccountState> stateHolderProvider;
    @Inject
    TabAdapterFactory pagerAdapterFactory;
    @Inject
    public AnimationLoader animationFactory;

    public View createView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            @NonNull FindAccountContainerFragment fragment) {

        // Injection must happen here because onViewCreated, which runs later, reads the injected
        // factories and state accessor.
        CommonUtils.getAppComponent(fragment.getActivity())
                .inject(this);

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_find_account_container, container, false);
    }

    public void onResume(FindAccountContainerFragment fragment) {
        presenter.open();
        // On each resume the presenter is opened, a page-view analytics event is posted, and the
        // header text is set.
        bus.post(new FindAccountPageViewEvent());
        presenter.showHeaderText();
    }

    public void onPause(FindAccountContainerFragment fragment) {
        presenter.close();
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState, FindAccountContainerFragment fragment) {
        TabLayout tabLayout = view.findViewById(R.id.findAccountTabs);
        ViewPager viewPager = view.findViewById(R.id.findAccountViewPager);

        // The factory throws IllegalArgumentException for a state class it does not match, so this
        // view cannot be built under any other flow.
        this.presenter = findAccountContainerPresenterFactory.createPresenter(stateHolderProvider.getCurrentState(fragment));

        tabLayout.setupWithViewPager(viewPager);
        TabPagerAdapter tabsAdapter = pagerAdapterFactory.createTabAdapter(fragment.getChildFragmentManager(),
                tabLayout);

        // The order of these calls sets the tab order: address first, then phone, then account
        // number.
        tabsAdapter.addFragment(new FindByAddressFragment());
        tabsAdapter.addFragment(new FindByPhoneFragment());
        tabsAdapter.addFragment(new FindByAccountNumberFragment());

        tabLayout.addOnTabSelectedListener(new TabSelectionListener(fragment));

        // Casts the host to BaseFlowActivity, so any other host fails with ClassCastException. The
        // registered back action hides the stepper.
        getHostActivity(fragment).dispatchAction(this::handleBack);
        viewPager.setAdapter(tabsAdapter);
        tabsAdapter.setTabTitles();
    }

    private BaseFlowActivity getHostActivity(@NonNull FindAccountContainerFragment fragment) {
        return (BaseFlowActivity) fragment.getActivity();
    }

    /**
     * Hides the stepper and returns false in every case.
     */
    private boolean handleBack() {
        presenter.hideStepper();
        return false;
    }

    /**
     * Hides the keyboard whenever a tab is selected or reselected; unselecting does nothing.
     */
    static class TabSelectionListener implements TabLayout.OnTabSelectedListener {

        public TabSelectionListener(FindAccountContainerFragment qtn) {
            this.qtn = qtn;
        }

        FindAccountContainerFragment qtn;

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            notifyTabChanged();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            //not implemented
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            notifyTabChanged();
        }

        /**
         * Assumes the fragment is attached to a BaseActivity, because it casts getActivity()
         * without a check.
         */
        private void notifyTabChanged() {
            ((BaseActivity) qtn.getActivity()).hideKeyboard();
        }
    }
}
