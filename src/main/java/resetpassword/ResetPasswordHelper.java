package resetpassword;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.bus.analytics.ForgotPasswordConfirmation;
import com.cyteria.cma.aepmobileapp.loginhelp.AbstractLoginHelpFragment;

/**
 * Supplies the layout and analytics event of the reset-password confirmation; it shares the
 * email-and-close confirmation layout of the forgot-user-id flow.
 */
public class ResetPasswordHelper extends AbstractLoginHelpFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_forgot_userid_confirmation_view;
    }

    @Override
    protected AnalyticsEvent getAnalyticsEvent() {
        return new ForgotPasswordConfirmation();
    }
}
