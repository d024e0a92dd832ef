/*
 * Converts a payment-activity API response into a PaymentActivityOracleResponse and posts it on
 * the bus, on top of a FiServ session-aware base service. Two converters share the same
 * per-payment mapping and differ only on a null payments array: the lenient one returns an empty
 * response, while the strict one lets the conversion throw. Failures reach the user as an error
 * notification only when the originating event asks for STRICT validation, and the
 * payment-activity error condition is registered as a rule for the base class.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.ValidationMode;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityRequestEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.PaymentActivityErrorCondition;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import notification.ErrorNotification;

import org.greenrobot.eventbus.EventBus;

import app.payment.CMAApiPayment;
import app.payment.CMAServicePayment;
import app.payment.PaymentActivityOracleApiResponse;

public class PaymentActivityRequest
        extends FiServSessionAwareService<
        PaymentActivityOracleApiResponse,
        PaymentActivityOracleResponse> {

    /**
     * This class does not choose between the two converters; the code that builds the callback
     * does.
     */
    static ApiCallback.ResponseConverter<
            PaymentActivityOracleApiResponse,
            PaymentActivityOracleResponse> STRICT_CONVERTER = PaymentActivityRequest::convertStrict;

    static ApiCallback.ResponseConverter<
            PaymentActivityOracleApiResponse,
            PaymentActivityOracleResponse> LENIENT_CONVERTER = PaymentActivityRequest::convertLenient;

    public PaymentActivityRequest(
            EventBus bus,
            PaymentActivityRequestEvent event) {

        super(bus, event);
    }

    @Override
    public void registerRules() {
        rules.register(new PaymentActivityErrorCondition(bus));
    }

    private static PaymentActivityOracleResponse convertLenient(PaymentActivityOracleApiResponse response) {

        // Missing payments yield an empty response instead of failing
        if (response.getPayments() == null) {

            // The builder never sets payments here, so the response's payments is null rather than
            // an empty list.
            return PaymentActivityOracleResponse.builder()
                    .build();
        }

        // Arrays.asList wraps the API array without copying; the loop then builds a separate list
        // of service payments.
        List<CMAApiPayment> oraclePayments = Arrays.asList(response.getPayments());
        List<CMAServicePayment>
                usdPayments = new ArrayList<>();

        // Each payment is copied field by field in API order, and its date text is parsed with a
        // year-month-day pattern that has no time part.
        for (CMAApiPayment oraclePayment : oraclePayments) {
            usdPayments.add(CMAServicePayment.builder()
                    .amount(oraclePayment.getAmount())
                    .confirmationNumber(oraclePayment.getConfirmationNumber())
                    .isImmediate(oraclePayment.getIsImmediate())
                    .paymentAccountDisplay(oraclePayment.getPaymentAccountDisplay())
                    .paymentAccountOID(oraclePayment.getPaymentAccountOID())
                    .paymentOID(oraclePayment.getPaymentOID())
                    .status(oraclePayment.getStatus())
                    .type(oraclePayment.getType())
                    .date(DateUtils2.parseDate("yyyy-MM-dd", oraclePayment.getDate()))
                    .build());
        }

        return PaymentActivityOracleResponse.builder()
                .setPayments(usdPayments)
                .build();
    }

    private static PaymentActivityOracleResponse convertStrict(PaymentActivityOracleApiResponse response) {

        // Without a null check, a missing payments array reaches Arrays.asList, which throws
        // NullPointerException, so the strict path fails instead of returning an empty result.
        List<CMAApiPayment> oraclePayments = Arrays.asList(response.getPayments());
        List<CMAServicePayment>
                usdPayments = new ArrayList<>();

        for (CMAApiPayment oraclePayment : oraclePayments) {
            // Same field-by-field mapping as convertLenient, so both policies yield the same
            // records for a non-null array.
            usdPayments.add(CMAServicePayment.builder()
                    .amount(oraclePayment.getAmount())
                    .confirmationNumber(oraclePayment.getConfirmationNumber())
                    .isImmediate(oraclePayment.getIsImmediate())
                    .paymentAccountDisplay(oraclePayment.getPaymentAccountDisplay())
                    .paymentAccountOID(oraclePayment.getPaymentAccountOID())
                    .paymentOID(oraclePayment.getPaymentOID())
                    .status(oraclePayment.getStatus())
                    .type(oraclePayment.getType())
                    .date(DateUtils2.parseDate("yyyy-MM-dd", oraclePayment.getDate()))
                    .build());
        }

        return PaymentActivityOracleResponse.builder()
                .setPayments(usdPayments)
                .build();
    }

    @Override
    public void onException(Exception e) {

        // Only the strict policy reports failures to the user
        if (((PaymentActivityRequestEvent) getNetworkRequestEvent()).getPolicy() == ValidationMode.STRICT) {
            bus.post(new NotificationEvent(new ErrorNotification()));
        }
    }

    @Override
    public void onRequest(PaymentActivityOracleApiResponse rawResponse) {

    }

    @Override
    public void handleResponse(PaymentActivityOracleResponse response) {
        // Posts the converted response for subscribers; after the lenient converter its payments
        // may be null.
        bus.post(new PaymentActivityOracleResponseEvent(response));
    }
}
