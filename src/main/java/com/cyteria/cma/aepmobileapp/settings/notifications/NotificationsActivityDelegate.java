/*
 * Ties the notifications screen into the flow framework. The BindingInfo annotation picks the
 * activity layout resource, and the flow base class is given NotificationsFragment as the fragment
 * class to host.
 */
package com.cyteria.cma.aepmobileapp.settings.notifications;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowFragment;
import com.cyteria.cma.aepmobileapp.activity.DefaultFlowState;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityResource;
import com.cyteria.cma.aepmobileapp.tools.databinding.BindingInfo;

/**
 * A delegate for notifications activity view.
 */
@BindingInfo(resource = ActivityResource.ACTIVITY_NOTIFICATIONS)
public class NotificationsActivityDelegate extends BaseFlowFragment<NotificationsActivityQtn, DefaultFlowState> {

    @Override
    protected Class<? extends Fragment> getFlowFragmentClass() {
        return NotificationsFragment.class;
    }

}
