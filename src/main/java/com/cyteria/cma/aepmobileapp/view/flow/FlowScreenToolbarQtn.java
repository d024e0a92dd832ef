package com.cyteria.cma.aepmobileapp.view.flow;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Layout for the Toolbar at the top of the screen
 */

public class FlowScreenToolbarQtn extends AppBarLayout {

    private FlowScreenToolbarImpl flowScreenToolbarImpl = new FlowScreenToolbarImpl();

    public FlowScreenToolbarQtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // All toolbar inflation and setup happens in the constructor, delegated to the Impl.
        flowScreenToolbarImpl.init(context, attrs, this);
    }
}
