/*
 * Drives the account summary screen for a hosting AccountSummaryFragment2, acting as the view side
 * of AccountSummaryPresenter and as the listener for force-update results. The host calls
 * createContentView, then bindView, which stores the view and host, injects dependencies, builds
 * the presenter, places the outage banner child fragment and wires the pay button. openPresenter
 * and closePresenter then start and stop the presenter. The presenter calls back through methods
 * such as showLoading, showError, showBalances and showOutageStatus. showOutageStatus rebinds
 * every summary row from the Account and then runs the force-update check. Every method that
 * touches view or presenter relies on bindView having run first.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.analytics.account.AccountSummaryMakeAPaymentEvent;
import com.cyteria.cma.aepmobileapp.analytics.account.PrepayAccountSummaryPageView;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.DisplayStaticInfoBottomSheetEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.forceupdatechecker.ForceUpdateChecker;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.notifications.NotificationClassification;
import com.cyteria.cma.aepmobileapp.notifications.PaymentAlertBanner;
import com.cyteria.cma.aepmobileapp.notifications.ScheduledPaymentNotificationType;
import com.cyteria.cma.aepmobileapp.paybill.PaymentAmountFormatter;
import com.cyteria.cma.aepmobileapp.paybill.view.PayBillView;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.EligibilityChecker;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.HtmlFactory;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;
import com.cyteria.cma.aepmobileapp.utils.SelectionDialog;
import com.cyteria.cma.aepmobileapp.view.accountholder.AccountHolderBaseView;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.RegionalUtilityUpdateDialog;

import app.authorization.CMATokenAuthorizationResponseEvent;
import dialogs.ClosedAccountDialog;
import app.drawer.DrawerStateHelper;
import account.CmaFoundAccount;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AccountSummaryFragment
        implements AccountSummaryPresenter.AccountSummaryView, ForceUpdateChecker.OnUpdateNeededListener {

    /**
     * Injected fields stay null until bindView calls the app component's inject, so nothing that
     * reads them may run earlier.
     */
    @Inject
    SecurePreferences preferences;
    @Inject
    EventBus bus;
    @Inject
    BundleProvider bundleFactory;
    @Inject
    FragmentFactory fragmentFactory;
    @Inject
    DrawerStateHelper drawerStateProvider;
    @Inject
    AccessibilityHelper cmaAccessibilityManager;
    @Inject
    ServiceContext serviceContext;
    @Inject
    Opco opco;
    @Inject
    FeedbackManager zalbetiaDigitalWrapper;
    /**
     * Set in bindView by casting the host's activity; used mainly to resolve formatted strings.
     */
    DrawerActivityQtn activity;
    OutageBannerFragment outagesSummaryFragment;
    Bundle outagesSummaryFragmentParams;
    View view;
    /**
     * Created in bindView from the factory below, after injection, because it needs the injected
     * drawer state, bus and service context.
     */
    AccountSummaryPresenter presenter;
    AccountSummaryPresenter.PresenterFactory accountSummaryPresenterFactory = new AccountSummaryPresenter.PresenterFactory();
    /**
     * The hosting fragment; it supplies the context for the update checker and owns the child
     * fragment transactions.
     */
    AccountSummaryFragment2 qtn;
    ResourceResolver contextCompatWrapper = new ResourceResolver();
    FragmentNavigator fragmentController = new FragmentNavigator();
    PaymentAmountFormatter formatter = new PaymentAmountFormatter();
    /**
     * Created only on the first bindView and kept across later calls, unlike the preference
     * helper, which bindView rebuilds each time.
     */
    SelectionDialog scheduledPaymentsAlertDialog;
    ScheduledPaymentNotificationType scheduledPaymentsPreferencesHelper;
    Date today = new Date();
    PaymentAlertBanner disconnectNotificationHelper = new PaymentAlertBanner();
    HtmlFactory htmlWrapper = new HtmlFactory();
    Date disconnectDate;
    Double disconnectAmount;
    ForceUpdateChecker forceUpdateChecker;
    /**
     * Shared by the disconnect banner check and the past-due check; both ask it about the service
     * context rather than about one account.
     */
    EligibilityChecker disconnectionRules = new EligibilityChecker();
    ForceUpdateChecker.ForceUpdateCheckerFactory forceUpdateCheckerFactory = new ForceUpdateChecker.ForceUpdateCheckerFactory();

    private void showAccountPage() {
        // Prepay accounts get a prepay page-view event; other accounts get one that also carries
        // the SCB flag, and both carry the class code.
        if (serviceContext.isPrepayAccount()) {
            presenter.trackEvent(new PrepayAccountSummaryPageView(serviceContext.getAccountClassCode()));
        } else {
            presenter.trackEvent(new AccountSummaryPageView(serviceContext.isScbAccount(),
                    serviceContext.getAccountClassCode()));
        }
    }

    private void updateBalanceDescription(Account account) {
        TextView balanceDueText = view.findViewById(R.id.account_balance_text);
        // Picks one of two operating-company name strings, which only the prepay description uses.
        String opcoName = view.getResources().getString(opco.isSWEPCOCustomer() ? R.string.common_swepco : R.string.common_psoc);
        String fullDescription;

        // Prepay accounts describe the prepay balance and disconnection date; others use the first
        // disconnect amount and date. Only the content description is set, so the visible text
        // stays the same.
        if (account.getPrepay()) {
            fullDescription = activity.getString(R.string.account_balance_with_prepay_date,
                    cmaAccessibilityManager.formatAmountDue(account.getPrepayDetails().getBalance()),
                    DateUtils2.formatSlashDate(account.getPrepayDetails().getDisconnectionDate()), opcoName);
        } else {
            fullDescription = activity.getString(R.string.account_balance_with_date,
                    cmaAccessibilityManager.formatAmountDue(account.getDisconnectAmount1()),
                    DateUtils2.formatSlashDate(account.getDisconnectDate1()));
        }

        balanceDueText.setContentDescription(fullDescription);
    }

    private void updateDisconnectDescription(@NonNull Account account) {
        // Writes to the same balance text view as updateBalanceDescription; refreshAccountSummary
        // calls exactly one of the two and picks this one for class code "D".
        TextView disconnectButton = view.findViewById(R.id.account_balance_text);
        Object[] formatArgs = {
                cmaAccessibilityManager.formatAmountDue(account.getReconnectAmount())
        };
        String fullDescription = activity.getString(
                R.string.account_status_disconnect_payment_future_date, formatArgs);

        disconnectButton.setContentDescription(fullDescription);
    }

    private void updatePaymentDescription(@NonNull Account account) {
        TextView paymentStatus = view.findViewById(R.id.layout_pay_bill).findViewById(
                R.id.upcoming_bills_payment_date);
        String contentDescription;

        // Uses the same branch order as bindPaymentStatus: prepay is checked before level payment,
        // so a prepay account on level payment gets the prepay label.
        if (account.getPrepay()) {
            contentDescription =
                    activity.getString(R.string.prepay_upcoming_bills_payment_field_text) + " " + DateUtils2
                            .formatSlashDate(account.getBalanceDueDate());
        } else if (account.isLevelPayment()) {
            contentDescription =
                    activity.getString(R.string.upcoming_bills_current_payment_field_text) + " " + DateUtils2
                            .formatSlashDate(account.getBalanceDueDate());
        } else {
            contentDescription =
                    activity.getString(R.string.upcoming_bills_payment_field_text) + " " + DateUtils2
                            .formatSlashDate(account.getBalanceDueDate());
        }

        paymentStatus.setContentDescription(contentDescription);
    }

    private void updatePastDueDescription(@NonNull Account account) {
        Double pastDueAmount = account.getBalancePastDue();
        // A null past-due amount leaves any earlier description in place; a zero amount is still
        // described even though bindPastDue hides its row.
        if (null != pastDueAmount) {
            View pastDueButton = view.findViewById(R.id.past_due_amount);
            pastDueButton.setContentDescription(
                    "Past due amount: " + cmaAccessibilityManager.formatAmountDue(pastDueAmount));
        }
    }

    private void updateScheduledPaymentsDescription(@NonNull Account account) {
        Double scheduledPaymentAmount = account.getScheduledPaymentAmount();
        // Keyed on a non-null amount rather than on hasScheduledPayment, which
        // bindScheduledPayments uses for the row's visibility.
        if (null != scheduledPaymentAmount) {
            View scheduledPaymentsButton = view.findViewById(R.id.scheduled_payment_amount);
            scheduledPaymentsButton.setContentDescription(
                    "Scheduled payments: " + cmaAccessibilityManager.formatAmountDue(
                            scheduledPaymentAmount));
        }
    }

    private void updateNotificationBanners(Account account) {
        // The notice layout is shown or hidden on each refresh, so a later account can clear it;
        // the same condition is checked again below.
        if (hasDisconnectNotice(account) || isDisconnectionAllowed(account)) {
            LinearLayout disconnectNoticeLayout = view.findViewById(R.id.disconnect_notice_layout);
            disconnectNoticeLayout.setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.disconnect_notice_layout).setVisibility(View.GONE);
        }
        LinearLayout payment_assistance = view.findViewById(R.id.payment_assistance_layout);
        // The payment assistance block is shown for every account, and its click listener is
        // reattached on each refresh.
        payment_assistance.setVisibility(View.VISIBLE);
        TextView paymentAssistanceLink = view.findViewById(R.id.payment_assistance_link);
        paymentAssistanceLink.setOnClickListener((view) -> {onPaymentAssistanceClicked(view);});
        if (hasDisconnectNotice(account) || isDisconnectionAllowed(account)) {
            // The alert helper is bound to this screen's view and shown only when the notice
            // layout above was made visible.
            disconnectNotificationHelper.bind(serviceContext, opco, bus, this.view, htmlWrapper, NotificationClassification.BANNER);
            disconnectNotificationHelper.showAlert(account);
        }
    }

    private void bindPaymentLayout(@NonNull Account account) {
        PayBillView paymentLayout = view.findViewById(R.id.layout_pay_bill);
        // The static info block is made visible and clickable only in the Ohio case, and only when
        // the pay bill layout exists in this view.
        if (shouldShowOhioLayout(account) && paymentLayout != null) {
            CmaLinearLayout payBillViewStaticInfoLayout = paymentLayout.findViewById(
                    R.id.pay_bill_view_static_info_layout);
            payBillViewStaticInfoLayout.setVisibility(View.VISIBLE);
            payBillViewStaticInfoLayout.setOnClickListener((view) -> {onStaticInfoClicked(view);});
        }
    }

    private void bindPaymentStatus(Account account) {
        TextView paymentStatusText = CommonUtils.findTextView(view, R.id.upcoming_bills_payment_field_text);
        // Nested choice: prepay wins, then level payment, then the default label.
        paymentStatusText.setText(
                account.getPrepay() ? R.string.prepay_upcoming_bills_payment_field_text : account
                        .isLevelPayment() ? R.string.upcoming_bills_current_payment_field_text
                        : R.string.upcoming_bills_payment_field_text);

        TextView paymentDueText = CommonUtils.findTextView(view, R.id.upcoming_bills_payment_date);
        paymentDueText.setText(DateUtils2.formatSlashDate(account.getBalanceDueDate()));
    }
    
    private void bindPastDue(Account account) {
        // Shows the row when past due applies and hides it again on a later refresh otherwise.
        if (shouldShowPastDue(account)) {
            CommonUtils.findLinearLayout(view, R.id.past_due_check).setVisibility(View.VISIBLE);
            Double pastDueAmount = account.getBalancePastDue();
            CommonUtils.findTextView(view, R.id.past_due_amount).setText(formatter.formatAmount(pastDueAmount));
        } else {
            CommonUtils.findLinearLayout(view, R.id.past_due_check).setVisibility(View.GONE);
        }
    }

    private void bindScheduledPayments(@NonNull Account account) {
        if (account.hasScheduledPayment()) {
            CommonUtils.findLinearLayout(view, R.id.scheduled_payment_check).setVisibility(View.VISIBLE);
            Double scheduledPaymentAmount = account.getScheduledPaymentAmount();
            CommonUtils.findTextView(view, R.id.scheduled_payment_amount).setText(formatter.formatAmount(scheduledPaymentAmount));
        } else {
            CommonUtils.findLinearLayout(view, R.id.scheduled_payment_check).setVisibility(View.GONE);
        }
    }

    private boolean hasTerminalStatus() {
        // Reads the class code from the service context's current account, not from a passed
        // account; "S" or "Z" makes the payment button open the closed-account dialog instead.
        return serviceContext.getAccount().getAccountClassCode().equals("S") ||
                serviceContext.getAccount().getAccountClassCode().equals("Z");
    }

    /**
     * Disconnect notice will be displayed if:
     * the disconnect amount is larger than zero,
     * a disconnect date is present and
     * the disconnect notice sent indicator is set
     * OR
     * the account class code is "D"
     */
    private boolean hasDisconnectNotice(@NonNull Account account) {
        boolean disconnectNoticeDate;
        // A missing amount counts as 0.0 and so fails the positive check. For example, 45.20 with
        // a date and the pending flag gives true, while a null amount gives true only for class
        // code "D".
        Double disconnectNoticeAmount = account.getDisconnectAmount1() != null ? account.getDisconnectAmount1() : 0.0d;
        Date disconnectNoticeDocumentDate = account.getDisconnectDate1();
        disconnectNoticeDate = (disconnectNoticeAmount > 0) && (disconnectNoticeDocumentDate != null) && account.isDisconnectPending();
        return (disconnectNoticeDate || account.getAccountClassCode().equals("D"));
    }

    private boolean isDisconnectionAllowed(@NonNull Account account){
        // The account argument is not consulted; eligibility is decided from the whole service
        // context.
        return disconnectionRules.isEligible(serviceContext);
    }

    private boolean shouldShowOhioLayout(@NonNull Account account) {
        // The balance amount is unboxed for the comparison, so it must be non-null whenever the
        // Ohio and residential checks pass.
        return opco.isOhioCustomer() && account.isResidential() && account.getBalanceAmount() > 0 &&
                !account.hasPendingPayment();
    }

    private boolean shouldShowPastDue(@NonNull Account account) {
        Double pastDue = account.getBalancePastDue();
        // Example: a past due of 30.00 on a non-SCB account with class "A" and no eligibility
        // shows the row. The same amount with class "D", or with eligibility, hides it, and the
        // disconnect banner is shown for those cases.
        return pastDue != null && pastDue > 0 && !account.getIsSCB() && !account.getAccountClassCode().equals("D") && !isDisconnectionAllowed(account);
    }

    private Fragment createFragment(Class<? extends Fragment> fragmentType,
            Serializable fragmentParameter) {
        Fragment fragment = fragmentFactory.newFragment(fragmentType);
        // Arguments are attached under "FRAGMENT_PARAMETER_KEY" only for a non-null parameter;
        // openScreen passes null, so its fragments get none.
        if (fragmentParameter != null) {
            final Bundle fragmentArguments = bundleFactory.createBundle();
            fragmentArguments.putSerializable("FRAGMENT_PARAMETER_KEY", fragmentParameter);
            fragment.setArguments(fragmentArguments);
        }
        return fragment;
    }

    private void updateAccountHolder(Account account) {
        // The presenter builds the holder label, which goes on the holder information text inside
        // the address layout.
        String accountHolderInfo = presenter.buildAccessibilityLabel(account);
        AccountHolderBaseView serviceAddressLayout = view.findViewById(R.id.layout_account_holder_service_address);
        serviceAddressLayout.findViewById(R.id.account_holder_information_text).setContentDescription(accountHolderInfo);

        String balanceAmount = cmaAccessibilityManager.formatAmountDue(account.getBalanceAmount());
        TextView payBillViewStatusLayout = view.findViewById(R.id.layout_pay_bill).findViewById(R.id.amount_text);
        // Appends the spoken balance to whatever description the amount text already carries.
        payBillViewStatusLayout.setContentDescription(payBillViewStatusLayout.getContentDescription() + " " + balanceAmount);
    }

    private void refreshAccountSummary(Account account) {
        // Visible rows are bound on every refresh; the accessibility descriptions below are
        // written only while a screen reader is active.
        bindPastDue(account);
        bindScheduledPayments(account);
        bindPaymentStatus(account);
        updateNotificationBanners(account);
        bindPaymentLayout(account);

        if (cmaAccessibilityManager.isScreenReaderEnabled()) {
            updateAccountHolder(account);

            if (account.getAccountClassCode().equals("D")) {
                updateDisconnectDescription(account);
            } else {
                updateBalanceDescription(account);
            }

            updatePastDueDescription(account);
            updateScheduledPaymentsDescription(account);
            updatePaymentDescription(account);
        }
    }

    private void setupPayButton() {
        Button payButton = CommonUtils.findButton(view, R.id.make_payment_button);
        // The button label comes from the presenter, so the presenter must exist before this runs.
        payButton.setText(presenter.getContentDescRes());
        payButton.setOnClickListener((view) -> {onMakePaymentClicked(view);});
    }

    private void checkForceUpdate() {
        // Each call builds a new checker with this as the listener, and its verdict arrives in
        // onUpdateRequirement.
        forceUpdateChecker = forceUpdateCheckerFactory.create(qtn.getContext(), this);
        forceUpdateChecker.checkForUpdate();
    }

    private void showOutagesSummary() {
        // The banner fragment and its bundle are created once and reused on later bindView calls,
        // and the banner text resource is refreshed each time.
        if (outagesSummaryFragment == null) {
            outagesSummaryFragment = new OutageBannerFragment();
        }
        if (outagesSummaryFragmentParams == null) {
            outagesSummaryFragmentParams = new Bundle();
        }

        outagesSummaryFragmentParams
                .putInt("BILLING_DETAILS_BANNER_TEXT", presenter.getHeaderTextRes());

        outagesSummaryFragment.setArguments(outagesSummaryFragmentParams);

        // Passes false here, whereas openScreen passes true for the screens it places in the same
        // container.
        fragmentController
                .replaceChildFragment(qtn, outagesSummaryFragment, R.id.fragment_summary_container, false);
    }

    private void onMakePaymentClicked(View view) {
        // The analytics event is posted on every tap, before the branch below.
        bus.post(new AccountSummaryMakeAPaymentEvent());
        // Branch order sets priority. SCB accounts leave the app for the FAQ link, then S or Z
        // class codes get the closed-account dialog. Next, a tap with a scheduled payment and an
        // undismissed alert shows that alert. Otherwise the presenter's onCancel runs.
        if (serviceContext.getAccount().getIsSCB()) {
            bus.post(new LeavingAppUnauthenticatedEvent(opco.getSCBFaqUrl()));
        } else if (hasTerminalStatus()) {
            bus.post(new NotificationEvent(new ClosedAccountDialog()));
        } else if (serviceContext.getAccount()
                .hasScheduledPayment() && !scheduledPaymentsPreferencesHelper.isDismissed()) {
            scheduledPaymentsAlertDialog.show(serviceContext.getAccount().getLastPayment());
            // Marking dismissed right after showing means later taps skip the alert and fall
            // through to onCancel.
            scheduledPaymentsPreferencesHelper.markDismissed();
        } else {
            presenter.onCancel();
        }
    }

    private void onAnimationUpdate(TextView paymentStatus, ValueAnimator valueAnimator) {
        // The animated value is the Double produced by interpolateAmount, turned into a string
        // before formatting.
        String amount = String.valueOf(valueAnimator.getAnimatedValue());
        paymentStatus.setText(formatter.formatText(amount));
    }

    private static Double interpolateAmount(float fraction, Double startValue, Double endValue) {
        // Example: start 100.00, end 40.00 and fraction 0.25 give a difference of 60 and an amount
        // of 85.00; start 10, end 0 and fraction 0.333 give 6.67 after rounding to cents.
        final Double difference = startValue - endValue;
        Double amount = startValue - (difference * fraction);
        return Math.round(amount * 100.0) / 100.0;
    }

    private void onPaymentAssistanceClicked(View view) {
        CmaFoundAccount cmaFoundAccount = new CmaFoundAccount();
        cmaFoundAccount.setAccountNumber(serviceContext.getAccountSummary().getFullNumber());
        // The first ten characters of the full number are the security-code key, so a number
        // shorter than ten characters throws here.
        String accountNumber = cmaFoundAccount.getAccountNumber().substring(0, 10);
        // With no stored security code, the SSO link is requested through a token-authorization
        // event that carries the found account; otherwise the non-SSO link is opened outside the
        // app.
        if (serviceContext.getSecurityCode(accountNumber) == null) {
            String paymentLinkURL = opco.getPaymentAssistanceSSOUrl();
            bus.post(new CMATokenAuthorizationResponseEvent(paymentLinkURL, cmaFoundAccount));
        } else {
            String paymentLinkURL = opco.getPaymentAssistanceNonSSOUrl();
            bus.post(new LeavingAppUnauthenticatedEvent(paymentLinkURL));
        }
    }

    private void onStaticInfoClicked(View view) {
        // Reaches the field through this because the parameter of the same name shadows it.
        bus.post(new DisplayStaticInfoBottomSheetEvent(this.view.getResources().getString(R.string.account_summary_paybill_ohio_description)));
    }

    /*---------------------------------------------------
     | Methods called by the hosting AccountSummaryFragment2.
     *---------------------------------------------------*/

    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, AccountSummaryFragment2 parent) {
        // The view is not attached to the container; the host adds the returned view.
        return inflater.inflate(R.layout.fragment_qtn_account_summary_content, container, false);
    }

    public void closePresenter(AccountSummaryFragment2 parent) {
        presenter.close();
    }

    public void openPresenter(AccountSummaryFragment2 parent) {
        // Requires bindView to have created the presenter. The presenter is opened before the
        // page-view event and the navigation calls, and the feedback intercept is enabled last.
        presenter.open();
        showAccountPage();
        presenter.navigateToAccountSummary();
        presenter.onAccountSelected();
        zalbetiaDigitalWrapper.enableIntercept();
    }

    public int getTitleResId(AccountSummaryFragment2 parent) {
        return R.string.account_summary_title;
    }

    public void bindView(View view, Bundle savedInstanceState, @NonNull AccountSummaryFragment2 parent) {
        // View and host are stored before injection, because the component is looked up through
        // the view and later steps use the host.
        this.view = view;
        this.qtn = parent;
        CommonUtils.getAppComponent(view).inject(this);
        this.activity = (DrawerActivityQtn) parent.getActivity();
        // Must follow injection, since the drawer state helper, bus and service context passed
        // here are injected fields.
        presenter = accountSummaryPresenterFactory.createPresenter(parent.getContext(), this,
                drawerStateProvider.getDrawerState(parent), bus,
                serviceContext);

        // Runs after the presenter exists, since both the banner text and the pay button label
        // come from it.
        showOutagesSummary();
        setupPayButton();
        if (scheduledPaymentsAlertDialog == null) {
            scheduledPaymentsAlertDialog = new SelectionDialog(presenter, parent, bus, cmaAccessibilityManager);
        }
        // Rebuilt on every bindView from the current service context and preferences.
        scheduledPaymentsPreferencesHelper = new ScheduledPaymentNotificationType(serviceContext, preferences);
    }

    @Override
    public void onUpdateRequirement(ForceUpdateChecker.UpdateRequirement requirement) {
        // Only REQUIRED posts the update dialog; every other requirement is ignored.
        switch (requirement) {
            case REQUIRED:
                bus.post(new NotificationEvent(new RegionalUtilityUpdateDialog(qtn, opco)));
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // Replaces the amount text with the loading label; hideLoading later puts the balance
        // title in its place.
        CommonUtils.findTextView(view, R.id.amount_text).setText(R.string.account_amount_loading);
    }

    @Override
    public void hideLoading() {
        TextView amountText = view.findViewById(R.id.amount_text);
        String content = activity
                .getString(R.string.account_summary_title_balance);
        amountText.setText(content);
        // Text and spoken description are kept identical here, in showError and in clearError.
        amountText.setContentDescription(content);
    }

    @Override
    public void showError(String message) {
        TextView amountText = view.findViewById(R.id.amount_text);
        String content = activity.getString(R.string.account_amount_error,
                message);
        // The alternate error string replaces the default one whenever the service context asks
        // for it; both embed the message.
        if (serviceContext.usesAlternateAmountError()) {
            content = activity.getString(R.string.account_amount_error_prepay, message);
        }
        amountText.setText(content);
        amountText.setContentDescription(content);
    }

    @Override
    public void clearError() {
        TextView amountText = view.findViewById(R.id.amount_text);
        String content = activity.getString(R.string.account_amount_na);
        amountText.setText(content);
        amountText.setContentDescription(content);
    }

    @Override
    public void showTitle(@NonNull String accountTitle) {
        TextView accountTitleText = CommonUtils.findTextView(view, R.id.account_summary_account_title);
        String content = activity.getString(R.string.account_summary_account_title,
                accountTitle.toUpperCase(Locale.getDefault()));
        accountTitleText.setText(content);
        accountTitleText.setContentDescription(content);
        accountTitleText.setVisibility(View.VISIBLE);
        // Showing the title hides the service address block and the amount text and reveals the
        // balance title.
        CommonUtils.findLinearLayout(view, R.id.account_holder_service_address).setVisibility(View.GONE);
        CommonUtils.findTextView(view, R.id.amount_text).setVisibility(View.GONE);
        CommonUtils.findTextView(view, R.id.account_balance_title).setVisibility(View.VISIBLE);

    }

    @Override
    public void showBalances(Double currentBalance, Double nextBalance, int resourceId) {
        ValueAnimator animator = new ValueAnimator();
        TextView paymentStatus = view.findViewById(resourceId);
        // Animates from the current balance to the next over two seconds and writes each frame
        // into the text view with the given id.
        animator.setObjectValues(currentBalance, nextBalance);
        animator.addUpdateListener((valueAnimator) -> onAnimationUpdate(paymentStatus, valueAnimator));
        // A custom evaluator is needed because the values are Doubles; it casts both ends and
        // rounds each frame to cents.
        animator.setEvaluator((fraction, startValue, endValue) -> interpolateAmount(fraction, (Double) startValue, (Double) endValue));
        animator.setDuration(2000);
        animator.start();
    }

    @Override
    public void openScreen(Class<? extends Fragment> clazz) {
        Fragment fragmentToPlace = createFragment(clazz, null);
        // Uses a fade transition and places the fragment without arguments.
        fragmentController.setTransition(FragmentNavigator.FADE);
        fragmentController
                .replaceChildFragment(qtn, fragmentToPlace, R.id.fragment_summary_container, true);
    }

    @Override
    public void showAccountInfo(Account account) {
        // Hands the account to the host activity.
        activity.setAccountService(account);
    }

    @Override
    public void showOutageStatus(Account account) {
        AccountHolderBaseView serviceAddressLayout = view.findViewById(R.id.layout_account_holder_service_address);
        // Binds the address view first, then shows the summary text and the presenter's title, and
        // only then refreshes the rows.
        serviceAddressLayout.bindAccount(account);

        TextView amountText = CommonUtils.findTextView(view, R.id.balance_summary_text);
        amountText.setVisibility(View.VISIBLE);
        TextView headerText = CommonUtils.findTextView(view, R.id.account_header_text);
        headerText.setText(presenter.getAccountTitle(account));
        refreshAccountSummary(account);
        // A force-update check runs after every account refresh, so each call can post the update
        // dialog again.
        checkForceUpdate();
    }
}
