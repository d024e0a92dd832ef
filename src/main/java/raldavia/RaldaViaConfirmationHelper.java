/*
 * Supplies the layout and analytics event used by AbstractLoginHelpFragment's view logic, which
 * the confirmation fragment calls through this helper.
 */
package raldavia;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.bus.analytics.RaldaViaConfirmation;
import com.cyteria.cma.aepmobileapp.loginhelp.AbstractLoginHelpFragment;

public class RaldaViaConfirmationHelper extends AbstractLoginHelpFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_forgot_userid_confirmation_view;
    }

    @Override
    protected AnalyticsEvent getAnalyticsEvent() {
        // Each call creates a new event instance.
        return new RaldaViaConfirmation();
    }

}
