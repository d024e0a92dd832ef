/*
 * Fetches billing activity for the current account when a BillingActivityRequestEvent is posted.
 * It uses the injected BillingApi and a BillingHistoryService handler wrapped in an ApiCallback
 * together with the inherited timer, and reinitializeApi can swap the api on a live instance.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingActivityRequestEvent;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.billing.BillingApi;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

@Singleton
public class BillingService extends OutageService2 {

  @Inject
  BillingApi api;

  @Inject
  public BillingService(ServiceContext serviceContext,
                        EventBus bus,
                        Converter<ResponseBody, ErrorResponse> errorResponseConverter,
                        CommonApiArgs commonApiArgs,
                        ServiceFactory apiCallbackFactory) {

    super(serviceContext, bus, errorResponseConverter, commonApiArgs, apiCallbackFactory);
  }

  @Subscribe
  public void onBillingActivityRequestEvent(BillingActivityRequestEvent event) {

    startTimer();

    // Here the callback is built before the call; either order works because neither depends on
    // the other and enqueue comes last.
    ApiCallback callback =
        apiCallbackFactory.createServiceRequest(
            new BillingHistoryService(bus, event),
            BillingHistoryService.CONVERTER,
            errorResponseConverter,
                bus,
                timer);

    // Only the account number from the account summary and the security code are sent.
    Call call =
        api.getBillingActivity(serviceContext.getAccountSummary().getAccountNumber(),
                               commonApiArgs.securityCode());

    call.enqueue(callback);
  }

  /**
   * Closes, re-injects api through the component, then reopens, so the service resumes with the
   * new api.
   */
  public void reinitializeApi(ApplicationComponent applicationComponent) {
    close();
    applicationComponent.injectBillingService(this);
    open();
  }
}
