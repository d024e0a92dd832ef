/*
 * Drives a multi-screen flow hosted by a BaseFlowActivity, acting as that activity's presenter and
 * as the FlowView of the FlowPresenter it builds. Flow state lives in a StateKeeper. initView
 * loads the first screen from the intent parameter, and later DisplayNewFragmentEvent messages
 * replace it with new screens. registerBus and unregisterBus add and remove both the presenter and
 * the state keeper from the bus, matching the host's resume and pause. The header views are looked
 * up again each time the title changes, and the amount due is shown beside payment titles.
 */
package com.cyteria.cma.aepmobileapp.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.BackPressedEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.StateKeeper;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryText;
import com.cyteria.cma.aepmobileapp.paybill.PaymentAmountFormatter;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityBinder;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.StateKeeperFactory;
import com.cyteria.cma.aepmobileapp.view.flow.FlowScreenHeader;

import java.io.Serializable;

/**
 * Base class for multi-fragment activities (flows).
 */
public abstract class BaseFlowFragment<A extends BaseFlowActivity, S extends FlowState>
        extends BaseActivity2 implements FlowPresenter.FlowView, StateHolder<S> {

    /**
     * initView creates this from createState. getState, createPresenter and registerBus all
     * dereference it, so initView must run before any of them.
     */
    protected StateKeeper<S> stateKeeper;

    /**
     * This is the inflated layout root, the first child of android.R.id.content; handleBackLabels
     * searches it before each new screen.
     */
    private ViewGroup viewGroup;

    private FlowScreenHeader flowScreenHeader;

    private TextSwitcher textSwitcher;

    private TextView headerTitleTextView;

    ActivityBinder dataBindingTool = new ActivityBinder();

    StateKeeperFactory stateKeeperFactory = new StateKeeperFactory();

    /**
     * bindHeader binds this view; setHeaderText either fills it with the formatted amount due or
     * hides it.
     */
    private TextView amountDueText;

    @Override
    public void setUp(Bundle savedInstanceState, BaseActivity parentActivity) {
        super.setUp(savedInstanceState, parentActivity);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        dataBindingTool.bind(this, this.qtn);

        Class<? extends Fragment> fragmentClass = getFlowFragmentClass();
        // A missing extra gives null, and createFragment then leaves the first fragment without
        // arguments.
        Serializable fragmentParameter = this.qtn
                .getIntent().getSerializableExtra("ACTIVITY_PARAMETER_KEY");

        Fragment fragment = createFragment(fragmentClass, fragmentParameter);
        // The first screen is placed with false, while displayNewFragment passes true for each
        // later screen.
        fragmentController.replaceFragment(this.qtn, fragment, R.id
                .fragment_container, false);

        this.stateKeeper = stateKeeperFactory.createStateKeeper(this.createState());
        viewGroup = (ViewGroup) this.qtn.findViewById(android.R.id.content);
        viewGroup = (ViewGroup) viewGroup.getChildAt(0);
    }

    @Override
    public void navigateToRoot() {
        fragmentController.popToRoot(this.qtn);
    }

    @Override
    public void hideSubhead() {
        flowScreenHeader = (FlowScreenHeader) this.qtn.findViewById(R.id.app_banner);
    }

    /**
     * The cast is unchecked, so a flow whose S is not DefaultFlowState must override this;
     * otherwise a ClassCastException appears where the state is used as S.
     */
    public S createState() {
        return (S) new DefaultFlowState();
    }

    @Override
    public FlowPresenter<S> getPresenter() {
        return (FlowPresenter<S>) this.presenter;
    }

    @Override
    public S getState() {
        return (S) this.stateKeeper.get();
    }

    /**
     * True once at least one entry sits on the support fragment manager's back stack.
     */
    public boolean hasBackStack() {
        return this.qtn.getSupportFragmentManager().getBackStackEntryCount() > 0;
    }

    /**
     * Walks the view tree depth first, recursing into nested ViewGroups. Each TextView whose text
     * equals the app bar back label posts one BackPressedEvent, so two matching labels post two
     * events.
     */
    public void handleBackLabels(@NonNull ViewGroup viewGroup) {
        int textViewsFound = viewGroup.getChildCount();
        for (int index = 0; index < textViewsFound; index++) {
            View view = viewGroup.getChildAt(index);
            if (view instanceof TextView) {
                if (((TextView) view).getText().equals(this.qtn.getResources().getString(R.string.appbar_back_label))) {
                    bus.post(new BackPressedEvent());
                }
            }

            if (view instanceof ViewGroup) {
                handleBackLabels((ViewGroup) view);
            }
        }
    }

    @Override
    public FlowPresenter<S> createPresenter() {
        // Passes itself as the FlowView together with the current state, so the state keeper must
        // already exist; the application context is used rather than the activity.
        return new FlowPresenter<>(bus, this.qtn.getApplicationContext(), this,
                getState());
    }

    public void unregisterBus() {
        // Reverses registerBus: the presenter and the state keeper both stop receiving events.
        bus.unregister(getPresenter());
        bus.unregister(this.stateKeeper);
    }

    public void registerBus() {
        bus.register(getPresenter());
        bus.register(this.stateKeeper);
        // The hide event is posted after registering, so the presenter just added receives it and
        // clears any spinner still showing.
        bus.post(new HideLoadingIndicatorEvent());
    }

    public boolean handleUpNavigation(@NonNull A activity) {
        // Hides the soft keyboard using the banner view, then runs the activity's back handling;
        // returning true tells the support action bar the up press was handled.
        flowScreenHeader = (FlowScreenHeader) activity.findViewById(R.id.app_banner);
        CommonUtils.hideKeyboard(flowScreenHeader);
        activity.onBackPressed();
        return true;
    }

    @Override
    public void hideNavigationUp() {
        setHomeAsUpEnabled(false);
    }

    @Override
    public void showNavigationUp() {
        setHomeAsUpEnabled(true);
    }

    @Override
    public void displayNewFragment(@NonNull DisplayNewFragmentEvent event) {
        // Back labels are scanned before the new fragment is created; the new screen uses the
        // leftward transition and is passed true, unlike the first screen in initView.
        handleBackLabels(viewGroup);
        Fragment fragment = createFragment(event.getFragmentClass(),
                event.getParameterBlock());
        fragmentController.setTransition(FragmentNavigator.LEFTWARD);
        fragmentController.replaceFragment(this.qtn, fragment, R.id
                .fragment_container, true);
    }

    protected abstract Class<? extends Fragment> getFlowFragmentClass();

    @Override
    public void setHeaderText(@StringRes int resId) {
        bindHeader(resId);

        // The amount is shown only when the header text equals the make_a_payment_title or
        // make_a_payment string, and any other title hides it. The check reads headerTitleTextView
        // as set by this or an earlier bindHeader call.
        if (headerTitleTextView.getText().equals(headerTitleTextView.getResources()
            .getString((R.string.make_a_payment_title))) || headerTitleTextView
            .getText().equals(headerTitleTextView.getResources().getString((R.string
            .make_a_payment))) ) {
            String amount = this.getAmountDue();
            amountDueText.setText(amount);
            amountDueText.setVisibility(View.VISIBLE);
        } else {
            amountDueText.setVisibility(View.GONE);
        }

    }

    /**
     * The parameter is wrapped under FRAGMENT_PARAMETER_KEY only when it is non-null; a null
     * parameter leaves the fragment's arguments unset rather than empty.
     */
    private Fragment createFragment(Class<? extends Fragment> fragmentClass,
                                    Serializable fragmentParameter) {

        Fragment fragment = fragmentFactory.newFragment(fragmentClass);

        if (fragmentParameter != null) {
            Bundle arguments = bundleFactory.createBundle();
            arguments.putSerializable("FRAGMENT_PARAMETER_KEY", fragmentParameter);
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    private void setHomeAsUpEnabled(boolean isEnabled) {
        // The host activity must have a support action bar for this call to succeed.
        this.qtn.getSupportActionBar().setDisplayHomeAsUpEnabled(isEnabled);
    }

    @NonNull
    private String getAmountDue() {
        Double amountDue;
        // For prepay accounts the formatted prepay balance is parsed back to a number, so that text
        // must be a plain decimal. For example, "12.50" becomes 12.5 before it is formatted again.
        if (serviceContext.getCurrentAccount().getPrepay()) {
            final AccountSummaryText accountSummaryText = new AccountSummaryText(serviceContext.getCurrentAccount());
            amountDue = Double.parseDouble(accountSummaryText.getFormattedDueAmount());
        } else {
            // Non-prepay accounts use the stored balance amount directly, with no parsing.
            amountDue = serviceContext.getCurrentAccount().getBalanceAmount();
        }
        final PaymentAmountFormatter formatter = new PaymentAmountFormatter();
        return formatter.formatAmount(amountDue);
    }

    /**
     * If the banner is missing, all three header fields keep their earlier values. When it is
     * found, the title view is whichever child the TextSwitcher currently shows.
     */
    private void bindHeader(int resId) {
        flowScreenHeader = (FlowScreenHeader) this.qtn.findViewById(R.id.app_banner);
        if (flowScreenHeader != null) {
            flowScreenHeader.setText(resId);
            textSwitcher = (TextSwitcher) flowScreenHeader
                    .findViewById(R.id.header_title_textview);
            headerTitleTextView = (TextView) textSwitcher.getCurrentView();
            amountDueText = (TextView) flowScreenHeader
                    .findViewById(R.id.dollar_text_view);
        }
    }
}
