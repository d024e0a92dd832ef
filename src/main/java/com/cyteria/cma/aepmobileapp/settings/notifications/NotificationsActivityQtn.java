/*
 * Hosts the notifications screen as a flow activity whose presenter is one
 * NotificationsActivityDelegate created with the activity.
 */
package com.cyteria.cma.aepmobileapp.settings.notifications;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;

/**
 * An activity associated with notification view.
 */
public class NotificationsActivityQtn extends BaseFlowActivity {

    /**
     * Created once per activity instance, so getPresenter returns the same delegate on every call.
     */
    private NotificationsActivityDelegate impl = new NotificationsActivityDelegate();

    @Override
    public NotificationsActivityDelegate getPresenter() {
        return impl;
    }
}
