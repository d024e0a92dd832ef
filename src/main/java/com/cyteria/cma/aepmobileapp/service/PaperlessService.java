/*
 * Handles three paperless-billing requests from the event bus: enrolling, recording the user's
 * terms decision, and unenrolling. Each subscriber starts the inherited timer and builds a body
 * from the shared serviceContext. It then calls PaperlessApi with the current account number and
 * the security code from commonApiArgs. The call is enqueued with a task or callback for the
 * reply, a converter, the shared error converter, the bus and the timer. Unenrollment also picks
 * an ibill or ebill status string from the session before the call.
 */
package com.cyteria.cma.aepmobileapp.service;

import paperless.PaperlessUnEnrollmentCXIBody;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessEnrollmentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessTermsRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessUnEnrollmentRequestEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.payment.paperless.PaperlessApi;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Converter;

@Singleton
public class PaperlessService extends OutageService2 {

    @Inject
    PaperlessApi api;
    /**
     * Written by each unenrollment request and read straight after for the same call. Because this
     * is one shared instance, the field always holds the value set by the latest unenrollment.
     */
    String eBillIBillStatus;
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    public PaperlessService(ServiceContext apiSession, EventBus bus,
                            Converter<ResponseBody, ErrorResponse> errorResponseConverter,
                            CommonApiArgs commonApiArgs, ServiceFactory serviceFactory, BuildConfigWrapper buildConfigWrapper) {
        super(apiSession, bus, errorResponseConverter, commonApiArgs, serviceFactory);
        this.buildConfigWrapper = buildConfigWrapper;
    }

    @Subscribe
    public void onPaperlessEnrollmentRequestEvent(PaperlessEnrollmentRequestEvent paperlessEnrollmentRequestEvent){
        startTimer();
        // The enrollment body carries only the session email.
        paperless.PaperlessEnrollmentCXIBody body = paperless.PaperlessEnrollmentCXIBody.builder()
        .email(serviceContext.getEmail()).build();
        // The reply type is passed through CommonUtils.identityConverter before it reaches
        // PaperlessEnrollmentTask.
        api.enrollPaperlessBillingCXI(serviceContext.getCurrentAccount().getAccountNumber(), body, commonApiArgs.securityCode())
                .enqueue(apiCallbackFactory.createServiceRequest(new paperless.PaperlessEnrollmentTask(bus, paperlessEnrollmentRequestEvent),
                CommonUtils.identityConverter(paperless.PaperlessEnrollmentCXIAPIResponse.class),
                errorResponseConverter,
                bus,
                timer));

    }

    @Subscribe
    public void onPaperlessTermsRequestEvent(@NonNull PaperlessTermsRequestEvent paperlessTermsRequestEvent) {
        startTimer();
        // The decision is sent as its API name, together with the user and customer ids from
        // the session.
        PaperlessApi.PaperlessTermsBody body = new PaperlessApi.PaperlessTermsBody(serviceContext.getUserId(), serviceContext.getCustomerId(), paperlessTermsRequestEvent.getDecision().getApiName());
        // Replies go through SecurityCodeCallback and its CONVERTER, not through a
        // paperless-specific task.
        api.updatePaperlessTerms(serviceContext.getCurrentAccount().getAccountNumber(), body, commonApiArgs.securityCode())
                .enqueue(apiCallbackFactory.createServiceRequest(new SecurityCodeCallback(bus, paperlessTermsRequestEvent),
                SecurityCodeCallback.CONVERTER,
                errorResponseConverter,
                bus,
                timer));
    }

    @Subscribe
    public void onPaperlessUnEnrollmentRequestEvent(PaperlessUnEnrollmentRequestEvent paperlessUnEnrollmentRequestEvent) {
        startTimer();
        // An iBill session sends "ibill", and every other session sends "ebill".
        if(serviceContext.isIBill()){
            eBillIBillStatus = "ibill";
        } else {
            eBillIBillStatus = "ebill";
        }
        PaperlessUnEnrollmentCXIBody body = PaperlessUnEnrollmentCXIBody.builder()
        .email(serviceContext.getEmail()).build();
        // The status string is a separate argument beside the email-only body, and
        // PaperlessUnEnrollmentTask.CONVERTER handles the reply.
        api.unEnrollPaperlessBillingCXI(serviceContext.getCurrentAccount().getAccountNumber(), body, eBillIBillStatus, commonApiArgs.securityCode())
                .enqueue(apiCallbackFactory.createServiceRequest(new paperless.PaperlessUnEnrollmentTask(bus, paperlessUnEnrollmentRequestEvent),
                paperless.PaperlessUnEnrollmentTask.CONVERTER,
                errorResponseConverter,
                bus,
                timer));
    }

    /**
     * Re-injects api between close and open, so a new PaperlessApi is in place before the service
     * reopens.
     */
    public void reinitializeApi(ApplicationComponent component) {
        close();
        component.inject(this);
        open();
    }
}
