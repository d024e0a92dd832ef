/*
 * Result handler for a billing-activity request. CONVERTER turns the API response into a service
 * response, and the handler posts either that result or an error dialog on the bus. It extends
 * SecurityCodeAwareService, receives the bus and the originating event, and registers a
 * BillingHistoryErrorRule on the inherited rules.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import billing.BillingActivityApiResponse;
import billing.BillingActivityServiceResponse;
import billing.CMAApiBill;
import billing.CMAServiceBill;

import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingActivityRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingHistoryResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.InfoDialog;
import com.cyteria.cma.aepmobileapp.service.errorrules.BillingHistoryErrorRule;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BillingHistoryService extends SecurityCodeAwareService<BillingActivityApiResponse, BillingActivityServiceResponse> {

    /**
     * Bill dates arrive as four-digit year, two-digit month and two-digit day joined by hyphens.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";


    /**
     * Static and stateless, so every instance shares it. Each API bill becomes one service bill in
     * the same order, with amount, kWh and type copied and the date parsed; an empty bill list
     * gives an empty result.
     */
    public static final ApiCallback.ResponseConverter<BillingActivityApiResponse, BillingActivityServiceResponse> CONVERTER =
            new ApiCallback.ResponseConverter<BillingActivityApiResponse, BillingActivityServiceResponse>() {

                @Override
                public BillingActivityServiceResponse convert(@NonNull BillingActivityApiResponse
                                                              activity) {
                    List<CMAServiceBill> cmaServiceBillList = new ArrayList<>();

                    for (CMAApiBill cmaApiBill : activity.getBills()) {
                        cmaServiceBillList.add(CMAServiceBill.builder()
                                .amountDue(cmaApiBill.getAmountDue())
                                .kwh(cmaApiBill.getKwh())
                                .billDate(DateUtils2.parseDate(DATE_PATTERN, cmaApiBill.getBillDate()))
                                .type(cmaApiBill.getType())
                                .build());
                    }

                    return BillingActivityServiceResponse.builder().bills(cmaServiceBillList).build();
                }
            };

    public BillingHistoryService(EventBus bus, BillingActivityRequestEvent event) {
        super(bus, event);
    }

    @Override
    public void registerRules() {
        // Error rules go on the inherited registry and post through the same bus as the results.
        this.rules.register(new BillingHistoryErrorRule(bus));
    }

    @Override
    public void onException(Exception response) {
        // The exception is not inspected: every failure ends in the same generic InfoDialog
        // notification.
        bus.post(new NotificationEvent(new InfoDialog()));
    }

    @Override
    public void handleResponse(BillingActivityServiceResponse billingActivity) {
        // The converted bills reach subscribers wrapped in a BillingHistoryResponseEvent.
        bus.post(new BillingHistoryResponseEvent(billingActivity));
    }

}
