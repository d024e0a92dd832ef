/*
 * A flow presenter for the manage-paperless flow that adds nothing to FlowPresenter. Its factory
 * builds one from the bus, context, host and state, and ScreenHost is the FlowView contract that
 * the host implements.
 */
package com.cyteria.cma.aepmobileapp.paperless.manage;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;

import org.greenrobot.eventbus.EventBus;

public class ManagePaperlessScreen extends FlowPresenter<ManagePaperlessState>
{
    public ManagePaperlessScreen(final EventBus bus, final Context context,
                                final ScreenHost screenHost, final ManagePaperlessState state)
    {
        super(bus, context, screenHost, state);
    }

    public static class ScreenFactory
    {
        public ManagePaperlessScreen create(final EventBus bus,
                                           final Context context,
                                           final ScreenHost screenHost,
                                           final ManagePaperlessState state)
        {
            return new ManagePaperlessScreen(bus, context, screenHost, state);
        }
    }

    /**
     * Package-private, so only hosts in this package, such as ManagePaperlessBillingImpl, can
     * implement it.
     */
    interface ScreenHost extends FlowView
    {
    }
}
