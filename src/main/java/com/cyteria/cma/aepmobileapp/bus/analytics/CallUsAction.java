/*
 * Analytics user event tagged call_us_action that passes contact_us to UserEvent. It records the
 * account class code and which kind of number was called. The nested enum maps each constant to
 * the camel-case string stored in numberCalled.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Name("call_us_action")
@Data
@EqualsAndHashCode(callSuper = true)
public class CallUsAction extends UserEvent {

    public enum PhoneNumberType {
        BUSINESS_NEED("businessNeed"),
        CUSTOMER_OPERATION_CENTER("customerOperationCenter");

        private String name;

        PhoneNumberType(String name) {
            this.name = name;
        }

        static String nameOf(PhoneNumberType phoneNumberType) {
            return phoneNumberType.name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Account class code of current account.
     */
    @Name("accountClassCode")
    private String accountClassCode;

    /**
     * The number type called.
     *
     * <p>Known values:</p>
     * <ul>
     *     <li>businessNeed</li>
     *     <li>customerOperationCenter</li>
     * </ul>
     */
    @Name("numberCalled")
    private String numberCalled;

    public CallUsAction(String accountClassCode, @NonNull PhoneNumberType phoneNumberType) {
        super("contact_us");
        this.accountClassCode = accountClassCode;
        // For example, CUSTOMER_OPERATION_CENTER is stored as customerOperationCenter, which
        // matches the known values listed on the field.
        this.numberCalled = PhoneNumberType.nameOf(phoneNumberType);
    }
}
