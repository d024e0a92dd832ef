/*
 * Immutable request event carrying one payment submission: amount, date, account, fee, contact
 * details, class code, paperless choice, zip code and security code. Callers outside this package
 * can't reach the package-private constructor, so they create it through builder(), chain setter
 * calls on the builder, and finish with build(), which copies the builder's current values into
 * the final fields. No value is checked at any step, so any field left unset arrives as null, or
 * as 0.0 or false for the primitives. Lombok supplies the getters and toString, and equals and
 * hashCode that also take the SecurityCodeAwareEvent superclass state into account.
 */
package com.cyteria.cma.aepmobileapp.bus.paybill.oracle;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class SubmitPaymentOracleRequestEvent extends SecurityCodeAwareEvent {
    /**
     * Primitive double, so an unset amount reads 0.0 rather than null; convenienceFee is a boxed
     * Double and may be null.
     */
    private final double amount;
    private final Date paymentDate;
    private final String paymentAccountOID;
    private final Double convenienceFee;
    private final String emailAddress;
    private final String phoneNumber;
    private final String paymentClassCode;
    private final boolean paperlessFlag;
    private final Integer zipCode;
    private final Integer securityCode;

    /**
     * Package-private and assigns each argument as given, including the caller's Date reference,
     * so within this package the argument order must match the field order exactly.
     */
    SubmitPaymentOracleRequestEvent(double amount, Date paymentDate, String paymentAccountOID, Double convenienceFee, String emailAddress, String phoneNumber, String paymentClassCode, boolean paperlessFlag, Integer zipCode, Integer securityCode) {
        this.amount = amount;
        this.paymentDate = paymentDate;
        this.paymentAccountOID = paymentAccountOID;
        this.convenienceFee = convenienceFee;
        this.emailAddress = emailAddress;
        this.phoneNumber = phoneNumber;
        this.paymentClassCode = paymentClassCode;
        this.paperlessFlag = paperlessFlag;
        this.zipCode = zipCode;
        this.securityCode = securityCode;
    }

    public static SubmitPaymentOracleRequestEventBuilder builder() {
        return new SubmitPaymentOracleRequestEventBuilder();
    }

    /**
     * Mutable accumulator behind builder(): each setter overwrites one field and returns this for
     * chaining, and setting the same field twice keeps the last value.
     */
    public static class SubmitPaymentOracleRequestEventBuilder {
        private double amount;
        private Date paymentDate;
        private String paymentAccountOID;
        private Double convenienceFee;
        private String emailAddress;
        private String phoneNumber;
        private String paymentClassCode;
        private boolean paperlessFlag;
        private Integer zipCode;
        private Integer securityCode;

        SubmitPaymentOracleRequestEventBuilder() {
        }

        public SubmitPaymentOracleRequestEventBuilder amount(double amount) {
            this.amount = amount;
            return this;
        }

        /**
         * Can be called repeatedly; each call makes a new event from the builder's state at that
         * moment, so later setter calls don't change events already built.
         */
        public SubmitPaymentOracleRequestEvent build() {
            return new SubmitPaymentOracleRequestEvent(amount, paymentDate, paymentAccountOID, convenienceFee, emailAddress, phoneNumber, paymentClassCode, paperlessFlag, zipCode, securityCode);
        }

        public SubmitPaymentOracleRequestEventBuilder convenienceFee(Double convenienceFee) {
            this.convenienceFee = convenienceFee;
            return this;
        }

        public SubmitPaymentOracleRequestEventBuilder emailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        public SubmitPaymentOracleRequestEventBuilder paperlessFlag(boolean paperlessFlag) {
            this.paperlessFlag = paperlessFlag;
            return this;
        }

        public SubmitPaymentOracleRequestEventBuilder paymentAccountOID(String paymentAccountOID) {
            this.paymentAccountOID = paymentAccountOID;
            return this;
        }

        public SubmitPaymentOracleRequestEventBuilder paymentClassCode(String paymentClassCode) {
            this.paymentClassCode = paymentClassCode;
            return this;
        }

        public SubmitPaymentOracleRequestEventBuilder paymentDate(Date paymentDate) {
            this.paymentDate = paymentDate;
            return this;
        }

        public SubmitPaymentOracleRequestEventBuilder phoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public SubmitPaymentOracleRequestEventBuilder securityCode(Integer securityCode) {
            this.securityCode = securityCode;
            return this;
        }

        /**
         * Lists every builder field, including securityCode, contact details and zip code, in
         * declaration order.
         */
        public String toString() {
            return "SubmitPaymentOracleRequestEvent.SubmitPaymentOracleRequestEventBuilder(amount=" + this.amount + ", paymentDate=" + this.paymentDate + ", paymentAccountOID=" + this.paymentAccountOID + ", convenienceFee=" + this.convenienceFee + ", emailAddress=" + this.emailAddress + ", phoneNumber=" + this.phoneNumber + ", paymentClassCode=" + this.paymentClassCode + ", paperlessFlag=" + this.paperlessFlag + ", zipCode=" + this.zipCode + ", securityCode=" + this.securityCode + ")";
        }

        /**
         * Setter for the last constructor argument, kept with the other setters.
         */
        public SubmitPaymentOracleRequestEventBuilder zipCode(Integer zipCode) {
            this.zipCode = zipCode;
            return this;
        }
    }
}
