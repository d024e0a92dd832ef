/*
 * Opens the paperless billing settings with a configuration chosen from the results passed to its
 * handle methods. A not-enrolled result opens them with enroll options. A paperless status or
 * payment rules response opens them with an enrolled configuration built from the service
 * context's current enrollment flag. The account success and error handlers have empty bodies and
 * post nothing. Every path that opens the screen goes through startManagePaperless, which posts
 * one StartNewActivityEvent.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import paybill.options.BillingOptionsSpec;
import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.NotEnrolledInPaperlessEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.OnPaperlessStatusEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.paperless.configurations.paperless.PaperlessEnrolledConfiguration;
import com.cyteria.cma.aepmobileapp.paperless.configurations.paybilloptions.PaperlessEnrollOptions;
import com.cyteria.cma.aepmobileapp.paperless.manage.ManagePaperlessBillingActivityQtn;
import com.cyteria.cma.aepmobileapp.paperless.manage.PaperlessSettingsParams;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ManagePaperlessPresenter extends ProfilePresenterBase {

    @Inject
    public ManagePaperlessPresenter(EventBus bus, ServiceContext serviceContext) {
        super(bus, serviceContext, true, false);
        // checkDNAC is set after the base constructor has run. PaperlessStatusPresenter sets it to
        // true instead.
        checkDNAC = false;
    }

    private void startManagePaperless(BillingOptionsSpec billingOptionsSpec) {
        // Wraps the chosen spec in PaperlessSettingsParams; the target activity and the slide-in
        // animation are the same for every configuration.
        bus.post(new StartNewActivityEvent(
                ManagePaperlessBillingActivityQtn.class,
                new ActivityAnimation(R.anim.slide_in_to_left, R.anim.nothing),
                new PaperlessSettingsParams(billingOptionsSpec)));
    }

    @Override
    public void invoke() {
        super.invoke();
    }

    @Override
    protected void handleGetAccountError(GetAccountErrorEvent errorEvent) {

    }

    @Override
    protected void handleGetAccountResponse(GetAccountResponseEvent getAccountEvent) {

    }

    @Override
    protected void handleNotEnrolledInPaperless(NotEnrolledInPaperlessEvent dnacEvent) {
        // Fresh enroll options are built for each event, and nothing is read from dnacEvent.
        PaperlessEnrollOptions config = new PaperlessEnrollOptions();
        startManagePaperless(config);
    }

    @Override
    protected void handlePaperlessStatus(OnPaperlessStatusEvent statusEvent) {
        // Status and payment rules responses lead to the same screen, so either event alone opens
        // it.
        showPaperlessConfig();
    }

    @Override
    protected void handlePaymentRulesOracleResponse(PaymentRulesOracleResponseEvent eventResponse) {
        showPaperlessConfig();
    }

    public void showPaperlessConfig(){
        // isEnrolledInPaperless is read at call time, not when the presenter is built.
        PaperlessEnrolledConfiguration config = new PaperlessEnrolledConfiguration(serviceContext.isEnrolledInPaperless());
        startManagePaperless(config);
    }

    @Override
    public int getTitleResId() {
        return R.string.pay_bill_setting_paperless;
    }

}
