/*
 * Offers to open LoginHelpActivityQtn: the primary command posts a StartNewActivityEvent with no
 * animation, no parameters, the STARTS_TASK flag and a literal false as the final argument. The
 * null constants are exposed through package-level static getters.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpActivityQtn;

import java.io.Serializable;

import app.commands.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class LoginHelpActivityDialog extends BaseActionDialog {

    /**
     * Both null constants give the event's animation and parameters an explicit null.
     */
    private static final ActivityAnimation NO_ANIMATION = null;
    private static final Serializable NO_PARAMETERS = null;
    /**
     * Fed to the event as its fourth argument.
     */
    private static final boolean STARTS_TASK = true;
    private static final boolean FINISH_ACTIVITY = true;

    @Override
    @StringRes
    protected int getTitleRes() {
        return R.string.login_help_title;
    }

    @Override
    @StringRes
    protected int getMessageRes() {
        return R.string.dialog_message_login_help;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.dialog_button_login_help_cancel;
    }

    @Override
    @StringRes
    protected Integer getPrimaryButtonRes() {
        return R.string.open_login_help;
    }

    @Override
    protected Command getPrimaryAction() {
        // The anonymous Command reads bus only when invoke runs, so buildModal must have set it by
        // then.
        return new Command() {
            @Override
            public void invoke() {
                //open a new activity for login Help
                bus.post(new StartNewActivityEvent(LoginHelpActivityQtn.class, getNoAnimation(), getNoParameters(),
                        STARTS_TASK, false));
            }
        };
    }

    /**
     * Static and package-visible, returning the null constants unchanged.
     */
    static ActivityAnimation getNoAnimation() {
        return NO_ANIMATION;
    }

    static Serializable getNoParameters() {
        return NO_PARAMETERS;
    }
}
