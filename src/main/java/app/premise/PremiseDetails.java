/*
 * Holds a service premise as an immutable record of 22 text fields: street address parts, unit,
 * rural route and box, city, state and ZIP, then account, tariff and flag codes. Callers get a
 * builder from the static builder() method, set any subset of fields on it in any order, then call
 * build(), which passes every value by position to the package-private constructor. Lombok's @Data
 * adds getters, equals, hashCode and toString over all 22 fields. Because every field is final, it
 * adds no setters. Any field left unset on the builder is null in the result.
 */
package app.premise;

import lombok.Data;

/**
 * An explicit constructor is declared below, so Lombok adds no constructor of its own. Two
 * instances are equal only when all 22 fields match, with nulls counting as equal to each other.
 */
@Data
public class PremiseDetails {
    /**
     * Each field is assigned exactly once, in the constructor. Any field may be null, because
     * neither the constructor nor the builder checks its arguments.
     */
    private final String serviceHouseNumber;
    private final String serviceHalfIndicator;
    private final String servicePrDrAddress;
    private final String serviceStreetName;
    private final String serviceStreetDesignator;
    private final String servicePtDrAddress;
    private final String serviceUnitNumber;
    private final String serviceUnitDesignator;
    private final String ruralRouteType;
    private final String routeNumberAddress;
    private final String boxAddress;
    private final String serviceCityAddress;
    private final String serviceStateCode;
    private final String serviceZipCode;
    private final String housingCategoryCode;
    private final String residenceCorpIndicator;
    private final String accountStatusCode;
    private final String tariffCode;
    private final String pwdProtectFlag;
    private final String equipmentCodeDgFlag;
    private final String equipmentCodeNmFlag;
    private final String equipmentCodeEgFlag;

    /**
     * This constructor is package-private, so code outside app.premise must go through builder().
     * Its parameter order must match the argument order in build(). Every parameter is a String,
     * so swapping two of them, such as serviceStateCode and serviceZipCode, still compiles but
     * silently stores each value in the other field.
     */
    PremiseDetails(String serviceHouseNumber, String serviceHalfIndicator, String servicePrDrAddress,
                   String serviceStreetName, String serviceStreetDesignator, String servicePtDrAddress,
                   String serviceUnitNumber, String serviceUnitDesignator, String ruralRouteType,
                   String routeNumberAddress, String boxAddress, String serviceCityAddress, String serviceStateCode,
                   String serviceZipCode, String housingCategoryCode, String residenceCorpIndicator,
                   String accountStatusCode, String tariffCode, String pwdProtectFlag, String equipmentCodeDgFlag,
                   String equipmentCodeNmFlag, String equipmentCodeEgFlag) {
        this.serviceHouseNumber = serviceHouseNumber;
        this.serviceHalfIndicator = serviceHalfIndicator;
        this.servicePrDrAddress = servicePrDrAddress;
        this.serviceStreetName = serviceStreetName;
        this.serviceStreetDesignator = serviceStreetDesignator;
        this.servicePtDrAddress = servicePtDrAddress;
        this.serviceUnitNumber = serviceUnitNumber;
        this.serviceUnitDesignator = serviceUnitDesignator;
        this.ruralRouteType = ruralRouteType;
        this.routeNumberAddress = routeNumberAddress;
        this.boxAddress = boxAddress;
        this.serviceCityAddress = serviceCityAddress;
        this.serviceStateCode = serviceStateCode;
        this.serviceZipCode = serviceZipCode;
        this.housingCategoryCode = housingCategoryCode;
        this.residenceCorpIndicator = residenceCorpIndicator;
        this.accountStatusCode = accountStatusCode;
        this.tariffCode = tariffCode;
        this.pwdProtectFlag = pwdProtectFlag;
        this.equipmentCodeDgFlag = equipmentCodeDgFlag;
        this.equipmentCodeNmFlag = equipmentCodeNmFlag;
        this.equipmentCodeEgFlag = equipmentCodeEgFlag;
    }

    /**
     * Each call returns a new builder with every field null, so separate builders never share
     * state.
     */
    public static PremiseDetailsBuilder builder() {
        return new PremiseDetailsBuilder();
    }

