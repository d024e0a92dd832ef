/*
 * Handles adding, deleting and updating the user's saved bank payment accounts by turning each bus
 * event into an asynchronous BankAccountApi call. Every call is keyed by getAccountNumber(). It
 * also carries the security code plus an account type code and a payment status code that
 * apiFieldConverter derives from serviceContext at request time. Each handler starts the inherited
 * timer, wraps a per-event handler in an ApiCallback from the factory and enqueues the call.
 * reinitializeApi replaces the injected api.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.bankaccount.AddBankAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.UpdateBankAccountEvent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.bankaccount.BankAccountApi;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;
import com.cyteria.cma.aepmobileapp.service.helpers.StatusCodeMapper;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.managebankaccounts.DeleteBankAccountRequestEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.payment.CMAPaymentAccount;
import payment.account.AddBankAccountOracleRequestBody;
import payment.account.UpdatePaymentAccountOracleRequestBody;

import retrofit2.Call;
import retrofit2.Converter;

@Singleton
public class BankAccountService extends OutageService2 {

    @Inject
    BankAccountApi api;

    /**
     * Created directly instead of injected, so reinitializeApi leaves this instance in place. Both
     * codes are asked of it on every request rather than cached here.
     */
    StatusCodeMapper apiFieldConverter = new StatusCodeMapper();

    @Inject
    public BankAccountService(ServiceContext serviceContext,
                              EventBus bus,
                              Converter<ResponseBody, ErrorResponse> errorResponseConverter,
                              CommonApiArgs commonApiArgs,
                              ServiceFactory apiCallbackFactory) {

        super(serviceContext, bus, errorResponseConverter, commonApiArgs, apiCallbackFactory);
    }

    /**
     * Despite its name, this returns the account class code of the current account. It throws if
     * the session has no account.
     */
    private String getAccountNumber() {
        return serviceContext.getAccount().getAccountClassCode();
    }

    @Subscribe
    public void onAddBankAccountEvent(@NonNull AddBankAccountEvent event) {

        // Started before the request is built, so the timer passed to the callback factory is the
        // one just started.
        startTimer();

        // Arguments follow the constructor's positional order: name, account number, description,
        // business flag, default flag, routing number, account type, save-for-future-use. Swapping
        // two arguments of the same type would still compile.
        AddBankAccountOracleRequestBody requestBody =
                new AddBankAccountOracleRequestBody(
                        event.getNameOnAccount(),
                        event.getBankAccountNumber(),
                        event.getDescription(),
                        event.getIsBusiness(),
                        event.isDefault(),
                        event.getRoutingNumber(),
                        event.getBankAccountType(),
                        event.getIsSaveForFutureUse());

        Call call =
                api.addPaymentAccount(
                        getAccountNumber(),
                        requestBody,
                        commonApiArgs.securityCode(),
                        apiFieldConverter.getAccountTypeCode(serviceContext),
                        apiFieldConverter.getPaymentStatusCode(serviceContext));

        // A new AddBankAccountService handler is made for each event and given the bus and that
        // event so it can report the result.
        ApiCallback callback =
                apiCallbackFactory.createServiceRequest(
                        new AddBankAccountService(bus, event), AddBankAccountService.CONVERTER,
                        errorResponseConverter, bus, timer);

        call.enqueue(callback);
    }

    @Subscribe
    public void onDeleteBankAccountRequestEvent(@NonNull DeleteBankAccountRequestEvent event) {

        startTimer();

        // Deletion needs only the payment account's OID from the event and sends no request body.
        Call call =
                api.deletePaymentAccount(
                        getAccountNumber(),
                        event.getPaymentAccountOID(),
                        commonApiArgs.securityCode(),
                        apiFieldConverter.getAccountTypeCode(serviceContext),
                        apiFieldConverter.getPaymentStatusCode(serviceContext));

        ApiCallback callback =
                apiCallbackFactory.createServiceRequest(
                        new DeleteBankAccountHandler(bus, event),
                        DeleteBankAccountHandler.CONVERTER, errorResponseConverter, bus, timer);

        call.enqueue(callback);
    }

    @Subscribe
    public void onUpdateBankAccountEvent(@NonNull UpdateBankAccountEvent event) {

        // Read first because both its default flag and its OID feed the call below.
        CMAPaymentAccount paymentAccount = event.getPaymentAccount();

        startTimer();

        // The body carries only the isDefault flag; the account itself is named by the OID
        // argument.
        UpdatePaymentAccountOracleRequestBody requestBody =
                new UpdatePaymentAccountOracleRequestBody(
                    paymentAccount.getIsDefault());

        Call call =
                api.updatePaymentAccount(
                        getAccountNumber(),
                        paymentAccount.getPaymentAccountOID(),
                        requestBody,
                        commonApiArgs.securityCode(),
                        apiFieldConverter.getAccountTypeCode(serviceContext),
                        apiFieldConverter.getPaymentStatusCode(serviceContext));

        ApiCallback callback =
                apiCallbackFactory.createServiceRequest(
                        new UpdateBankAccountCallback(bus, event),
                        UpdateBankAccountCallback.CONVERTER,
                        errorResponseConverter,
                        bus,
                        timer);

        call.enqueue(callback);
    }

    /**
     * Same close, inject, open sequence as the other services; only api is re-injected, and
     * apiFieldConverter keeps its instance.
     */
    public void reinitializeApi(ApplicationComponent applicationComponent) {
        close();
        applicationComponent.injectBankAccountService(this);
        open();
    }
}
