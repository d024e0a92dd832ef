/*
 * Activity logic for showing one web page, whose URL the subclass supplies in getUrl. initView
 * injects the bus, the presenter and the web view client factory, and registers this object as the
 * presenter's view. Each resume loads the page, installs a new client built around the bus and
 * opens the presenter; each pause closes the presenter. The presenter calls showWebView once
 * loading is reported, which swaps the loading indicator for the web view.
 */
package com.cyteria.cma.aepmobileapp.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.security.AlwaysSecureContext;
import com.cyteria.cma.aepmobileapp.security.SecurityContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.CustomWebViewClient;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class WebMessageActivityDelegate extends BaseActivity2
    implements WebMessagePresenter.WebMessageView
{
    /**
     * The declarations below are instantiated by injection in initView.
     **/
    @Inject
    EventBus bus;
    @Inject
    WebMessagePresenter presenter;
    @Inject
    CustomWebViewClient.CustomWebViewClientFactory timeoutWebViewClientFactory;
    /**
     * End inject area.
     **/
    private WebView webView;

    /**
     * The URL the web view loads.
     **/
    protected abstract String getUrl();

    @Override
    public void setUp(Bundle bundle, BaseActivity baseActivity)
    {
        super.setUp(bundle, baseActivity);
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        // Injection must come first, since the presenter used on the next line is one of the
        // injected fields.
        CommonUtils.getAppComponent(qtn).inject(this);
        presenter.setView(this);
        qtn.setContentView(R.layout.activity_web_view);
        qtn.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public WebMessagePresenter getPresenter()
    {
        return presenter;
    }

    public void handlePause(WebMessageActivity webMessageActivity)
    {
        presenter.close();
    }

    /**
     * Looks up the web view once the activity's content is in place.
     **/
    public void bindWebView(@NonNull WebMessageActivity webMessageActivity)
    {
        webView = webMessageActivity.findViewById(R.id.webview_webmessage);
    }

    public void handleResume(WebMessageActivity webMessageActivity)
    {
        webView.loadUrl(getUrl());
        // A new client is built from the factory on every resume, each given the injected bus.
        webView.setWebViewClient(timeoutWebViewClientFactory.create(bus));
        presenter.open();
    }

    @Override
    public void showWebView()
    {
        qtn.findViewById(R.id.loading_indicator).setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public SecurityContext getSecurityContext()
    {
        return new AlwaysSecureContext();
    }

    @Override
    public void exit()
    {
        super.exit();
        // Set right after the base exit so that the closing transition uses these slide
        // animations.
        qtn.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
