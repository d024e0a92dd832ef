/*
 * Presenter base for outage services. It holds the service context, error converter, common API
 * arguments and callback factory, and creates a PaymentEventPublisher on the shared bus before
 * calling open(). startTimer arms a 34-second countdown, except under the test runner; when the
 * countdown finishes, it posts a NotificationEvent carrying a MenuOptionLowerC.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import app.dialogs.MenuOptionLowerC;
import com.cyteria.cma.aepmobileapp.application.ApplicationPresenter;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.helpers.PaymentEventPublisher;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;
import com.cyteria.cma.aepmobileapp.utils.RunnerUtils;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public class OutageService2 extends ApplicationPresenter {

    protected ServiceContext serviceContext;
    protected Converter<ResponseBody, ErrorResponse> errorResponseConverter;
    public CommonApiArgs commonApiArgs;
    public ServiceFactory apiCallbackFactory;
    private PaymentEventPublisher apiRequestRouter;
    CountDownTimer timer;

    public OutageService2(
        ServiceContext serviceContext,
        EventBus bus,
        Converter<ResponseBody, ErrorResponse> errorResponseConverter,
        CommonApiArgs commonApiArgs,
        ServiceFactory apiCallbackFactory) {
        super(bus);

        this.serviceContext = serviceContext;
        this.errorResponseConverter = errorResponseConverter;
        this.commonApiArgs = commonApiArgs;
        this.apiCallbackFactory = apiCallbackFactory;
        // Built here rather than injected, so it always posts on the same bus given to super.
        apiRequestRouter = new PaymentEventPublisher(bus);

        open();
    }

    public PaymentEventPublisher getApiRequestRouter() {
        return this.apiRequestRouter;
    }

    public CountDownTimer getTimer()
    {
        // Total time is 34 * 1000 = 34000 ms, ticking every 1000 ms; each call returns a new,
        // unstarted timer.
        return new CountDownTimer(34 * 1000, 1000) {

            // Ticks do nothing; only expiry matters.
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                bus.post(
                        new NotificationEvent(
                                new MenuOptionLowerC()));
            }
        };
    }



    public boolean isTestConfigured() {
        return new RunnerUtils().determineRunner() == RunnerUtils.Runner.TEST;
    }


    void startTimer(){
        // Skipped when RunnerUtils reports the test runner, so tests never get a delayed
        // notification posted.
        if (!(isTestConfigured())) {
            // Replaces any earlier timer reference without cancelling it.
            timer = getTimer();
            timer.start();
        }
    }
}