    /**
     * A mutable holder that build() turns into an immutable PremiseDetails. The same builder can
     * be built repeatedly, and each call produces a separate instance from the values held at that
     * moment.
     */
    public static class PremiseDetailsBuilder {
        /**
         * These fields mirror the target's fields but are not final, so setters can overwrite
         * them. Setting the same field twice keeps only the last value.
         */
        private String serviceHouseNumber;
        private String serviceHalfIndicator;
        private String servicePrDrAddress;
        private String serviceStreetName;
        private String serviceStreetDesignator;
        private String servicePtDrAddress;
        private String serviceUnitNumber;
        private String serviceUnitDesignator;
        private String ruralRouteType;
        private String routeNumberAddress;
        private String boxAddress;
        private String serviceCityAddress;
        private String serviceStateCode;
        private String serviceZipCode;
        private String housingCategoryCode;
        private String residenceCorpIndicator;
        private String accountStatusCode;
        private String tariffCode;
        private String pwdProtectFlag;
        private String equipmentCodeDgFlag;
        private String equipmentCodeNmFlag;
        private String equipmentCodeEgFlag;

        /**
         * This constructor is package-private, so callers outside the package obtain a builder
         * only through PremiseDetails.builder().
         */
        PremiseDetailsBuilder() {
        }

        /**
         * Each setter stores its argument and returns this, so calls can be chained. For example,
         * builder().setServiceHouseNumber("12").setServiceStreetName("Main").build() yields an
         * object with those two fields set and the other 20 null.
         */
        public PremiseDetailsBuilder setServiceHouseNumber(String serviceHouseNumber) {
            this.serviceHouseNumber = serviceHouseNumber;
            return this;
        }

        public PremiseDetailsBuilder setServiceHalfIndicator(String serviceHalfIndicator) {
            this.serviceHalfIndicator = serviceHalfIndicator;
            return this;
        }

        public PremiseDetailsBuilder setServicePrDrAddress(String servicePrDrAddress) {
            this.servicePrDrAddress = servicePrDrAddress;
            return this;
        }

        public PremiseDetailsBuilder setServiceStreetName(String serviceStreetName) {
            this.serviceStreetName = serviceStreetName;
            return this;
        }

        public PremiseDetailsBuilder setServiceStreetDesignator(String serviceStreetDesignator) {
            this.serviceStreetDesignator = serviceStreetDesignator;
            return this;
        }

        public PremiseDetailsBuilder setServicePtDrAddress(String servicePtDrAddress) {
            this.servicePtDrAddress = servicePtDrAddress;
            return this;
        }

        public PremiseDetailsBuilder setServiceUnitNumber(String serviceUnitNumber) {
            this.serviceUnitNumber = serviceUnitNumber;
            return this;
        }

        public PremiseDetailsBuilder setServiceUnitDesignator(String serviceUnitDesignator) {
            this.serviceUnitDesignator = serviceUnitDesignator;
            return this;
        }

        public PremiseDetailsBuilder setRuralRouteType(String ruralRouteType) {
            this.ruralRouteType = ruralRouteType;
            return this;
        }

        public PremiseDetailsBuilder setRouteNumberAddress(String routeNumberAddress) {
            this.routeNumberAddress = routeNumberAddress;
            return this;
        }

        public PremiseDetailsBuilder setBoxAddress(String boxAddress) {
            this.boxAddress = boxAddress;
            return this;
        }

        public PremiseDetailsBuilder setServiceCityAddress(String serviceCityAddress) {
            this.serviceCityAddress = serviceCityAddress;
            return this;
        }

        public PremiseDetailsBuilder setServiceStateCode(String serviceStateCode) {
            this.serviceStateCode = serviceStateCode;
            return this;
        }

        /**
         * Like every field here, the ZIP is held as a String, so a value such as "02134" keeps its
         * leading zero.
         */
        public PremiseDetailsBuilder setServiceZipCode(String serviceZipCode) {
            this.serviceZipCode = serviceZipCode;
            return this;
        }

