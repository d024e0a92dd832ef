/*
 * Looks up address suggestions for typed text and posts the account search for a chosen address.
 * lookupAddress sends the text to the address verification repository asynchronously, together
 * with the upper-cased operating code from build config. The reply is turned into Address objects
 * and delivered to the results callback, and failures deliver an empty list. setResultsCallback
 * must run before lookupAddress, because each lookup captures the callback current at that moment.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyaddress;

import androidx.annotation.NonNull;

import account.Address;
import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountByAddressEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountPresenter;
import com.cyteria.cma.aepmobileapp.network.avs.AddressVerificationRepository;
import com.cyteria.cma.aepmobileapp.network.avs.AvsAddress;
import com.cyteria.cma.aepmobileapp.network.avs.AvsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindByAddressPresenter extends FindAccountPresenter {

    private final AddressVerificationRepository addressVerificationService;
    private final BuildConfigWrapper buildConfigWrapper;
    private FindByAddressPresenter.ResultsCallback resultsCallback;

    /**
     * Implemented by the screen: one method receives search results, the other a chosen address or
     * null.
     */
    interface ResultsCallback {
        void onResultsReceived(List<Address> results);
        void onAddressSelected(Address address);
    }

    /**
     * Each outcome, whether network failure, HTTP error or success, ends in one onResultsReceived
     * call, so the screen gets a list, possibly empty, that replaces the old one.
     */
    static class AddressSearchCallback implements Callback<AvsResponse> {

        ResultsCallback resultsCallback;

        AddressSearchCallback(ResultsCallback resultsCallback) {
            this.resultsCallback = resultsCallback;
        }

        @Override
        public void onFailure(@NonNull Call<AvsResponse> call, @NonNull Throwable t) {
            resultsCallback.onResultsReceived(new ArrayList<>());
        }

        @Override
        public void onResponse(@NonNull Call<AvsResponse> call, @NonNull Response<AvsResponse> response) {
            if (response.isSuccessful()) {
                // Each AvsAddress is converted with toPostalAddress, keeping the response order.
                List<Address> addressResults = response.body().getAddresses().stream().map(AvsAddress::toPostalAddress).collect(Collectors.toList());
                resultsCallback.onResultsReceived(addressResults);
            } else {
                resultsCallback.onResultsReceived(new ArrayList<>());
            }
        }
    }

    @Inject
    public FindByAddressPresenter(
            final EventBus bus,
            final BuildConfigWrapper buildConfigWrapper,
            final AddressVerificationRepository addressVerificationService) {
        super(bus);
        this.addressVerificationService = addressVerificationService;
        this.buildConfigWrapper = buildConfigWrapper;
    }

    public void postFindAccountByAddress(String streetNumber,
                                         String city,
                                         String stateCode,
                                         String zipCode) {
        bus.post(new FindAccountByAddressEvent(streetNumber, city, stateCode, zipCode));
    }

    public void lookupAddress(String name) {
        addressVerificationService.addressSearchAsync(
                name,
                buildConfigWrapper.getOpcoCode().toUpperCase(Locale.ROOT),
                10,
                new FindByAddressPresenter.AddressSearchCallback(resultsCallback)
        );
    }

    /**
     * Called from the fragment's onViewCreated.
     */
    public void setResultsCallback(ResultsCallback callback) {
        this.resultsCallback = callback;
    }
}
