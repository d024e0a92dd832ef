/*
 * Fills a NetworkErrorView with the network error layout and wires its two buttons to events on
 * the app bus. The negative button posts a HideNetworkErrorViewEvent. The positive button posts
 * that hide event, then a loading indicator event, then reposts the original request marked as
 * retried. On a cellular or Wi-Fi connection, the layout's image and message are replaced by a
 * different icon and message.
 */
package com.cyteria.cma.aepmobileapp.view.networkerror;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.HideNetworkErrorViewEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.ConnectivityType;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementation object for displaying network error messages.
 */
class NetworkErrorViewImpl {
    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();

    View view;

    private static void postHideEvent(EventBus appInternalBus, View view) {
        appInternalBus.post(new HideNetworkErrorViewEvent());
    }

    /**
     * Posts in this order: hide the error view, show the loading indicator, then resend the
     * request.
     */
    private static void onRetryClick(EventBus appInternalBus, NetworkRequestEvent networkRequestEvent, View view) {
        appInternalBus.post(new HideNetworkErrorViewEvent());
        appInternalBus.post(new ShowLoadingIndicatorEvent(R.string.loading_title));
        retryRequest(appInternalBus, networkRequestEvent);
    }

    private static void retryRequest(@NonNull EventBus appInternalBus, @NonNull NetworkRequestEvent networkRequestEvent) {
        // The same event object is reposted, with setRetried(true) applied first, so the flag
        // stays set on that object.
        networkRequestEvent.setRetried(true);
        appInternalBus.post(networkRequestEvent);
    }

    public void show(@NonNull NetworkErrorView networkErrorView, final EventBus appInternalBus, final NetworkRequestEvent networkRequestEvent, ConnectivityType type) {
        view = layoutInflaterFactory.getLayoutInflater(networkErrorView.getContext())
                .inflate(R.layout.include_network_error, networkErrorView, true);
        // Any other connectivity type, null included, keeps the layout's default image and
        // message.
        if (type == ConnectivityType.CELLULAR || type == ConnectivityType.WIFI) {
            ImageView image = view.findViewById(R.id.informational_modal_image);
            TextView message = view.findViewById(R.id.informational_modal_message);
            image.setImageDrawable(ResourcesCompat.getDrawable(view.getResources(), R.drawable.making_sure_connected_icon,null));
            message.setText(R.string.message_trying_to_reach_aep);
        }
        CommonUtils.disableTouch(networkErrorView);
        view.findViewById(R.id.informational_modal_negative_button).setOnClickListener(view -> {
            postHideEvent(appInternalBus, view);
        });
        view.findViewById(R.id.informational_modal_positive_button).setOnClickListener(view -> {
            onRetryClick(appInternalBus, networkRequestEvent, view);
        });
    }
}
