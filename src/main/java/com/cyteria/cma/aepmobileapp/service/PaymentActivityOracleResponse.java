/*
 * Immutable, serializable holder of the converted payment records produced by
 * PaymentActivityRequest's converters; @NonFinal keeps the class open to subclassing.
 */
package com.cyteria.cma.aepmobileapp.service;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

import app.payment.CMAServicePayment;

/**
 * Response object of Payment Activity.
 */
@Builder(builderClassName = "PaymentActivityOracleResponseBuilder",
        buildMethodName = "build",
        setterPrefix = "set")
@Value
@NonFinal
public class PaymentActivityOracleResponse implements Serializable {
    /**
     * With setterPrefix "set" the builder method is setPayments; a builder that never calls it
     * leaves this null.
     */
    List<CMAServicePayment> payments;
}
