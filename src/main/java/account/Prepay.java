/*
 * Mutable prepay status: balances, thresholds, key dates, projected days left and billed usage
 * history.
 */
package account;

import java.util.Date;
import java.util.List;
import lombok.Data;

/**
 * Information about prepay status
 */
@Data
public class Prepay {

    /**
     * Boxed numbers stay null when unset, distinct from zero.
     */
    private Double averageDailyCost;
    private Double balance;
    private Double balanceThreshold;
    private Date closeDate;
    private Double deferredBalance;
    private Date disconnectionDate;
    private Integer projectedDaysLeft;
    private Double setupAmount;
    private Double setupAmountReceived;
    private Date setupExpirationDate;
    private String setupRequirement;
    private Date unenrollDate;

    private List<UsageHistory> usageHistory;

    /**
     * Each entry pairs billed kWh, billed amount and billed date.
     */
    @Data
    public static class UsageHistory {

        private Integer billedKWH;
        private Double billedAmount;
        private Date billedDate;
    }
}
