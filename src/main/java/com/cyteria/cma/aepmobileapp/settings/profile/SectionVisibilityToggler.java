/*
 * Decides which profile settings sections are shown, based on the current account's state.
 * bindViews looks up the section views in a given layout and applies rules based on Texas, prepay,
 * SCB, eBill, West Virginia, account type, level-payment code and equipment code. Only the
 * bank-accounts section and its divider are ever set visible again; every other rule can only
 * hide, so a section hidden once stays hidden in that view. bindViews must run before the private
 * helpers, which use the views it stores; ProfileFragmentImpl calls it on setup, on resume and
 * after premise details load.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.FingerprintManagerFactory;

public class SectionVisibilityToggler {
    /**
     * Both helpers are created directly instead of being passed to the constructor.
     */
    com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    FingerprintManagerFactory fingerprintManagerWrapper = new FingerprintManagerFactory();
    final ServiceContext serviceContext;
    final Opco opco;
    private View paperlessBillingSection;
    private View manageBankAccountsSection;
    private View paymentSection;
    private View paperlessBillingDivider;
    private TextView ampText;
    private View averageMonthlyPaymentSection;
    private View alertPreferencesSection;
    private View securitySection;
    private View view;

    public SectionVisibilityToggler(ServiceContext serviceContext, Opco opco) {
        this.serviceContext = serviceContext;
        this.opco = opco;
    }

    // Only change text if we're in WV
    private void updateAmpText() {
        if (isWestVirginiaCustomer()) {
            ampText.setText(R.string.profileSettingsManageAverageMonthlyPayments);
        }
    }

    private void setAlertPreferencesHidden(boolean hidden) {
        if(hidden) {
            alertPreferencesSection.setVisibility(View.GONE);
        }
    }

    private void setAverageMonthlyPaymentHidden(boolean hidden) {
        if (hidden) {
            averageMonthlyPaymentSection.setVisibility(View.GONE);
        }
    }

    private void hideSecurityWithoutFingerprint() {
        // Gets the fingerprint manager from the bound view's context; without fingerprint
        // hardware, the security section is hidden.
        if (!fingerprintManagerWrapper.getFingerprintManager(view.getContext()).isHardwareDetected()) {
            securitySection.setVisibility(View.GONE);
        }
    }

    private void setPaperlessBillingHidden(boolean hidden) {
        if(hidden) {
            paperlessBillingSection.setVisibility(View.GONE);
        }
    }

    private void setPaymentHidden(boolean hidden) {
        if(hidden) {
            paymentSection.setVisibility(View.GONE);
        }
    }

    private void setBankAccountsHidden(boolean hidden) {
        if (hidden) {
            manageBankAccountsSection.setVisibility(View.GONE);
            paperlessBillingDivider.setVisibility(View.GONE);
        } else {
            manageBankAccountsSection.setVisibility(View.VISIBLE);
            paperlessBillingDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only for West Virginia accounts that are not on in-house paperless.
     */
    private boolean isPaperlessOptionRestricted() {
        return isWestVirginiaCustomer() && !serviceContext.getAccount().getIsInhousePaperless();
    }

    /**
     * Null-safe: a missing account type counts as neither A nor AB. For example, null gives false,
     * "AB" gives true and "B" gives false.
     */
    private boolean isAbOrAccountType() {
        return serviceContext.getAccountType() != null &&
                        (serviceContext.getAccountType().equals("A")
                        || serviceContext.getAccountType().equals("AB"));
    }

    /**
     * Exact, case-sensitive match on the premise state, so "wv" does not count.
     */
    private boolean isWestVirginiaCustomer() {
        return serviceContext.getAccount().getPremiseState().equals("WV");
    }

    public void bindViews(@NonNull View view) {
        this.view = view;

        // Views are looked up again on every call, so binding a new layout replaces the stored
        // references.
        paymentSection = view.findViewById(R.id.payment_methods_container);
        paperlessBillingSection = view.findViewById(R.id.paperless_billing_setting_layout);
        averageMonthlyPaymentSection = view.findViewById(R.id.average_monthly_payments_section);
        manageBankAccountsSection = view.findViewById(R.id.bank_account_setting_layout);
        paperlessBillingDivider = view.findViewById(R.id.paperlessBillingDivider);
        alertPreferencesSection = view.findViewById(R.id.alert_preferences_section);
        securitySection = view.findViewById(R.id.security_layout);
        ampText = view.findViewById(R.id.amp_info);

        // Flags are read once up front and shared by the rules below.
        final boolean isTexasAccount = opco.isTexasCustomer();
        final boolean isPrepayAccount = serviceContext.isPrepayAccount();
        final boolean isScbAccount = serviceContext.isScbAccount();
        final boolean isEbillEnrolled = serviceContext.isEbillEnrolled();
        final boolean isWaUpEligible = serviceContext.getAccount().isResidential();
        final boolean isABOrAccountType = isAbOrAccountType();
        // Level-payment eligibility code "F" hides average monthly payments whatever the account
        // type; a missing code does not.
        final boolean isExistingPayIsTypeF =
                "F".equals(serviceContext.getAccount().getLevelPaymentEligibilityCode());
        final boolean isEquipmentCodeY = serviceContext.isEquipmentCodeY();

        // Prepay hides paperless billing but not bank accounts or payment methods; Texas or SCB
        // hides all three.
        setPaperlessBillingHidden(isTexasAccount || isPrepayAccount || isScbAccount);
        setBankAccountsHidden(isTexasAccount || isScbAccount);
        setPaymentHidden(isTexasAccount || isScbAccount);
        // Example: a type A account that is Texas, eBill-enrolled and equipment code Y still shows
        // average monthly payments, because the inner group only applies to types other than A or
        // AB. A type R account that is residential, not eBill-enrolled, not Texas or SCB, not
        // restricted WV and not code Y also shows it, while the same account with code F hides it.
        setAverageMonthlyPaymentHidden(isExistingPayIsTypeF
                || (!isABOrAccountType &&
            (isTexasAccount || isEbillEnrolled || isScbAccount || !isWaUpEligible ||
            isPaperlessOptionRestricted() || isEquipmentCodeY)));
        // Alert preferences are hidden only for prepay accounts.
        setAlertPreferencesHidden(isPrepayAccount);

        hideSecurityWithoutFingerprint();
        // Runs after the section rules, so West Virginia relabels the average-monthly-payments
        // text even when that section is hidden.
        updateAmpText();
    }
}
