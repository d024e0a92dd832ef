/*
 * Computes the convenience fee for a bill payment from the payment category, the amount and
 * whether the payer is a business. It combines these with account facts read from the shared
 * ServiceContext: the regional utility derived from the account number, the account class code and
 * the paperless status. Both public entry points feed the same private rule table, so
 * getFeeForEvent and getFee give equal results for equal inputs. The rules differ for the regional
 * utility named "im" versus every other, and any combination that no rule matches comes out as
 * 0.00.
 */
package com.cyteria.cma.aepmobileapp.service.helpers;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.paybill.CreatePaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.DeliveryPreference;

public class ConvenienceFeeCalculator {

    private Opco opco;
    private ServiceContext serviceContext;

    public ConvenienceFeeCalculator(ServiceContext serviceContext, Opco opco) {
        this.serviceContext = serviceContext;
        this.opco = opco;
    }

    /**
     * Rules are checked top to bottom and the first match returns. A null regional utility, class
     * code or category throws NullPointerException at the first equals or contains call on it.
     */
    @NonNull
    private Double calculateFee(String paymentCategory, Double amount, boolean businessAccount) {

        String regionalUtility =
                opco.getRegionalUtilityNameFromAccountNumber(serviceContext.getAccountSummary().getAccountNumber());

        String classCode = serviceContext.getAccountClassCode();
        // Counts as eBill when the account is paperless or its paperless preference is
        // DISTRIBUTION.
        boolean eBill = serviceContext.isPaperless() || serviceContext.getPaperlessPreference() == DeliveryPreference.DISTRIBUTION;

        // Example outside "im": class "R", category "Checking" (contains "Check"), not business,
        // eBill gives 0.00; the same payment without eBill gives 1.85. A residential check payment
        // by a business on eBill matches none of these branches and ends at the final 0.00.
        if (!regionalUtility.equals("im")) {
            if (classCode.equals("R") && isCheckType(paymentCategory) && !businessAccount && eBill) {
                return 0.00;
            } else if (classCode.equals("R") && isCheckType(paymentCategory) && !eBill) {
                return 1.85;
            } else if (classCode.equals("R") && isCardType(paymentCategory) && !businessAccount && !eBill) {
                return 1.85;
            } else if (isCardType(paymentCategory)
                    && businessAccount) {
                // 2.95% of the amount, rounded to cents
                return Math.round(amount * 0.0295 * 100.0) / 100.0;
            } else if (!classCode.equals("R")
                    && isCardType(paymentCategory) && !businessAccount) {
                return 1.85;
            }
        }
        if (regionalUtility.equals("im")) {
            if (classCode.equals("R")
                    && isCardType(paymentCategory) && !businessAccount) {
                return 0.00;
            } else if (classCode.equals("R")
                    && isCardType(paymentCategory) && businessAccount) {
                // Example: an amount of 100.00 gives 100.00 * 0.0295 * 100 = 295.0, rounded to
                // 295, divided by 100.0 = 2.95; 33.33 gives 98.3235, rounded to 98, so 0.98.
                return Math.round(amount * 0.0295 * 100.0) / 100.0;
            } else if (classCode.equals("R")
                    && isCheckType(paymentCategory)) {
                return 0.00;
            } else if (!classCode.equals("R")
                    && isCardType(paymentCategory) && !businessAccount) {
                // Non-residential card payments by non-business payers under "im" return the fixed
                // value 9999.00.
                return 9999.00;
            } else if (!classCode.equals("R")
                    && isCardType(paymentCategory) && businessAccount) {
                return Math.round(amount * 0.0295 * 100.0) / 100.0;
            }
        }
        // Both branches return 0.00, so every unmatched combination yields zero.
        if (!classCode.equals("R") && isCheckType(paymentCategory))
        {
            return 0.00;
        }
        else {
            return 0.00;
        }
    }

    private boolean isCheckType(@NonNull String category) {
        // Matching is case-sensitive: any category containing "Check" (such as "Checking") or
        // exactly "Saving" counts.
        return category.contains("Check") || category.equals("Saving");
    }

    private boolean isCardType(@NonNull String category) {
        // Only the exact strings "Credit" and "Debit" count as cards.
        return category.equals("Credit") || category.equals("Debit");
    }

    public Double getFeeForEvent(@NonNull CreatePaymentRequestEvent event) {
        return calculateFee(event.getType(), event.getAmount(), event.isBusiness());
    }

    public Double getFee(String paymentCategory, Double amount, boolean businessAccount) {
        return calculateFee(paymentCategory, amount, businessAccount);

    }
}
