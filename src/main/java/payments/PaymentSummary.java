/*
 * Serializable summary of a list of service payments that totals them by status. Each sum method
 * rebuilds its matching cached list (pending, scheduled or in process) from payments, so the has-
 * and get- methods first call a sum method and then read the list it filled. The cached lists are
 * null until their sum method has run. equals and hashCode include the cached lists, so results
 * depend on which sums have run.
 */
package payments;

import app.payment.CMAServicePayment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PaymentSummary implements Serializable {
    /**
     * Each of the three status lists is null until its sum method runs, then holds the payments
     * matched by the most recent call.
     */
    private List<CMAServicePayment> inProcessPayments;
    private List<CMAServicePayment> pendingPayments;
    /**
     * Starts as an empty list, but the one-argument constructor replaces it with whatever it is
     * given, including null.
     */
    private List<CMAServicePayment> payments = new ArrayList();
    private List<CMAServicePayment> scheduledPayments;

    public List<CMAServicePayment> getPayments() {
        return this.payments;
    }

    /**
     * The sum is never null, so the result depends only on whether the refilled pending list is
     * non-empty; with null or empty payments it is false.
     */
    public boolean hasPendingPayments() {
        Double sum = sumPendingPayments();
        return sum != null && this.pendingPayments.size() > 0;
    }

    public boolean hasScheduledPayments() {
        Double sum = sumScheduledPayments();
        return sum != null && this.scheduledPayments.size() > 0;
    }

    /**
     * Keeps the given list itself, so later changes to the caller's list show up here.
     */
    public PaymentSummary(List<CMAServicePayment> payments) {
        this.payments = payments;
    }

    public PaymentSummary() {
    }

    /**
     * Example: payments of Pending 10.0, Scheduled 5.0 and Pending 2.5 give 12.5, and
     * pendingPayments then holds the two Pending entries.
     */
    public Double sumPendingPayments() {
        Double totalPayments = Double.valueOf(0.0d);
        // Reset on every call, so calling this twice never duplicates entries in the list.
        this.pendingPayments = new ArrayList();
        // A null payments list yields 0.0 and leaves the pending list empty rather than null.
        if (this.payments == null) {
            return totalPayments;
        }
        Iterator<CMAServicePayment> it2 = this.payments.iterator();
        while (it2.hasNext()) {
            CMAServicePayment payment = it2.next();
            // Exact, case-sensitive match; a null status never matches.
            if ("Pending".equals(payment.getStatus())) {
                totalPayments = Double.valueOf(totalPayments.doubleValue() + payment.getAmount());
                this.pendingPayments.add(payment);
            }
        }
        return totalPayments;
    }

    public Double sumScheduledPayments() {
        Double totalPayments = Double.valueOf(0.0d);
        this.scheduledPayments = new ArrayList();
        if (this.payments == null) {
            return totalPayments;
        }
        Iterator<CMAServicePayment> it2 = this.payments.iterator();
        while (it2.hasNext()) {
            CMAServicePayment payment = it2.next();
            if ("Scheduled".equals(payment.getStatus())) {
                totalPayments = Double.valueOf(totalPayments.doubleValue() + payment.getAmount());
                this.scheduledPayments.add(payment);
            }
        }
        return totalPayments;
    }

    /**
     * Same pattern as the other sums, matching the exact status "In Process" and refilling
     * inProcessPayments.
     */
    public Double sumInProcessPayments() {
        Double totalPayments = Double.valueOf(0.0d);
        this.inProcessPayments = new ArrayList();
        if (this.payments == null) {
            return totalPayments;
        }
        Iterator<CMAServicePayment> it2 = this.payments.iterator();
        while (it2.hasNext()) {
            CMAServicePayment payment = it2.next();
            if ("In Process".equals(payment.getStatus())) {
                totalPayments = Double.valueOf(totalPayments.doubleValue() + payment.getAmount());
                this.inProcessPayments.add(payment);
            }
        }
        return totalPayments;
    }

    /**
     * Returns the only scheduled payment when it is of type Check or Saving, otherwise null.
     */
    public CMAServicePayment getScheduledPayment() {
        if (hasSingleCheckOrSavingScheduled()) {
            return this.scheduledPayments.get(0);
        }
        return null;
    }

    public boolean hasSingleCheckOrSavingScheduled() {
        // The sum call must come first because it refills scheduledPayments. The && short-circuit
        // makes hasCheckOrSavingScheduled run only when exactly one entry exists, so get(0) is
        // always in range there.
        return sumScheduledPayments() != null && this.scheduledPayments.size() == 1 && hasCheckOrSavingScheduled();
    }

    private boolean hasCheckOrSavingScheduled() {
        // Requires the single scheduled payment to have a non-null type; matching is exact and
        // case-sensitive.
        return this.scheduledPayments.get(0).getType().equals("Check") || this.scheduledPayments.get(0).getType().equals("Saving");
    }

    /**
     * Lets equals reject subclasses that narrow canEqual, keeping equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PaymentSummary;
    }

    /**
     * Combines the four lists with multiplier 59, and a null list contributes 43. With all four
     * lists null: 59+43=102, (102*59+43)*59=357599, (357599+43)*59=21100878, plus 43 gives
     * 21100921.
     */
    @Override // java.lang.Object
    public int hashCode() {
        int result = 1 * 59;
        List<CMAServicePayment> payments = getPayments();
        int hashCode = 43;
        int hashCode2 = payments == null ? 43 : payments.hashCode();
        int result2 = result + hashCode2;
        List<CMAServicePayment> list = this.pendingPayments;
        int hashCode3 = list == null ? 43 : list.hashCode();
        int result3 = (result2 * 59 + hashCode3) * 59;
        List<CMAServicePayment> list2 = this.scheduledPayments;
        int hashCode4 = list2 == null ? 43 : list2.hashCode();
        int result4 = (result3 + hashCode4) * 59;
        List<CMAServicePayment> list3 = this.inProcessPayments;
        if (list3 != null) {
            hashCode = list3.hashCode();
        }
        return result4 + hashCode;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PaymentSummary)) {
            return false;
        }
        PaymentSummary other = (PaymentSummary) o;
        if (!other.canEqual(this)) {
            return false;
        }
        List<CMAServicePayment> payments = getPayments();
        List<CMAServicePayment> payments2 = other.getPayments();
        if (payments != null ? !payments.equals(payments2) : payments2 != null) {
            return false;
        }
        List<CMAServicePayment> pendingPayments = this.pendingPayments;
        List<CMAServicePayment> pendingPayments2 = other.pendingPayments;
        if (pendingPayments != null ? !pendingPayments.equals(pendingPayments2) : pendingPayments2 != null) {
            return false;
        }
        List<CMAServicePayment> scheduledPayments = this.scheduledPayments;
        List<CMAServicePayment> scheduledPayments2 = other.scheduledPayments;
        if (scheduledPayments != null ? !scheduledPayments.equals(scheduledPayments2) : scheduledPayments2 != null) {
            return false;
        }
        List<CMAServicePayment> inProcessPayments = this.inProcessPayments;
        List<CMAServicePayment> inProcessPayments2 = other.inProcessPayments;
        if (inProcessPayments != null ? !inProcessPayments.equals(inProcessPayments2) : inProcessPayments2 != null) {
            return false;
        }
        return true;
    }
}
