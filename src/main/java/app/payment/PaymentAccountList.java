package app.payment;

import java.util.ArrayList;

/**
 * List of payment accounts
 */
public class PaymentAccountList extends ArrayList<CMAPaymentAccount> {
    public PaymentAccountList() {
        super();
    }

    public PaymentAccountList(CMAPaymentAccount ...list) {
        super();
        // A null array yields an empty list; null elements inside it are still added.
        if (list == null) return;
        for (CMAPaymentAccount pa : list) {
            add(pa);
        }
    }

    /**
     * Attempt to find the default payment account
     * @return the default, or null if not found
     */
    public CMAPaymentAccount findDefault() {
        // The first flagged account in list order wins; later defaults are never returned.
        for (CMAPaymentAccount account : this) {
            if (account.getIsDefault()) {
                return account;
            }
        }
        return null;
    }

    /**
     * Attempt to find payment account by display string
     * @param display string to match
     * @return payment account or null
     */
    public CMAPaymentAccount findByDisplay(String display) {
        for (CMAPaymentAccount account : this) {
            // Exact, case-sensitive match; the first of any duplicates is returned.
            if (account.getDisplay().equals(display)) {
                return account;
            }
        }
        return null;
    }

    /**
     * Attempt to find payment account by payment account OID
     * @param paymentAccountOID payment account ID to match
     * @return payment account or null
     */
    public CMAPaymentAccount findByPaymentAccountOID(String paymentAccountOID) {
        for (CMAPaymentAccount account : this) {
            // Same first-match rule as findByDisplay.
            if (account.getPaymentAccountOID().equals(paymentAccountOID)) {
                return account;
            }
        }
        return null;
    }
}
