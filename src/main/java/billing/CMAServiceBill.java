/*
 * Holds one bill with its date as a Date and turns its raw type code into a display label.
 * getDisplayType asks the nested BillType enum for the constant matching the code, then returns
 * that constant's label.
 */
package billing;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Encapsulates an API bill and provides a display value for its type.
 */
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Data
public class CMAServiceBill implements Serializable {

    private final Double amountDue;
    private final Date billDate;
    private final Double kwh;
    private final String type;

    /**
     * For example, type "FB" resolves to FINAL and returns "Final"; a null or unmatched type falls
     * back to REGULAR's empty label.
     */
    public String getDisplayType() {
        return BillType.getDisplayValue(BillType.fromApiValue(type));
    }

    /**
     * Maps the API values of a {@link CMAServiceBill#type} to a {@link BillType#displayValue}.
     * Unknown values map to {@link BillType#REGULAR}.
     */
    public enum BillType implements Serializable {

        NOTICE("Notice", "DB", "O"),
        RETURNED_CHECK("Returned check", "RC"),
        DISCONNECT("Disconnect", "D", "DN", "DNB", "EDN", "EDNB"),
        FINAL("Final", "D2", "EFB", "FB", "F1", "F2"),
        /**
         * REGULAR's label is empty, so regular bills show no type text.
         */
        REGULAR("", "EB");

        private String displayValue;
        private String[] apiValues;

        BillType(String displayValue, String... apiValues) {
            this.displayValue = displayValue;
            this.apiValues = apiValues;
        }

        static String getDisplayValue(BillType billType) {
            return billType.displayValue;
        }

        public static BillType fromApiValue(String apiValue) {
            for (BillType billType : BillType.values()) {
                // Constants are checked in declaration order and the first match wins, so a code
                // listed under two constants resolves to the earlier one.
                if (Arrays.asList(billType.apiValues).contains(apiValue)) {
                    return billType;
                }
            }
            return REGULAR;
        }
    }
}
