/*
 * A relative layout that inflates its announcement content when built. Callers set the message and
 * text color by resource ids, and the view passes both to its impl.
 */
package com.cyteria.cma.aepmobileapp.view.outagelanding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

public class OutagesAnnouncementView extends RelativeLayout {

    OutagesAnnouncementImpl impl;

    public OutagesAnnouncementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        impl = new OutagesAnnouncementImpl();
        // Content is inflated here, so showAnnouncement can be called right after construction.
        impl.initView(context, this);
    }

    public void showAnnouncement(@StringRes int announcementStringId, @ColorRes int colorId) {
        impl.bindMessage(announcementStringId, colorId, this);
    }
}
