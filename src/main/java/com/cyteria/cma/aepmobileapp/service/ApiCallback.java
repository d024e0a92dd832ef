/*
 * Retrofit callback that sorts each call's outcome and hands it to a ServiceCallback, which it
 * also uses to post bus events. Construction immediately calls the callback's onUnauthorized. A
 * response with a 2xx code runs through the ResponseConverter and goes to onSuccess. Any other
 * code is decoded with the error-body converter and routed to onFailure, onErrorResponse or
 * onComplete. Transport failures become an UnknownHostErrorEvent, a NetworkErrorEvent or
 * onException. Each path records a transaction marker through TransactionLogger and stops the
 * optional timer.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;
import android.os.DeadObjectException;
import android.system.ErrnoException;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.network.UnknownHostErrorEvent;
import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.utils.Logger;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class ApiCallback<A extends BaseResponse, S> implements Callback<A> {

    /**
     * Maps a parsed API body to the event type S that onSuccess receives; it may be handed a null
     * body.
     */
    public interface ResponseConverter<A, S> {
        S convert(A apiResponse);
    }

    public  Logger logWrapper = new Logger();
    public TransactionLogger transactionLogger = new TransactionLogger();
    private ServiceCallback<A, S> callback;
    private ResponseConverter<A, S> converter;
    private EventBus bus;
    private Converter<ResponseBody, ErrorResponse> errorResponseConverter;
    CrashlyticsWrapper crashlyticsWrapper = new CrashlyticsWrapper();
    CountDownTimer timer;
    /**
     * cancelTimer cancels only when this is true; onResponse ignores it and cancels any non-null
     * timer.
     */
    boolean isTimerActive = false;

    public ApiCallback(
        ServiceCallback<A, S> callback,
        ResponseConverter<A, S> converter,
        EventBus bus,
        Converter<ResponseBody, ErrorResponse> errorResponseConverter,
        CountDownTimer timer) {

        this.callback = callback;
        this.converter = converter;
        this.bus = bus;
        this.errorResponseConverter = errorResponseConverter;
        this.timer = timer;
        // Runs during construction, so the callback must be ready to take onUnauthorized before
        // the ApiCallback exists.
        start();
    }

    private void cancelTimer() {
        if (timer != null && isTimerActive)
            timer.cancel();
    }

    @Override
    public void onFailure(@NonNull final Call<A> call, @NonNull final Throwable t) {
        // An unknown host is posted straight to the bus and logged to Crashlytics, skipping
        // handleFailure and the timeout marker.
        if (t instanceof UnknownHostException) {
            NetworkRequestEvent requestEvent = callback.getNetworkRequestEvent();
            bus.post(new UnknownHostErrorEvent(requestEvent));
            cancelTimer();
            crashlyticsWrapper.logException(t);
        } else if (isNetworkError(t)) {
            if(t == null)
                handleFailure(new Exception());
            else
                handleFailure((Exception) t);

            cancelTimer();
        } else {
            transactionLogger.setNotAvailableId();
            callback.onComplete();
            if (timer != null && isTimerActive)
            timer.cancel();
        }

    }

    @Override
    public void onResponse(
        @NonNull final Call<A> call,
        @NonNull final Response<A> response) {
        if (timer != null)
            timer.cancel();
        // For example, 204 counts as success, but 304 and 401 go to handleError.
        if (isSuccessCode(response.code())) {
            handleSuccess(response);
        } else {
            handleError(response);
        }
    }

    private void handleSuccess(final Response<A> response) {
        try {
            final A data = response.body();
            // Conversion runs before the null check, so the converter may receive a null body.
            final S responseEvent = converter.convert(data);
            if (data != null) {
                transactionLogger.setTransactionId(data.getCommon());
                try {
                    callback.onRequest(data);
                } catch (Exception e) {
                    logWrapper.error("ApiCallback", callback.getClass().getSimpleName() + ".handleApiCallback: " + e);
                    // Rethrown after logging, so the outer catch turns it into onComplete and
                    // onSuccess is skipped.
                    throw e;
                }
            } else {
                transactionLogger.setNotAvailableId();
            }
            callback.onSuccess(responseEvent);
        } catch (Exception e) {
            callback.onComplete();
        }
    }


    private boolean hasErrorDetails(ErrorResponse errorResponse) {
         return errorResponse != null
            && errorResponse.getErrorEnvelope() != null
            && errorResponse.getErrorEnvelope().getErrors() != null
        ;
    }


    @SuppressWarnings("squid:S1166")
    private void handleError(@NonNull final Response<A> response) {
        ErrorResponse errorResponse = null;
        // If decoding throws IOException, errorResponse stays null, and the code below then marks
        // the id unavailable and calls onComplete.
        try {
            //noinspection ConstantConditions
            errorResponse = errorResponseConverter.convert(response.errorBody());
        } catch (IOException e) {
            //continue - we're just handling an error condition
        }

        // Independent of the branch below: a response with a session token gets onFailure and then
        // also onErrorResponse or onComplete.
        if(hasErrorMessage(errorResponse)) {
            callback.onFailure(errorResponse);
        }

        if (hasErrorDetails(errorResponse)) {
            transactionLogger.setTransactionId(errorResponse.getErrorEnvelope());
            // Copies the HTTP code onto the decoded body so onErrorResponse can tell, for example,
            // 400 from 500.
            errorResponse.setStatusCode(response.code());
            callback.onErrorResponse(errorResponse);
        } else {
            transactionLogger.setNotAvailableId();
            callback.onComplete();
        }
    }

    /**
     * Accepts 200 through 299 inclusive.
     */
    private boolean isSuccessCode(final int httpResponseCode) {
        final int minFailureCode = 300;
        return (httpResponseCode >= 200) && (httpResponseCode < minFailureCode);
    }

    private boolean isNetworkError(final Throwable t) {
        return (t instanceof IOException)
            || (t instanceof DeadObjectException)
            || (t instanceof IllegalStateException)
            || (t instanceof ConnectException)
            || (t instanceof ErrnoException)
            || t == null;
    }

    private void handleFailure(final Exception e) {
        transactionLogger.setTimeoutId();
        NetworkRequestEvent requestEvent = callback.getNetworkRequestEvent();
        // The request event decides the outcome: a connection-lost screen via NetworkErrorEvent,
        // or the callback's own onException.
        if (requestEvent.showConnectionLostView()) {
            logWrapper.errorWithThrowable(getClass().getSimpleName(), "Failure encountered:", e);
            bus.post(new NetworkErrorEvent(requestEvent));
        } else {
            callback.onException(e);
        }


    }

    private void start() {
        callback.onUnauthorized();
    }

    private boolean hasErrorMessage(ErrorResponse errorResponse) {
        boolean hasErrorMessage = errorResponse != null && errorResponse.getSessionToken() != null;
        return hasErrorMessage;
    }
}
