/*
 * Singleton event-bus subscriber that turns account events into asynchronous REST calls. These
 * cover finding accounts by account, address, meter or phone number; fetching the current,
 * selected or switch-target account; fetching electric account details; and adding an account by
 * access key. Each handler starts the inherited timer, builds a Retrofit call through the injected
 * AccountApi and enqueues a callback from apiCallbackFactory. That callback pairs a result handler
 * and converter with the error converter, the bus and the same timer. The isSwitchingAccounts flag
 * is written by the selected-account handler and read by later find requests. reinitializeApi
 * closes, re-injects and reopens the service.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import account.AccountApiResponse;
import account.AddElectricAccountApiBody;

import com.cyteria.cma.aepmobileapp.bus.account.GetAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetElectricAccountDetailsEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetSelectedAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.account.addaccount.AddElectricAccountRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.account.findaccount.BaseFindAccountByEvent;
import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountByAccountNumberEvent;
import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountByAddressEvent;
import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountByMeterNumberEvent;
import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountByPhoneNumberEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.account.AccountApi;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

@Singleton
public class AccountService extends OutageService2 {

    /**
     * Field-injected after construction and replaced when reinitializeApi re-injects this object.
     */
    @Inject
    AccountApi api;
    /**
     * Not annotated, so only the constructor sets it.
     */
    BuildConfigWrapper buildConfigWrapper;
    /**
     * State held across calls on this singleton: set by the latest GetSelectedAccountEvent and
     * false until one arrives. Every find-account request made afterwards passes it to its result
     * handler.
     */
    private boolean isSwitchingAccounts;

    @Inject
    public AccountService(ServiceContext apiSession,
                          EventBus bus,
                          Converter<ResponseBody, ErrorResponse> errorResponseConverter,
                          CommonApiArgs commonApiArgs,
                          ServiceFactory serviceFactory,
                          BuildConfigWrapper buildConfigWrapper) {

        super(apiSession, bus, errorResponseConverter, commonApiArgs, serviceFactory);
        this.buildConfigWrapper = buildConfigWrapper;
    }

    /**
     * The timer is started before the call is built, and the callback receives that same timer
     * object.
     */
    private void enqueueServiceCallForFindAccounts(Map<String, String> params, BaseFindAccountByEvent findAccountByEvent) {
        startTimer();
        Call service = api.findAccounts(params);

        // The switching flag is read here, at enqueue time, so a later GetSelectedAccountEvent
        // does not change a request already in flight.
        FindAccountService findAccountService = new FindAccountService(bus, findAccountByEvent,
                findAccountByEvent.getFindByType(), findAccountByEvent.getFindByValue(), isSwitchingAccounts);

        service.enqueue(apiCallbackFactory.createServiceRequest(findAccountService, FindAccountService.CONVERTER,
                errorResponseConverter, bus, timer));
    }

    private void findAccounts(final Map<String, String> params, BaseFindAccountByEvent findAccountEvent) {
        enqueueServiceCallForFindAccounts(params, findAccountEvent);
    }

    /**
     * The response is converted with AccountConverter and handed to a GetAccountService bound to
     * this event.
     */
    private void getAccount(GetAccountEvent event) {
        startTimer();
        getAccountApiResponseCall(event, commonApiArgs)
                .enqueue(apiCallbackFactory.createServiceRequest(new GetAccountService(bus, event),
                        new AccountConverter(), errorResponseConverter, bus, timer));
    }

    /**
     * The chosen account number must have at least ten characters, or substring throws
     * StringIndexOutOfBoundsException. It must also not be null, or substring throws
     * NullPointerException.
     */
    private Call<AccountApiResponse> getAccountApiResponseCall(@NonNull GetAccountEvent event,
                                                               @NonNull CommonApiArgs commonApiArgs) {

        // A pending switch target chooses both the security code and the request path.
        String accountToUse = event.getAccountToSwitchTo() != null?
                                event.getAccountToSwitchTo()
                                : event.getAccountNumber();

        // The request path uses the first ten characters of the account number
        String utilityCode = accountToUse.substring(0, 10);

        // The trimmed value goes in the path, but the security code is computed from the full
        // number. For example, an 11-character number uses only its first 10 characters in the
        // path.
        return api.getAccount(utilityCode,
                commonApiArgs.authorization(),
                commonApiArgs.securityCode(accountToUse));
    }

    // Builds a map from alternating key and value arguments
    @NonNull
    private Map<String, String> makeParams(@NonNull String... tokens) {
        Map<String, String> paramMap = new HashMap<>();
        // Needs an even number of tokens, or tokens[i + 1] throws ArrayIndexOutOfBoundsException
        // on the last key. A repeated key keeps its last value. For example, ("searchBy", "meter",
        // "meterNumber", "123") gives {searchBy=meter, meterNumber=123}.
        for (int i = 0; i < tokens.length; i += 2) {
            String key = tokens[i];
            String value = tokens[i + 1];
            paramMap.put(key, value);
        }
        return paramMap;
    }

    @Subscribe
    public void findAccountsByAccountNumber(FindAccountByAccountNumberEvent event) {
        findAccounts(makeParams("searchBy", "account",
                "accountNumber", event.getFindByValue()), event);
    }

    @Subscribe
    public void findAccountsByAddress(FindAccountByAddressEvent event) {
        // For address searches, the event's main value is sent as addressLine1, together with the
        // city, state code and zip.
        findAccounts(makeParams("searchBy", "address",
                "addressLine1", event.getFindByValue(),
                "city", event.getCity(),
                "stateCode", event.getStateCode(),
                "zip", event.getZip()), event);
    }

    @Subscribe
    public void findAccountsByMeterNumber(FindAccountByMeterNumberEvent event) {
        findAccounts(makeParams("searchBy", "meter",
                "meterNumber", event.getFindByValue()), event);
    }

    @Subscribe
    public void findAccountsByPhoneNumber(FindAccountByPhoneNumberEvent event) {
        // Only the phone search passes its value through CommonUtils.extractDigits. The other
        // searches send the event value unchanged.
        findAccounts(makeParams("searchBy", "phone",
                "phoneNumber", CommonUtils.extractDigits(event.getFindByValue())), event);
    }

    @Subscribe
    public void onAddElectricAccountRequestEvent(@NonNull final AddElectricAccountRequestEvent event) {
        startTimer();

        // The body carries only the access key, and the call sends authorization with no security
        // code.
        Call service = api.addAccount(
                new AddElectricAccountApiBody(event.getAccessKey()),
                commonApiArgs.authorization());

        service.enqueue(apiCallbackFactory.createServiceRequest(new AddElectricAccountRequest(bus, event),
                AddElectricAccountRequest.CONVERTER, errorResponseConverter, bus, timer));
    }

    @Subscribe
    public void onGetAccountEvent(GetAccountEvent event) {
        getAccount(event);
    }

    @Subscribe
    public void onGetElectricAccountDetailsEvent(@NonNull GetElectricAccountDetailsEvent event) {
        startTimer();
        // Unlike getAccount, this sends the full account number as the path with no ten-character
        // trim, and it ignores any switch target.
        api.getAccount(event.getAccountNumber(), commonApiArgs.authorization(),
                commonApiArgs.securityCode(event.getAccountNumber()))
                .enqueue(apiCallbackFactory.createServiceRequest(new GetElectricAccountDetailsService(bus, event),
                        new AccountConverter(), errorResponseConverter, bus, timer));
    }

    @Subscribe
    public void onGetSelectedAccountEvent(@NonNull GetSelectedAccountEvent event) {
        // Always uses the current account summary's number, so the incoming event contributes only
        // its switching flag.
        String accountNumber = serviceContext.getAccountSummary().getAccountNumber();
        GetAccountEvent getAccountEvent = new GetAccountEvent(accountNumber);
        getAccountEvent.setSwitchingAccounts(event.isSwitchingAccounts());
        // Stored on the singleton so that find-account requests made after this one see the same
        // flag.
        isSwitchingAccounts = event.isSwitchingAccounts();
        getAccount(getAccountEvent);
    }

    public void reinitializeApi(ApplicationComponent applicationComponent) {
        // Closing before re-injection and reopening after means the service is open again only
        // once the new api is in place.
        this.close();
        applicationComponent.injectAccountService(this);
        this.open();
    }
}
