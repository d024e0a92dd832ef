/*
 * Opens the average monthly payments screen. invoke runs the parent's invoke and then posts a
 * StartNewActivityEvent for AverageMonthlyPaymentsActivityQtn with a slide-in animation and null
 * params.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments.AverageMonthlyPaymentsActivityQtn;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter for the average monthly payments.
 */
public class AverageMonthlyPaymentsPresenter extends AbstractProfilePresenter {

    @Inject
    public AverageMonthlyPaymentsPresenter(EventBus bus, ServiceContext serviceContext) {
        super(bus, serviceContext);
    }

    private void startAverageMonthlyPayments() {
        bus.post(new StartNewActivityEvent(AverageMonthlyPaymentsActivityQtn.class,
                new ActivityAnimation(R.anim.slide_in_to_left, R.anim.nothing), null));
    }

    @Override
    protected void invoke() {
        super.invoke();
        // Runs after super.invoke(), so the parent's setup is done before the start request goes
        // on the bus.
        startAverageMonthlyPayments();
    }
}
