package com.cyteria.cma.aepmobileapp.view.loadingindicator;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * This is just the base class for our LoadingIndicator implementations.
 */
public class BaseLoadingIndicator extends RelativeLayout {

    /**
     * Only the plain Context constructor exists, so these views are created in code, not from XML.
     */
    public BaseLoadingIndicator(Context context) {
        super(context);
    }
}
