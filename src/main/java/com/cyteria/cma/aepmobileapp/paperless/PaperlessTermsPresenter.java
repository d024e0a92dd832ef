/*
 * Abstract presenter for the paperless terms screen. Subclasses define finishTerms, which runs on
 * a successful enrollment, a successful terms response, or a no-thanks event. requestNoThanks
 * shows a loading indicator and posts PaperlessNoThanksEvent, which this presenter also subscribes
 * to, so while subscribed it ends in finishTerms. A terms error shows a CancelOption dialog.
 * updateAutoAcceptance forwards to the attached view, so attachView must be called before it.
 */
package com.cyteria.cma.aepmobileapp.paperless;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.AcknowledgeTermsErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessEnrollmentResponseSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessNoThanksEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessTermsResponseSuccessEvent;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentRuleRequest;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import app.dialogs.CancelOption;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The presenter for the paperless terms.
 */
public abstract class PaperlessTermsPresenter extends AnalyticsPresenter {

    /**
     * UI callback for paperless terms and conditions.
     */
    public interface PaperlessTermsView {

        /**
         * Result code that handleActivityResult in PaperlessTermsViewBase requires, together with
         * TERMS_AND_CONDITIONS_UPDATE_REQUEST, before it reads the result.
         */
        int RESULT_CODE = 1001;

        /**
         * Request code matched in PaperlessTermsViewBase.handleActivityResult.
         */
        int TERMS_AND_CONDITIONS_UPDATE_REQUEST = 1000;

        void setAcceptTerms(boolean value);
    }

    /**
     * Set from the config's payment options when continue is clicked; protected so subclasses can
     * read it in finishTerms.
     */
    protected PaymentRuleRequest paperlessStatus;

    private PaperlessTermsView view;

    protected abstract void finishTerms();

    public PaperlessTermsPresenter(EventBus bus) {
        super(bus);
    }

    public void requestNoThanks() {
        // The indicator is shown before the event is posted; this class does not hide it itself.
        bus.post(new ShowLoadingIndicatorEvent(R.string.paperless_terms_logging_dialog));
        bus.post(new PaperlessNoThanksEvent());
    }

    public void setPaperlessStatus(PaymentRuleRequest paperlessStatus) {
        this.paperlessStatus = paperlessStatus;
    }

    public void attachView(PaperlessTermsView paperlessTermsView) {
        view = paperlessTermsView;
    }

    @Subscribe
    public void onAcknowledgeTermsErrorEvent(AcknowledgeTermsErrorEvent ignored) {
        bus.post(new NotificationEvent(new CancelOption()));
    }

    @Subscribe
    public void onPaperlessEnrollmentResponseSuccessEvent(PaperlessEnrollmentResponseSuccessEvent ignored) {
        finishTerms();
    }

    @Subscribe
    public void onPaperlessNoThanksEvent(PaperlessNoThanksEvent ignored) {
        finishTerms();
    }

    @Subscribe
    public void onPaperlessTermsResponseSuccessEvent(PaperlessTermsResponseSuccessEvent ignored) {
        finishTerms();
    }

    @Subscribe
    public void updateAutoAcceptance(boolean errorCallbackInvoked) {
        // The value passed is already the negated web-view error flag, so true means the terms
        // toggle should be on.
        view.setAcceptTerms(errorCallbackInvoked);
    }

}
