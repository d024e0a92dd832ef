/*
 * Fills a payment alert banner's title, body and payment-assistance link for one account. The text
 * depends on the account class, on where today falls against two cutoff dates, on disconnect
 * status, and on the NotificationClassification the banner is shown as. bind must run first,
 * because it stores the collaborators and looks up the three TextViews that every other method
 * writes to. showAlert then either takes the direct-pay path, or picks transition and normal dates
 * from the account's opco string and premise state and hands them to bindAlertState. Last, it
 * wires the assistance link, which posts an event carrying an external URL on the bus.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.myaccount.TransitionDate;
import com.cyteria.cma.aepmobileapp.paybill.PaymentAmountFormatter;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;
import com.cyteria.cma.aepmobileapp.utils.HtmlFactory;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class PaymentAlertBanner {

    private TextView alertBanner;

    private TextView alertBannerBody;

    private TextView paymentAssistanceText;

    /**
     * Set by bind. A null value makes the enum switches in bindAlertState throw
     * NullPointerException.
     */
    private NotificationClassification notifyClassification;

    Opco opco;

    EventBus bus;

    ServiceContext serviceContext;

    /**
     * The bound root view. Its resources supply every string, and whether it contains
     * layout_pay_monthly decides which assistance text is shown.
     */
    View view;

    HtmlFactory htmlWrapper;

    final PaymentAmountFormatter formatter = new PaymentAmountFormatter();

    /**
     * Both cutoff dates are reset on every non-direct showAlert call, before the opco switch may
     * replace them.
     */
    Date transitionDate;

    Date normalDate;

    /**
     * Captured once at construction, so an instance used later still compares against the moment
     * it was created.
     */
    final Date today = new Date();

    /**
     * The collaborators arrive through bind rather than the constructor, so bind must run before
     * showAlert.
     */
    public PaymentAlertBanner()  {

    }

    /**
     * Displays the alert banner for direct payment accounts.
     * @param account the account whose alert banner is being displayed
     */
    private void bindDirectPaymentAlert(Account account) {

        alertBanner.setVisibility(VISIBLE);

        // This path runs only for class code D, so a BANNER always gets the direct-pay title from
        // getBannerTitle; every other classification gets recurring_payment.
        alertBanner.setText(getBannerTitle(account));

        int paymentAssistanceString;
        // The bound view containing layout_pay_monthly selects the updated assistance text;
        // otherwise the older text is used. bindAlertState makes the same choice.
        if (view.findViewById(R.id.layout_pay_monthly) != null) {
            paymentAssistanceString = R.string.payybill_SSO_link_updated;
        } else {
            paymentAssistanceString = R.string.payybill_SSO_link;
        }

        Object[] args = new Object[] {
                formatter.formatAmount(account.getBalanceAmount())
        };

        // direct_pay_alert_text is filled with the formatted balance as its only format argument.
        String alertText = view.getResources().getString(R.string.direct_pay_alert_text, args);

        alertBannerBody.setText(alertText);

        paymentAssistanceText.setVisibility(VISIBLE);
        // The resource text goes through htmlWrapper to a Spanned so its markup renders in the
        // TextView.
        paymentAssistanceText.setText(
            htmlWrapper.toSpanned(
                view.getResources().getString(paymentAssistanceString)
            )
        );

    }

    /**
     * Display the Alert banner based on the alert state
     *
     * @param account   The account thats alert banner is being displayed
     * @param transitionDate    The date after which the banner title is shown.
     * @param normalDate The date after which the amount due and its date are shown.
     */
    private void bindAlertState(Account account, Date transitionDate, Date normalDate) {

        int paymentAssistanceString;
        int paymentAssistanceTextUpdated = R.string.payybill_SSO_link_updated;
        int paymentAssistanceTextOld = R.string.payybill_SSO_link;

        if (view.findViewById(R.id.layout_pay_monthly) != null) {
            paymentAssistanceString = paymentAssistanceTextUpdated;
        } else {
            paymentAssistanceString = paymentAssistanceTextOld;
        }

            // The body starts visible in every branch. Only the POPUP case for a non-pending
            // account in the first tier hides it again.
            alertBannerBody.setVisibility(VISIBLE);

        // Three tiers by strict Date.after: past normalDate, past transitionDate only, or neither.
        // Example: with the default cutoffs of one day before today both are passed, so the first
        // tier applies. A today exactly equal to a cutoff does not count as past it.
        if (today.after(normalDate)) {
            alertBanner.setVisibility(VISIBLE);
            // Disconnect-pending accounts show the disconnect amount, the disconnect date and a
            // reconnect-fee text instead of the balance.
            if (account.isDisconnectPending()) {
                switch (notifyClassification) {
                    case BANNER:
                    case INBOX:
                        alertBanner.setText(R.string.grace_period_states);

                        // Positional format arguments for grace_period_st2, in order: the
                        // disconnect amount, the disconnect date as a slash date, and the fee
                        // string chosen by the opco check.
                        Object[] args = new Object[] {
                                formatter.formatAmount(account.getDisconnectAmount1()),
                                DateUtils2.formatSlashDate(account.getDisconnectDate1()),
                                view.getResources().getString(
                                    opco.isSWEPCOCustomer() ?
                                        R.string.swepco_potential_reconnect_fee_amount :
                                        R.string.direct_pay_potential_reconnect_fee_amount
                                )
                        };

                        String alertText = view.getResources().getString(
                            R.string.grace_period_st2, args
                        );

                        alertBannerBody.setText(htmlWrapper.toSpanned(alertText));

                        paymentAssistanceText.setVisibility(VISIBLE);
                        paymentAssistanceText.setText(
                            htmlWrapper.toSpanned(
                                view.getResources().getString(paymentAssistanceString)
                            )
                        );
                        break;

                    // POPUP shows network_error as the title and clears the body.
                    case POPUP:
                        alertBanner.setText(R.string.network_error);
                        alertBannerBody.setText("");
                        break;

                    default:
                        break;
                }
            }
            else {
                switch (notifyClassification) {
                    case BANNER:
                    case INBOX:
                        // The balance and then its due date fill grace_period_future_date_subtext,
                        // in that order.
                        Object[] args = new Object[] {
                            formatter.formatAmount(account.getBalanceAmount()),
                            DateUtils2.formatSlashDate(account.getBalanceDueDate())
                        };
                        String alertText = view.getResources().getString(
                            R.string.grace_period_future_date_subtext, args
                        );
                        alertBannerBody.setText(htmlWrapper.toSpanned(alertText));
                        alertBanner.setText(R.string.grace_period_states);

                        paymentAssistanceText.setVisibility(VISIBLE);
                        paymentAssistanceText.setText(
                                htmlWrapper.toSpanned(
                                        view.getResources().getString(paymentAssistanceString)
                                )
                        );
                        break;

                    // POPUP hides the body that was made visible above and uses network_error as
                    // the title.
                    case POPUP:
                        alertBannerBody.setVisibility(GONE);
                        alertBanner.setText(R.string.network_error);
                        break;

                    default:
                        break;
                }
            }

        }
        else if (today.after(transitionDate)) {
            // Second tier: normalDate has not passed but transitionDate has. The title comes from
            // getBannerTitle.
            alertBanner.setVisibility(VISIBLE);
            alertBanner.setText(getBannerTitle(account));
            // A pending disconnect fills the body the same way for every classification, without a
            // switch.
            if (account.isDisconnectPending()) {
                alertBannerBody.setText(
                        htmlWrapper.toSpanned(
                                view.getResources().getString(
                                    R.string.grace_period_st2,
                                    formatter.formatAmount(account.getDisconnectAmount1()),
                                    DateUtils2.formatSlashDate(account.getDisconnectDate1()),
                                    view.getResources().getString(
                                        opco.isSWEPCOCustomer() ?
                                            R.string.swepco_potential_reconnect_fee_amount :
                                            R.string.direct_pay_potential_reconnect_fee_amount
                                    )
                                )
                        )
                );
            }
            else {
                // INBOX and POPUP put network_error in the body; only BANNER gets the balance
                // text.
                switch (notifyClassification) {
                    case INBOX:
                    case POPUP:
                        alertBannerBody.setText(R.string.network_error);
                        break;

                    case BANNER:
                        alertBannerBody.setText(

                            htmlWrapper.toSpanned(
                                view.getResources().getString(
                                    R.string.grace_period_subtext_new,
                                    formatter.formatAmount(account.getBalanceAmount())
                                )
                            )
                        );
                        break;

                    default:
                        break;
                }
            }
            // The assistance text is shown in this tier whatever the classification. It goes
            // through Html.fromHtml directly, so a different HtmlFactory passed to bind does not
            // change it.
            paymentAssistanceText.setVisibility(VISIBLE);
            paymentAssistanceText.setText(Html.fromHtml(
                    view.getResources().getString(paymentAssistanceString)));

        }
        else {
            // Third tier, with neither cutoff passed: the title and the assistance link are hidden
            // and only the body is set.
            alertBanner.setVisibility(GONE);

            // Computed before the switch, though only BANNER uses it.
            String bodyText = getBannerBody(account);

            switch (notifyClassification) {
                case INBOX:
                case POPUP:
                    alertBannerBody.setText(R.string.network_error);
                    break;
                case BANNER:
                    alertBannerBody.setText(bodyText);
                    break;
            }

            paymentAssistanceText.setVisibility(GONE);
        }
    }

    /**
     * Only a BANNER gets a class- or state-specific title; INBOX and POPUP always get
     * recurring_payment. Example: class code D gives the direct-pay title. Otherwise, opco im with
     * premise state IN gives the im old-format title, and anything else gives the generic
     * old-format title.
     */
    @StringRes
    private int getBannerTitle(
        @NonNull Account account
    ) {
        String opcoStr = opco.getCurrentAccountOpco(account.getAccountNumber());
        // equals is called on the premise state here and on the class code below, so both must be
        // non-null.
        boolean isIndiana = account.getPremiseState().equals("IN");
        boolean isVirginia = account.getPremiseState().equals("VA");
        if (
            notifyClassification == NotificationClassification.BANNER
        ) {
            if (account.getAccountClassCode().equals("D")) {
                return R.string.direct_pay_dates_customer_title;
            } else if (opcoStr.equals("im") && isIndiana) {
                return R.string.grace_period_title_old_format_im;
            } else {
                return R.string.grace_period_title_old_format;
            }
        } else {
            return R.string.recurring_payment;
        }
    }

    /**
     * Returns grace_period_states only for a BANNER when the premise state is VA and the selected
     * account in serviceContext, not the passed account, is non-residential. Every other case gets
     * the default empty text.
     */
    private String getBannerBody(
        @NonNull Account account
    ) {
        if (
            account.getPremiseState().equals("VA") &&
            !serviceContext.getSelectedAccount().isResidential()
        ) {
            if (notifyClassification == NotificationClassification.BANNER) {
                return view.getResources().getString(R.string.grace_period_states);
            } else {
                return view.getResources().getString(R.string.alert_banner_default_empty_text);
            }
        } else {
            return view.getResources().getString(R.string.alert_banner_default_empty_text);
        }

    }

    /**
     * Posts the opco's non-SSO payment assistance URL on the bus; handling the event is left to
     * its subscribers.
     */
    private void onPaymentAssistanceClicked(View ignored) {
        String paymentAssistanceUrl = opco.getPaymentAssistanceNonSSOUrl();

        bus.post(new LeavingAppUnauthenticatedEvent(paymentAssistanceUrl));
    }

    private void setPaymentAssistanceListener() {
        paymentAssistanceText.setOnClickListener(
            clicked ->
                onPaymentAssistanceClicked(clicked)
        );
    }

    /**
     * Stores the collaborators and looks up the three TextViews. It must run before showAlert, and
     * each call replaces the previously bound view and classification.
     */
    public void bind(
        ServiceContext serviceContext,
        Opco opco,
        EventBus bus,
        @NonNull View view,
        HtmlFactory htmlWrapper,
        NotificationClassification notifyClassification
    ) {
        this.opco = opco;
        this.bus = bus;
        this.view = view;
        this.serviceContext = serviceContext;
        this.htmlWrapper = htmlWrapper;
        this.notifyClassification = notifyClassification;

        alertBanner = view.findViewById(R.id.payment_alert_banner_header);
        alertBannerBody = view.findViewById(R.id.payment_alert_banner_body);

        paymentAssistanceText = view
            .findViewById(R.id.payment_for_assistance_text);
    }

    /**
     * Binds the alert banner for the given account.
     */
    public void showAlert(
        @NonNull Account account
    ) {
        // A switch on a null String throws NullPointerException, so the opco lookup must return a
        // value for the switch below.
        String opcoStr = opco.getCurrentAccountOpco(account.getAccountNumber());
        // Class code D skips the date logic entirely and takes the direct-pay layout.
        if (account.getAccountClassCode().equals("D")) {
            bindDirectPaymentAlert(account);
        } else {
            // The defaults of one day before today mean both cutoffs are already passed, so any
            // opco or state not matched below lands in the first tier. Example: opco im with
            // premise state OH keeps these defaults.
            transitionDate = DateUtils2.addDays(today, -1);
            normalDate = DateUtils2.addDays(today, -1);
            switch (opcoStr) {
                case "aepohio":
                    transitionDate = TransitionDate.AEPOHIO_TRANSITION.parseTargetDate();
                    normalDate = TransitionDate.AEPOHIO_NORMAL.parseTargetDate();
                    break;
                case "im":
                    if (account.getPremiseState().equals("IN")) {
                        transitionDate = TransitionDate.IM_IN_TRANSITION.parseTargetDate();
                        normalDate = TransitionDate.IM_IN_NORMAL.parseTargetDate();
                    } else if (account.getPremiseState().equals("MI")) {
                        transitionDate = TransitionDate.IM_MI_TRANSITION.parseTargetDate();
                        normalDate = TransitionDate.IM_MI_NORMAL.parseTargetDate();
                    }
                    break;
                case "kentuckypower":
                    transitionDate = TransitionDate.KENTUCKYPOWER_TRANSITION.parseTargetDate();
                    normalDate = TransitionDate.KENTUCKYPOWER_NORMAL.parseTargetDate();
                    break;
                case "pso":
                    transitionDate = TransitionDate.PSO_TRANSITION.parseTargetDate();
                    normalDate = TransitionDate.PSO_NORMAL.parseTargetDate();
                    break;
                case "apco":

                    // The premise state picks the date pair. VA uses one transition date and
                    // splits the normal date by whether serviceContext's selected account is
                    // residential; states not listed keep the defaults.
                    if (account.getPremiseState().equals("TN")) {
                        transitionDate = TransitionDate.APCO_TN_TRANSITION.parseTargetDate();
                        normalDate = TransitionDate.APCO_TN_NORMAL.parseTargetDate();
                    } else if (account.getPremiseState().equals("VA") &&
                        serviceContext.getSelectedAccount().isResidential()) {
                        transitionDate = TransitionDate.APCO_VA_TRANSITION.parseTargetDate();
                        normalDate = TransitionDate.APCO_VA_NORMAL.parseTargetDate();
                    } else if (account.getPremiseState().equals("VA") &&
                        !serviceContext.getSelectedAccount().isResidential()) {
                        transitionDate = TransitionDate.APCO_VA_TRANSITION.parseTargetDate();
                        normalDate = TransitionDate.APCO_VA_NORMAL_COMMERCIAL.parseTargetDate();
                    } else if (account.getPremiseState().equals("WV")) {
                        transitionDate = TransitionDate.APCO_WV_TRANSITION.parseTargetDate();
                        normalDate = TransitionDate.APCO_WV_NORMAL.parseTargetDate();
                    }
                    break;
                case "swepco":
                    if (account.getPremiseState().equals("AR")) {
                        transitionDate = TransitionDate.SWEPCO_AR_TRANSITION.parseTargetDate();
                        normalDate = TransitionDate.SWEPCO_AR_NORMAL.parseTargetDate();
                    } else if (account.getPremiseState().equals("LA")) {
                        transitionDate = TransitionDate.SWEPCO_LA_TRANSITION.parseTargetDate();
                        normalDate = TransitionDate.SWEPCO_LA_NORMAL.parseTargetDate();
                    } else if (account.getPremiseState().equals("TX")) {
                        transitionDate = TransitionDate.SWEPCO_TX_TRANSITION.parseTargetDate();
                        normalDate = TransitionDate.SWEPCO_TX_NORMAL.parseTargetDate();
                    }
                    break;
                default:
                    break;
            }
            bindAlertState(account, transitionDate, normalDate);
        }
        // Wired on both paths, including the third tier, where the assistance text is hidden.
        setPaymentAssistanceListener();
    }

}
