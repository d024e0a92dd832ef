/*
 * Ties LoginHelpFlowState to FlowPresenter and forwards all four arguments to the superclass,
 * adding no behaviour of its own.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.LoginHelpFlowState;

import org.greenrobot.eventbus.EventBus;

/**
 * Flow presenter for the login help activity.
 */
public class LoginHelpViewPresenter extends FlowPresenter<LoginHelpFlowState> {

    public LoginHelpViewPresenter(
            EventBus bus,
            Context context,
            LoginHelpView view,
            LoginHelpFlowState flowState) {
        super(bus, context, view, flowState);
    }

    /**
     * Declares no members of its own; the activity implements it so it can pass itself as the
     * view.
     */
    public interface LoginHelpView extends FlowView {
    }
}
