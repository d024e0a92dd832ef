/*
 * Activity shell that hands its lifecycle to a WebMessageActivityDelegate made by the subclass in
 * createDelegate. Android calls onCreate, onPostCreate and onResume in that order. So the delegate
 * is set up first, then finds its web view, then loads the page.
 */
package com.cyteria.cma.aepmobileapp.activity;

import android.os.Bundle;

public abstract class WebMessageActivity extends BaseActivity
{
    WebMessageActivityDelegate impl;

    public abstract WebMessageActivityDelegate createDelegate();

    /**
     * Forwards to the delegate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        impl = createDelegate();
        impl.setUp(null, this);
    }

    /**
     * Forwards to the delegate.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        impl.handlePause(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate and before onResume, so the web view is bound before handleResume
        // loads into it.
        impl.bindWebView(this);
    }

    /**
     * Forwards to the delegate.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        impl.handleResume(this);
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        impl.exit();
        return true;
    }

    /**
     * Returns the delegate.
     */
    @Override
    public WebMessageActivityDelegate getPresenter()
    {
        return impl;
    }
}
