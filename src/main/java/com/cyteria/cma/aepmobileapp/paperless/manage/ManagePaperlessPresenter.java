/*
 * Reacts to bus events around paperless unenrollment on the manage-paperless screen. An
 * unenrollment response triggers a fresh account request, and the resulting account response or
 * error decides the next step. If the service context still reports paperless, the state's billing
 * options are replaced by a PaperlessEnrolledConfiguration and the same screen is shown again;
 * otherwise the view finishes. The state object is shared with the delegate, which reads its
 * billing options when the view is built.
 */
package com.cyteria.cma.aepmobileapp.paperless.manage;

import com.cyteria.cma.aepmobileapp.bus.account.GetAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessUnEnrollmentResponseEvent;
import com.cyteria.cma.aepmobileapp.paperless.configurations.paperless.PaperlessEnrolledConfiguration;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ManagePaperlessPresenter extends AnalyticsPresenter
{
    private final ManagePaperlessState state;
    private final ServiceContext serviceContext;
    /**
     * Implemented by the delegate, which finishes the hosting activity.
     */
    private final ManagePaperlessView view;

    public interface ManagePaperlessView
    {
        void finishScreen();
    }

    public static class ManagePaperlessPresenterFactory
    {
        public ManagePaperlessPresenter create(final EventBus bus, final ManagePaperlessView view,
                                               final ManagePaperlessState state,
                                               final ServiceContext serviceContext)
        {
            return new ManagePaperlessPresenter(bus, view, state, serviceContext);
        }
    }

    public ManagePaperlessPresenter(final EventBus bus, final ManagePaperlessView view,
                                    final ManagePaperlessState state,
                                    final ServiceContext serviceContext)
    {
        super(bus);
        this.view = view;
        this.state = state;
        this.serviceContext = serviceContext;
    }

    public void updateHeaderText()
    {
        // Reads whichever configuration the state holds now, so after proceedToNextScreen replaces
        // it, the next resume posts the enrolled configuration's button id.
        final int buttonResId = state.getPaperlessTermsConfiguration().getButtonResId();
        bus.post(new HeaderTextUpdateEvent(buttonResId));
    }

    private void proceedToNextScreen()
    {
        // Set before the display event so a ManagePaperlessFragment built for it reads the new
        // configuration. The branch that calls this tests isPaperless, but the configuration takes
        // isEnrolledInPaperless: isPaperless true with isEnrolledInPaperless false yields the
        // second of its two title ids.
        state.setPaperlessTermsConfiguration
                (new PaperlessEnrolledConfiguration(serviceContext.isEnrolledInPaperless()));
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new DisplayNewFragmentEvent(ManagePaperlessFragment.class, null));
    }

    /**
     * On an account error, proceeds only when the account still reads as paperless; otherwise
     * hides the loading indicator and closes the screen.
     */
    @Subscribe
    public void onGetAccountErrorEvent(final GetAccountErrorEvent fakeEvent)
    {
        if (serviceContext.isPaperless())
        {
            proceedToNextScreen();
        } else
        {
            bus.post(new HideLoadingIndicatorEvent());
            view.finishScreen();
        }
    }

    @Subscribe
    public void onGetAccountResponseEvent(final GetAccountResponseEvent fakeEvent)
    {
        // On a response the indicator is hidden before branching; the error path hides it only on
        // the finishing branch and relies on proceedToNextScreen otherwise.
        bus.post(new HideLoadingIndicatorEvent());
        if (serviceContext.isPaperless())
        {
            proceedToNextScreen();
        } else
        {
            view.finishScreen();
        }
    }

    @Subscribe
    public void onPaperlessUnEnrollmentResponseEvent(
            final PaperlessUnEnrollmentResponseEvent fakeEvent)
    {
        // Refreshes the account, so the outcome arrives as one of the two events handled above;
        // the service context must hold a non-null account summary.
        bus.post(new GetAccountEvent(serviceContext.getAccountSummary().getAccountNumber()));
    }
}
