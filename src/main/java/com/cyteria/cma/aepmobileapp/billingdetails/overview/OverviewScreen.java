/*
 * Builds the billing overview tab's views and acts as the OverviewView that its presenter writes
 * into. createView injects dependencies, creates the basic or extended presenter and inflates that
 * presenter's layout. viewCreated keeps the view and fragment and wires the history, payment and
 * usage cards, and resume sets the title and binds the account details. Card clicks go back to the
 * presenter, and the payment info button, when bound, opens a static info bottom sheet.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.overview;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingSummaryViewModel;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.UpdateNavigationDrawerEvent;
import com.cyteria.cma.aepmobileapp.fragment.staticinfo.StaticInfoBottomSheet;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaCardView;

import app.providers.RemoteConfigManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OverviewScreen implements OverviewPresenter.OverviewView {
    @Inject EventBus bus;
    @Inject ServiceContext serviceContext;
    @Inject Opco opco;
    private OverviewPresenter presenter;
    OverviewPresenter.OverviewPresenterFactory presenterFactory = new OverviewPresenter.OverviewPresenterFactory();
    @Inject RemoteConfigManager remoteConfigManager;
    private View view;
    OverviewFragment fragment;
    /**
     * Created once and reused, which is why showStaticInfo checks isAdded before showing it again.
     */
    StaticInfoBottomSheet staticInfoFragment = new StaticInfoBottomSheet();
    BundleProvider bundleFactory = new BundleProvider();

    private void setupHistoryCard() {
        int id = R.id.overview_history_card;
        CmaCardView historyCard = (CmaCardView)view.findViewById(id);

        historyCard.setOnClickListener(view -> onHistoryClicked(view));
    }

    private void setupUsageCard() {
        int id = R.id.overview_usage_card;
        CmaCardView usageCard = (CmaCardView)view.findViewById(id);
        // Residential prepay accounts get no usage card at all; other accounts post a navigation
        // drawer update and show a clickable card.
        if (serviceContext.getAccount().isResidential() && serviceContext.getAccount().getPrepay()) {
            usageCard.setVisibility(View.GONE);
        } else {
            bus.post(new UpdateNavigationDrawerEvent());
            // The card title is replaced with the view usage text unless the HEM usage screen will
            // be shown, which is the same condition OverviewPresenter.showUsage tests.
            if (!(remoteConfigManager.isHemUsageDataEnabled() && serviceContext.getAccount().isResidential())) {
                int titleTextId = R.id.overview_usage_card_title_text_view;
                TextView title = (TextView)view.findViewById(titleTextId);
                title.setText(R.string.overview_view_usage);
            }
            usageCard.setVisibility(View.VISIBLE);
            usageCard.setOnClickListener(clicked -> onUsageClicked(clicked));
        }
    }

    private void setupPaymentCard() {
        int id = R.id.overview_payment_card;
        View paymentCard = view.findViewById(id);
        paymentCard.setOnClickListener(clicked -> onPaymentClicked(clicked));
    }

    private void showStaticInfo() {
        Resources res = view.getResources();
        // SWEPCO customers get their own code string and others get the default code string; the
        // code and the opco abbreviation fill the static billing title.
        String code = res.getString(opco.isSWEPCOCustomer() ? R.string.swepco_code : R.string.code_96117);
        String opcoName = opco.getAbbreviation();
        String message = view.getResources().getString(R.string.static_billing_title, code, opcoName);
        Bundle bundle = bundleFactory.createBundle();
        bundle.putString("STATIC_INFO_HTML_KEY", message);
        FragmentManager supportFM = fragment.getActivity().getSupportFragmentManager();
        // Returning when the sheet is already added keeps a second tap from showing the same
        // fragment instance twice.
        if (staticInfoFragment.isAdded()) {
            return;
        }
        staticInfoFragment.setArguments(bundle);
        staticInfoFragment.showNow(supportFM, "staticInfoFragment");
    }

    private void onHistoryClicked(View view) {
        presenter.requestBillingHistory();
    }

    private void onUsageClicked(View view) {
        presenter.showUsage();
    }

    private void onPaymentClicked(View view) {
        presenter.showPaymentActivity();
    }

    private void onInfoClicked(View view) {
        showStaticInfo();
    }

    /**
     * Callers must pass view ids that exist in the inflated layout, because a missing id makes
     * findViewById return null.
     */
    private void setTextById(int textViewResId, String minimumDueMessage) {
        final TextView textView = (TextView)view.findViewById(textViewResId);
        textView.setText(minimumDueMessage);
    }

    @Override
    public void showFullDetails(Account account) {
        BillingSummaryViewModel summary = new BillingSummaryViewModel(account);
        setTextById(R.id.overview_minimum_due_text_view, summary.getMinimumDueText());
        setTextById(R.id.overview_absolute_balance_text_view, summary.getAbsoluteBalanceText());
        setTextById(R.id.overview_status_text_view, summary.getStatusText());
        setTextById(R.id.overview_view_balance_text_view, summary.getBalanceText());
    }

    @Override
    public void showSummary(Account account) {
        final BillingSummaryViewModel summary = new BillingSummaryViewModel(account);
        setTextById(R.id.overview_minimum_due_text_view, summary.getMinimumDueText());
        setTextById(R.id.overview_due_date_text_view, summary.getDueDateText());
    }

    @Override
    public void showPaymentLink() {
        int id = R.id.overview_payment_activity_sub_menu_information;
        // For the extended presenter this is bound in bindDetails on each resume, so the info
        // button has no listener between view creation and the first resume.
        View infoButton = view.findViewById(id);
        infoButton.setOnClickListener(clicked -> onInfoClicked(clicked));
    }

    public View createView(@NonNull LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState,
                           @NonNull OverviewFragment fragment) {
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        // Injection has to run first because bus, serviceContext and remoteConfigManager feed the
        // factory, and the factory's choice decides which layout is inflated next.
        presenter = presenterFactory.create(bus, fragment.getActivity(), serviceContext, this, remoteConfigManager);
        return inflater.inflate(presenter.getLayoutId(), container, false);
    }

    /**
     * Runs on every resume, so the title and account values are rebound each time the tab comes
     * back.
     */
    public void resume(OverviewFragment fragment) {
        presenter.updateTitle();
        presenter.bindDetails(serviceContext.getAccount());
    }

    public void viewCreated(View view, Bundle savedInstanceState, OverviewFragment fragment) {
        // The view and fragment are stored before the setup calls, because every setup method and
        // showStaticInfo read them.
        this.view = view;
        this.fragment = fragment;
        setupHistoryCard();
        setupPaymentCard();
        setupUsageCard();
    }
}
