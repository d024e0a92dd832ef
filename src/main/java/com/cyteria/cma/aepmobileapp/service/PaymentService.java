/*
 * Turns payment events from the bus into payment API calls for the current account: cancelling,
 * creating and updating scheduled payments, and reading payment activity. Each handler starts the
 * inherited timer and builds a call with the account number, the type and status codes from
 * StatusCodeMapper, and the common security code. It then enqueues the call with a callback from
 * the service factory. Creating a payment first picks one of three request body shapes from the
 * payment account's type and the event's convenience fee; fees come from ConvenienceFeeCalculator
 * built with the injected Opco.
 */
package com.cyteria.cma.aepmobileapp.service;

import app.payment.CMAPaymentAccount;
import app.payment.PaymentActivityOracleApiResponse;
import app.payment.ScheduledPaymentDeleteResponse;
import app.payment.SubmitPaymentOracleApiResponse;
import app.payment.SubmitPaymentOracleRequestBody;
import app.payment.UpdatePaymentOracleApiResponse;
import app.payment.UpdatePaymentOracleRequestBody;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.ValidationMode;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.paybill.CancelPaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CreatePaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.UpdatePaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityRequestEvent;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.payment.PaymentApi;
import com.cyteria.cma.aepmobileapp.service.helpers.ConvenienceFeeCalculator;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;
import com.cyteria.cma.aepmobileapp.service.helpers.StatusCodeMapper;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.PhoneNumberFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

@Singleton
public class PaymentService extends OutageService2 {

    /**
     * A fee equal to this value makes the create builders return null instead of a body; the
     * Double fee is unboxed and compared as 99999.0.
     */
    private static final int INVALID_FEE = 99999;
    /**
     * A single shared formatter; the US locale keeps the output independent of the device locale,
     * giving a four-digit year, two-digit month and two-digit day joined by hyphens.
     */
    private static final SimpleDateFormat WEB_METHOD_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @SuppressWarnings("unused") // init by injector
    @Inject
    PaymentApi api;

    /**
     * Supplies the account type code and payment status code sent with every call, both derived
     * from the service context.
     */
    StatusCodeMapper apiFieldConverter = new StatusCodeMapper();

    boolean isForProduction = true;
    /**
     * Passed, together with the service context, to every ConvenienceFeeCalculator this class
     * creates.
     */
    Opco opco;

    @Inject
    public PaymentService(
            ServiceContext serviceContext,
            EventBus bus,
            Converter<ResponseBody, ErrorResponse> errorResponseConverter,
            CommonApiArgs commonApiArgs,
            ServiceFactory serviceFactory,
            Opco opco) {
        super(serviceContext, bus, errorResponseConverter, commonApiArgs, serviceFactory);
        this.opco = opco;
    }

    @NonNull
    private SubmitPaymentOracleRequestBody buildACHPaperlessRequestBody(
            @NonNull CreatePaymentRequestEvent event) {

        // Used for an ACH account whose event carries a zero fee. The body has no convenience fee,
        // zip code or security code, only amount, date, account OID, contact email, digits-only
        // phone and paperless code.
        SubmitPaymentOracleRequestBody.Builder builder = SubmitPaymentOracleRequestBody.builder()
                .setAmount(event.getAmount())
                .setPaymentDate(dateToString(event.getPaymentDate()))
                .setPaymentAccountOID(event.getPaymentAccountOID())
                .setEmailAddress(serviceContext.getEmail())
                .setPhoneNumber(phoneNumberDigitsOnly())
                .setPaperlessFlag(apiFieldConverter.getPaymentStatusCode(serviceContext));

        return builder.build();
    }

    @Nullable
    private SubmitPaymentOracleRequestBody buildACHWithConvenienceFeeRequestBody(CreatePaymentRequestEvent event) {
        // The fee is recomputed from the event by the calculator; event.getConvenienceFee() only
        // selected this branch.
        Double convenienceFee = calculateConvenienceFee(event);
        if (convenienceFee == INVALID_FEE) {
            return null;
        }

        // The zip code and security code are set to null explicitly, so ACH payments send neither.
        SubmitPaymentOracleRequestBody.Builder builder = SubmitPaymentOracleRequestBody.builder()
                .setAmount(event.getAmount())
                .setPaymentDate(dateToString(event.getPaymentDate()))
                .setPaymentAccountOID(event.getPaymentAccountOID())
                .setConvenienceFee(convenienceFee)
                .setEmailAddress(serviceContext.getEmail())
                .setPhoneNumber(phoneNumberDigitsOnly())
                .setPaperlessFlag(apiFieldConverter.getPaymentStatusCode(serviceContext))
                .setZipCode(null)
                .setSecurityCode(null);

        return builder.build();
    }

