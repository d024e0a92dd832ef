package com.cyteria.cma.aepmobileapp.view.networkerror;

import android.content.Context;
import android.widget.RelativeLayout;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.utils.ConnectivityType;

import org.greenrobot.eventbus.EventBus;

/**
 * View that displays network error information to the user and provides controls to either cancel the retry or to
 * retry.
 */
public class NetworkErrorView extends RelativeLayout {
    /**
     * Set in the one-argument constructor, which every constructor chains through.
     */
    NetworkErrorViewImpl impl;

    /**
     * Creates an empty view. Nothing is inflated into it unless show is called.
     */
    public NetworkErrorView(Context context) {
        super(context);
        impl = new NetworkErrorViewImpl();
    }

    /**
     * Factory for generating network error views.
     */
    public static class NetworkErrorViewFactory {
        /**
         * Create a view displaying network error information.
         *
         * @param context              the context for the view
         * @param appInternalBus          the bus the view uses to publish events
         * @param networkRequestEvent  the request
         * @param connectivityType type of network connection available to the app
         */
        public NetworkErrorView create(Context context, EventBus appInternalBus, NetworkRequestEvent networkRequestEvent, ConnectivityType connectivityType) {
            return new NetworkErrorView(context, appInternalBus, networkRequestEvent, connectivityType);
        }

    }

    /**
     * Create a view displaying network error information.
     *
     * @param context              the context for the view
     * @param appinternalBus          the bus the view uses to publish events
     * @param networkRequestEvent  the request
     * @param connectivityType type of network connection available to the app
     */
    public NetworkErrorView(Context context, EventBus appinternalBus, NetworkRequestEvent networkRequestEvent, ConnectivityType connectivityType) {
        // Chains to the one-argument constructor so impl exists before show inflates the error
        // layout into this view.
        this(context);
        this.impl.show(this, appinternalBus, networkRequestEvent, connectivityType);
    }
}
