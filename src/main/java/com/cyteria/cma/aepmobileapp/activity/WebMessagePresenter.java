/*
 * Presenter for the web message screen that reacts to two bus events. A loaded event makes the
 * view reveal the web view, and an error event posts a notification carrying a finish-for-result
 * dialog.
 */
package com.cyteria.cma.aepmobileapp.activity;

import com.cyteria.cma.aepmobileapp.bus.WebViewErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.WebViewLoadedEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.FinishForResultActionDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebMessagePresenter extends ActivityPresenter
{
    public interface WebMessageView extends ActivityView
    {
        void showWebView();
    }

    private WebMessageView getView()
    {
        // Casts the inherited view, which the delegate sets to itself; a view of any other type
        // throws ClassCastException here.
        return (WebMessageView)view;
    }

    public WebMessagePresenter(EventBus bus)
    {
        super(bus);
    }

    @Subscribe
    public void onWebViewErrorEvent(WebViewErrorEvent event)
    {
        bus.post(new NotificationEvent(new FinishForResultActionDialog()));
    }

    @Subscribe
    public void onWebViewLoadedEvent(WebViewLoadedEvent event)
    {
        getView().showWebView();
    }
}