    @Nullable
    private SubmitPaymentOracleRequestBody buildCardWithConvenienceFeeRequestBody(CreatePaymentRequestEvent event) {
        Double convenienceFee;
        convenienceFee = calculateConvenienceFee(event);

        // A fee equal to INVALID_FEE aborts the body, so configureRequestBody returns null for
        // this card payment.
        if (convenienceFee == INVALID_FEE) {
            return null;
        }

        // Same fields as the ACH fee body, plus the premise zip as an integer and the security
        // code taken from the event.
        SubmitPaymentOracleRequestBody.Builder builder = SubmitPaymentOracleRequestBody.builder()
                .setAmount(event.getAmount())
                .setPaymentDate(dateToString(event.getPaymentDate()))
                .setPaymentAccountOID(event.getPaymentAccountOID())
                .setConvenienceFee(convenienceFee)
                .setEmailAddress(serviceContext.getEmail())
                .setPhoneNumber(phoneNumberDigitsOnly())
                .setPaperlessFlag(apiFieldConverter.getPaymentStatusCode(serviceContext))
                .setZipCode(convertZipcodeToInteger())
                .setSecurityCode(event.getSecurityCode());

        return builder.build();
    }

    private UpdatePaymentOracleRequestBody buildUpdatePaymentOracleRequestBody(
            @NonNull UpdatePaymentRequestEvent event) {
        serviceContext.getConsumerId();
        // Overload resolution picks the UpdatePaymentRequestEvent version of
        // calculateConvenienceFee below, which looks the account up again; its result is set as
        // returned, with no INVALID_FEE comparison.
        UpdatePaymentOracleRequestBody.Builder builder = UpdatePaymentOracleRequestBody.builder()
                .setPaymentOID(event.getPaymentOID())
                .setAmount(event.getAmount())
                .setPaymentDate(dateToString(event.getPaymentDate()))
                .setPaymentAccountOID(event.getPaymentAccountOID())
                .setConvenienceFee(calculateConvenienceFee(event));

        return builder.build();
    }

    /**
     * Uses a fresh calculator for each call, which derives the fee from the create event itself.
     */
    private Double calculateConvenienceFee(CreatePaymentRequestEvent event) {
        return new ConvenienceFeeCalculator(serviceContext, opco).getFeeForEvent(event);
    }

    @SuppressWarnings("IfCanBeSwitch")
    @Nullable
    private SubmitPaymentOracleRequestBody configureRequestBody(@NonNull CreatePaymentRequestEvent event) {
        // Stays null when no branch matches, for example an account type other than Check, Saving,
        // Credit and Debit, or an ACH event with a negative fee.
        SubmitPaymentOracleRequestBody requestBody = null;

        CMAPaymentAccount account;
        // isACHType calls getType on this result, so a null account throws NullPointerException in
        // the first test.
        account = serviceContext.getPaymentAccounts().findByPaymentAccountOID(event.getPaymentAccountOID());

        // Example: a "Saving" account with fee 0 gets the paperless body, a "Check" account with
        // fee 2.5 gets the ACH fee body, and a "Debit" account gets the card body whatever its
        // fee.
        if (isACHType(account) && event.getConvenienceFee() == 0) {
            requestBody = buildACHPaperlessRequestBody(event);
        } else if (isACHType(account) && event.getConvenienceFee() > 0) {
            requestBody = buildACHWithConvenienceFeeRequestBody(event);
        } else if (isCreditCardType(account)) {
            requestBody = buildCardWithConvenienceFeeRequestBody(event);
        }
        return requestBody;
    }

    @NonNull
    private Integer convertZipcodeToInteger() {
        return Integer.valueOf(serviceContext.getAccount().getPremiseZip().substring(0, 5));
    }

    @NonNull
    private String dateToString(Date date) {
        return WEB_METHOD_FORMAT.format(date);
    }

    private ApiCallback.ResponseConverter<PaymentActivityOracleApiResponse, PaymentActivityOracleResponse>
    determineOracleConverterFromPolicy(ValidationMode policy) {

        // LENIENT selects the lenient converter; every other policy value, null included, falls
        // back to the strict one.
        if (policy == ValidationMode.LENIENT) {
            return PaymentActivityRequest.LENIENT_CONVERTER;
        }
        return PaymentActivityRequest.STRICT_CONVERTER;
    }

    /**
     * Type strings are matched exactly and case-sensitively; only "Check" and "Saving" count as
     * ACH.
     */
    private boolean isACHType(@NonNull CMAPaymentAccount account) {
        return account.getType().equals("Check") || account.getType().equals("Saving");
    }

    private boolean isCreditCardType(@NonNull CMAPaymentAccount account) {
        // "Credit" and "Debit" both take the card path, which sends the zip and the security code.
        return account.getType().equals("Credit") || account.getType().equals("Debit");
    }

    private String phoneNumberDigitsOnly() {
        // Passes the account's phone number through PhoneNumberFormatter.extractDigits before it
        // is placed in a submit body.
        PhoneNumberFormatter formatter = new PhoneNumberFormatter();
        return formatter.extractDigits(serviceContext.getAccount().getPhoneNumber());
    }

