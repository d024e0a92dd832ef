package app.payment;

import java.io.Serializable;

import lombok.Builder;
import lombok.Setter;
import lombok.Value;
import lombok.experimental.NonFinal;

/**
 * Payment account
 */
@Value
@Builder
public class CMAPaymentAccount implements Serializable {

    /**
     * This is the full name on the payment account.
     */
    @NonFinal
    String nameOnAccount;

    /**
     * This is a description of the payment account.
     */
    @NonFinal
    String description;

    /**
     * Whether or not this payment account is the user's default.
     */
    @NonFinal
    @Setter
    boolean isDefault;

    /**
     * Whether or not this payment account is a business.
     */
    boolean isBusiness;

    /**
     * This is the formatted payment account display text.
     */
    String display;

    /**
     * This is the payment account ID.
     */
    String paymentAccountOID;

    /**
     * This is the financial institution's routing number.
     */
    String rtn;

    /**
     * This is the type of payment account.
     */
    String type;

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean getIsBusiness() {
        return isBusiness;
    }
}
