/*
 * Downloads a bill as a file with Volley when a ViewBillRequestEvent arrives and reports the
 * outcome on the event bus. The constructor stores its collaborators and then opens the service.
 * The first request lazily creates a single request queue that later requests reuse. Each request
 * builds a download URL from either a saved base or the opco URL, adds the bill date, type and
 * account, and enqueues a GET carrying the session token with a 10-second timeout and no retries.
 * A 401 from a non-emulator host asks for a token renewal that carries the request event; other
 * errors post a failure event.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.ApplicationPresenter;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.ViewBillFailureEvent;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.ViewBillRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.ViewBillResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.security.RenewAccessTokenWithRetryRequestEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.PdfDownloadRequest;
import com.cyteria.cma.aepmobileapp.network.RequestQueueProvider;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;
import com.cyteria.cma.aepmobileapp.utils.QueryUrlBuilder;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import java.io.File;

import javax.inject.Inject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import billing.CMAServiceBill;

public class ViewBillService extends ApplicationPresenter {
    static final String VIEW_BILL_ENDPOINT = "/account/bills/view/mobile.aspx";
    /**
     * Zero retries: any failed attempt goes straight to the error listener.
     */
    private static final int MAX_NUM_RETRIES = 0;
    /**
     * Timeout for the single attempt, passed to DefaultRetryPolicy.
     */
    private static final int TIMEOUT_MS = 10000;

    Opco opco;
    BuildConfigWrapper buildConfigWrapper;
    SecurePreferences preferences;
    RequestQueueProvider volleyWrapper;
    PdfDownloadRequest.PdfDownloadRequestFactory fileRequestFactory;
    Context context;
    ServiceContext serviceContext;
    private RequestQueue requestQueue;

    @Inject
    public ViewBillService(EventBus bus, Opco opco, BuildConfigWrapper buildConfigWrapper, SecurePreferences preferences, RequestQueueProvider volleyWrapper,
                           PdfDownloadRequest.PdfDownloadRequestFactory fileRequestFactory, Context context,
                           ServiceContext serviceContext) {
        super(bus);
        this.opco = opco;
        this.buildConfigWrapper = buildConfigWrapper;
        this.preferences = preferences;
        this.volleyWrapper = volleyWrapper;
        this.fileRequestFactory = fileRequestFactory;
        this.context = context;
        this.serviceContext = serviceContext;
        // Called after every field is assigned, so the service is fully set up before it is
        // opened.
        open();
    }

    /**
     * Reads the account number from the context's current account summary, so one must be present.
     * The bill date is formatted as an ISO date, and the context's common parameters are added
     * after the bill-specific ones.
     */
    private String buildUrl(@NonNull ServiceContext serviceContext, @NonNull CMAServiceBill bill) {
        String viewBillEndpoint = buildViewBillEndpoint();
        String accountNumber = serviceContext.getAccountSummary().getAccountNumber();
        return QueryUrlBuilder.create()
                .setPath(viewBillEndpoint)
                .addQueryParam("download", "1")
                .addQueryParam("date", DateUtils2.formatIsoDate(bill.getBillDate()))
                .addQueryParam("type", bill.getType())
                .addQueryParam("account", accountNumber)
                .withCommonParams(serviceContext)
                .build();
    }

    /**
     * Picks the base URL. With no usable saved value, the opco's full view-bill URL is used as it
     * is. Otherwise the endpoint path is appended to the saved value: a saved "X" gives
     * "X/account/bills/view/mobile.aspx".
     */
    private String buildViewBillEndpoint() {
        String savedUrl = preferences.getString("VIEW_BILL_URL");
        if (nonDevEnvRequiresOpCo(savedUrl)) {
            String opCoUrl = opco.getViewBillUrl();
            // When the context's Oracle app key equals the build's client ID, every "qa."
            // substring is removed from the opco URL.
            if (serviceContext.getOracleAppKey().equals(buildConfigWrapper.getClientId())) {
                //Handle QA special case
                opCoUrl = opCoUrl.replace("qa.", "");
            }
            return opCoUrl;
        } else {
            return savedUrl + VIEW_BILL_ENDPOINT;
        }
    }

    private boolean isRealHost() {
        return !buildConfigWrapper.getGatewayUrl().contains("10.0.2.2");
    }

    private boolean nonDevEnvRequiresOpCo(String savedUrl) {
        // A missing preference and the literal placeholder "view_bill_url" both mean there is no
        // saved URL.
        return savedUrl == null || "view_bill_url".equals(savedUrl);
    }

    /**
     * Takes the original request event so that the renewal request can carry it. Errors with no
     * network response, such as timeouts, any status other than 401, and a 401 on the emulator
     * host all post ViewBillFailureEvent.
     */
    public Response.ErrorListener buildErrorListener(final NetworkRequestEvent event) {
        return error -> {
            NetworkResponse response = error.networkResponse;
            if (response != null && response.statusCode == 401 && isRealHost()) {
                bus.post(new RenewAccessTokenWithRetryRequestEvent(event));
            } else {
                bus.post(new ViewBillFailureEvent());
            }
        };
    }

    public Response.Listener<File> buildResponseListener() {
        return file -> {
            // Hides the indicator first, then delivers the downloaded file.
            bus.post(new HideLoadingIndicatorEvent());
            bus.post(new ViewBillResponseEvent(file));
        };
    }

    @Subscribe
    public void onViewBillRequestEvent(@NonNull final ViewBillRequestEvent event) {
        // One request queue is created on the first view-bill request and reused afterwards.
        if (requestQueue == null) {
            requestQueue = volleyWrapper.createRequestQueue(this.context);
        }
        // The URL and session token are read fresh for each request, so they follow the current
        // account and session.
        String url = buildUrl(serviceContext, event.getBill());
        Request<File> request = fileRequestFactory.create(
                Request.Method.GET,
                url,
                serviceContext.getSessionToken(),
                buildResponseListener(),
                buildErrorListener(event),
                context);
        // The backoff multiplier of 1.0 has no effect, because with zero retries there is no
        // second attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, MAX_NUM_RETRIES, 1.0f));
        requestQueue.add(request);
    }
}