    @Subscribe
    public void onCancelPaymentRequestEvent(@NonNull CancelPaymentRequestEvent appEvent) {
        startTimer();

        // Cancelling takes only the payment OID from the event; the account number and codes come
        // from the context.
        Call<ScheduledPaymentDeleteResponse> call = api.deleteScheduledPayment(
                serviceContext.getAccountSummary().getAccountNumber(),
                appEvent.getPaymentOID(),
                apiFieldConverter.getAccountTypeCode(serviceContext),
                apiFieldConverter.getPaymentStatusCode(serviceContext),
                commonApiArgs.securityCode());

        // The identity converter passes the response through unchanged, so CancelPaymentHandler
        // receives the ScheduledPaymentDeleteResponse itself.
        call.enqueue(apiCallbackFactory.createServiceRequest(
                new CancelPaymentHandler(appEvent, bus),
                CommonUtils.identityConverter(ScheduledPaymentDeleteResponse.class),
                errorResponseConverter,
                bus,
                timer));
    }

    @Subscribe
    public void onCreatePaymentRequestEvent(CreatePaymentRequestEvent appEvent) {
        startTimer();

        // May be null when configureRequestBody matches no account type or a fee builder hits
        // INVALID_FEE; it is passed to submitPayment as returned.
        @Nullable
        SubmitPaymentOracleRequestBody requestBody = configureRequestBody(appEvent);

        Call<SubmitPaymentOracleApiResponse> call = api.submitPayment(
                serviceContext.getAccountSummary().getAccountNumber(),
                requestBody,
                apiFieldConverter.getAccountTypeCode(serviceContext),
                apiFieldConverter.getPaymentStatusCode(serviceContext),
                commonApiArgs.securityCode());

        // The callback is created before the null check, so the timer has already started even
        // when nothing is enqueued.
        ApiCallback callback =
                apiCallbackFactory.createServiceRequest(
                        new CreatePaymentRequest(appEvent, bus),
                        CommonUtils.identityConverter(SubmitPaymentOracleApiResponse.class),
                        errorResponseConverter,
                        bus,
                        timer);

        // Enqueues only when the api returned a call object.
        if (call != null) {
            call.enqueue(callback);
        }
    }

    @Subscribe
    public void onPaymentActivityRequestEvent(PaymentActivityRequestEvent appEvent) {
        startTimer();

        Call<PaymentActivityOracleApiResponse> call =
                api.getPaymentActivityOracle(
                        serviceContext.getAccountSummary().getAccountNumber(),
                        apiFieldConverter.getAccountTypeCode(serviceContext),
                        apiFieldConverter.getPaymentStatusCode(serviceContext),
                        commonApiArgs.securityCode());

        // The converter depends on the event's policy, so the same endpoint can be read leniently
        // or strictly.
        call.enqueue(apiCallbackFactory.createServiceRequest(
                new PaymentActivityRequest(bus, appEvent),
                determineOracleConverterFromPolicy(appEvent.getPolicy()),
                errorResponseConverter,
                bus,
                timer));
    }

    @Subscribe
    public void onUpdatePaymentRequestEvent(UpdatePaymentRequestEvent event) {
        startTimer();
        UpdatePaymentOracleRequestBody requestBody = buildUpdatePaymentOracleRequestBody(event);
        Call<UpdatePaymentOracleApiResponse> call = api.updateScheduledPayment(
                serviceContext.getAccountSummary().getAccountNumber(),
                requestBody,
                apiFieldConverter.getAccountTypeCode(serviceContext),
                apiFieldConverter.getPaymentStatusCode(serviceContext),
                commonApiArgs.securityCode());

        ApiCallback callback =
                apiCallbackFactory.createServiceRequest(
                        new UpdatePaymentCallback(event, bus),
                        CommonUtils.identityConverter(UpdatePaymentOracleApiResponse.class),
                        errorResponseConverter,
                        bus,
                        timer);
        call.enqueue(callback);
    }

    public void reinitializeApi(ApplicationComponent component) {
        // close() runs before the component re-injects api and open() after it, so the new api is
        // set between the two calls.
        close();
        component.injectPaymentService(this);
        open();
    }

    /**
     * Looks the account up by the event's OID and gives its type, the event amount and its
     * business flag to the calculator; a null lookup result throws NullPointerException at
     * getType.
     */
    private Double calculateConvenienceFee(@NonNull UpdatePaymentRequestEvent event) {
        ConvenienceFeeCalculator feeCalculator = new ConvenienceFeeCalculator(serviceContext, opco);
        CMAPaymentAccount account = serviceContext.getPaymentAccounts().findByPaymentAccountOID(event.getPaymentAccountOID());
        return feeCalculator.getFee(account.getType(), event.getAmount(), account.getIsBusiness());
    }
}