        public PremiseDetailsBuilder setHousingCategoryCode(String housingCategoryCode) {
            this.housingCategoryCode = housingCategoryCode;
            return this;
        }

        public PremiseDetailsBuilder setResidenceCorpIndicator(String residenceCorpIndicator) {
            this.residenceCorpIndicator = residenceCorpIndicator;
            return this;
        }

        public PremiseDetailsBuilder setAccountStatusCode(String accountStatusCode) {
            this.accountStatusCode = accountStatusCode;
            return this;
        }

        public PremiseDetailsBuilder setTariffCode(String tariffCode) {
            this.tariffCode = tariffCode;
            return this;
        }

        /**
         * The flag fields are plain Strings. No value is parsed or limited to a fixed set, so
         * build() copies whatever text was passed.
         */
        public PremiseDetailsBuilder setPwdProtectFlag(String pwdProtectFlag) {
            this.pwdProtectFlag = pwdProtectFlag;
            return this;
        }

        public PremiseDetailsBuilder setEquipmentCodeDgFlag(String equipmentCodeDgFlag) {
            this.equipmentCodeDgFlag = equipmentCodeDgFlag;
            return this;
        }

        public PremiseDetailsBuilder setEquipmentCodeNmFlag(String equipmentCodeNmFlag) {
            this.equipmentCodeNmFlag = equipmentCodeNmFlag;
            return this;
        }

        public PremiseDetailsBuilder setEquipmentCodeEgFlag(String equipmentCodeEgFlag) {
            this.equipmentCodeEgFlag = equipmentCodeEgFlag;
            return this;
        }

        /**
         * This reads the builder's current values and creates a new instance on each call. Setter
         * calls made after build() do not change objects built earlier, because each value is
         * copied into that object's final fields.
         */
        public PremiseDetails build() {
            return new PremiseDetails(serviceHouseNumber, serviceHalfIndicator, servicePrDrAddress, serviceStreetName, serviceStreetDesignator, servicePtDrAddress, serviceUnitNumber, serviceUnitDesignator, ruralRouteType, routeNumberAddress, boxAddress, serviceCityAddress, serviceStateCode, serviceZipCode, housingCategoryCode, residenceCorpIndicator, accountStatusCode, tariffCode, pwdProtectFlag, equipmentCodeDgFlag, equipmentCodeNmFlag, equipmentCodeEgFlag);
        }

        /**
         * This lists the builder's current values, not a built object. Unset fields print as
         * "null" through string concatenation. The builder-specific prefix keeps it apart in logs
         * from the toString that Lombok generates for PremiseDetails.
         */
        @Override
        public String toString() {
            return "PremiseDetails.PremiseDetailsBuilder(serviceHouseNumber=" + this.serviceHouseNumber + ", serviceHalfIndicator=" + this.serviceHalfIndicator + ", servicePrDrAddress=" + this.servicePrDrAddress + ", serviceStreetName=" + this.serviceStreetName + ", serviceStreetDesignator=" + this.serviceStreetDesignator + ", servicePtDrAddress=" + this.servicePtDrAddress + ", serviceUnitNumber=" + this.serviceUnitNumber + ", serviceUnitDesignator=" + this.serviceUnitDesignator + ", ruralRouteType=" + this.ruralRouteType + ", routeNumberAddress=" + this.routeNumberAddress + ", boxAddress=" + this.boxAddress + ", serviceCityAddress=" + this.serviceCityAddress + ", serviceStateCode=" + this.serviceStateCode + ", serviceZipCode=" + this.serviceZipCode + ", housingCategoryCode=" + this.housingCategoryCode + ", residenceCorpIndicator=" + this.residenceCorpIndicator + ", accountStatusCode=" + this.accountStatusCode + ", tariffCode=" + this.tariffCode + ", pwdProtectFlag=" + this.pwdProtectFlag + ", equipmentCodeDgFlag=" + this.equipmentCodeDgFlag + ", equipmentCodeNmFlag=" + this.equipmentCodeNmFlag + ", equipmentCodeEgFlag=" + this.equipmentCodeEgFlag + ")";
        }
    }
}
