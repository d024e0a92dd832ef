/*
 * Builds display strings for an account holder's name, service address and account number, from
 * either an Account or a ServiceContext. Both constructors copy the needed fields into an
 * AccountHolderData snapshot, which becomes the wrapped response, and the getters read from that
 * snapshot. Empty strings are shown as "--". Other values pass through the inherited
 * orPlaceholder. Only the name getter runs inside the inherited safeGet.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import androidx.annotation.NonNull;

import account.PrimaryCustName;

import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.ResponseWrapper;

import java.util.Locale;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * ViewModel Used for displaying Account Holder title, service address and account number information
 */
public class AccountHolderPremiseViewModel extends ResponseWrapper<AccountHolderPremiseViewModel.AccountHolderData> {

    public AccountHolderPremiseViewModel(final Account account) {
        super(new AccountHolderData( account));
    }

    public AccountHolderPremiseViewModel(final ServiceContext serviceContext) {
        super(new AccountHolderData( serviceContext));
    }

    // Converts a middle name to its capitalized initial, e.g. "Middle" -> "M."
    static String initialOf(final AccountHolderPremiseViewModel viewModel, final String middleName) {
        return viewModel.toInitial(middleName);
    }

    private String valueOrDash(final String fieldValue) {
        // Only the exact empty string maps to "--" here; null and non-empty values go to
        // orPlaceholder, and the base class decides how null is handled.
        return "".equals(fieldValue) ? "--" : orPlaceholder(fieldValue);
    }

    private String toInitial(final String middleName) {
        if (middleName == null || middleName.length() == 0) {
            // Null or empty middle names give null rather than "", so the name join gets no
            // initial for that slot.
            return null;
        }
        // Only the first character is kept and upper-cased with the device locale, so "paul"
        // becomes "P.".
        return middleName.substring(0, 1).toUpperCase(Locale.getDefault()) + ".";
    }

    public String getCustomerDisplayName() {
        return safeGet(new ThrowingSupplier<String>() {
            @Override
            public String apply() {
                PrimaryCustName accountHolderName = response.getPrimaryCustName();
                // Parts are joined with single spaces in prefix, first, initial, last, suffix
                // order; for example "Mr", "Ray", "lee", "Stone", "Jr" gives "Mr Ray L. Stone Jr".
                String fullName = CommonUtils.joinNonNull(" ", new String[] {
                        accountHolderName.getPrefix(),
                        accountHolderName.getFirst(),
                        initialOf(AccountHolderPremiseViewModel.this, accountHolderName.getMiddle()),
                        accountHolderName.getLast(),
                        accountHolderName.getSuffix()
                });
                // An empty join result, which occurs when no part contributes text, is shown as
                // "--".
                return "".equals(fullName) ? "--" : fullName;
            }
        });
    }

    public String getPrimaryCustomerName() {
        // Returns the formatted account number from the stored AccountNumber, not a name, and
        // reads it directly rather than through safeGet.
        return valueOrDash(response.getAccountNumber().getFormattedAccountNumber());
    }

    public String getCityStateZip() {
        return valueOrDash(response.getPremiseCityStateZip());
    }

    public String getStreetAddress() {
        return valueOrDash(response.getPremiseStreet());
    }

    /**
     * Lombok generates getters for the four fields and equals/hashCode over all of them, so two
     * snapshots are equal when name, street, city-state-zip and account number all match.
     */
    @Getter
    @EqualsAndHashCode
    static class AccountHolderData {
        private final PrimaryCustName primaryCustName;
        private final String premiseStreet;
        private final String premiseCityStateZip;

        private final AccountNumber accountNumber;

        public AccountHolderData(final @NonNull Account account) {
            this.primaryCustName = account.getPrimaryCustName();
            this.premiseStreet = account.getPremiseStreet();
            this.premiseCityStateZip = account.getPremiseCityStateZip();
            // The account number is rebuilt from the Account's separate number and check digit.
            this.accountNumber = AccountNumber.builder()
                    .accountNumber(account.getAccountNumber())
                    .checkDigit(account.getCheckDigit()).build();
        }

        public AccountHolderData(final @NonNull ServiceContext serviceContext) {
            // Fields are filled in declaration order from getPrimaryCustName, getAccountType,
            // getAccountCode and getAccountSummary.
            this.primaryCustName = serviceContext.getPrimaryCustName();
            // Premise fields come from the context's current account, while the account number
            // comes from the context's account summary.
            this.premiseStreet = serviceContext.getAccount().getPremiseStreet();
            this.premiseCityStateZip = serviceContext.getAccount().getPremiseCityStateZip();
            this.accountNumber = serviceContext.getAccountSummary();
        }

        @Override
        public String toString() {
            // Builds the string from the generated getters, in field order.
            return "AccountHolderPremiseFacade.AccountHolderData(primaryCustName=" + getPrimaryCustName()
                    + ", premiseStreet=" + getPremiseStreet()
                    + ", premiseCityStateZip=" + getPremiseCityStateZip()
                    + ", accountNumber=" + getAccountNumber() + ")";
        }
    }
}
