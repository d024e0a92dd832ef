/*
 * Inflates an announcement layout into its view and colors the message text. initView must run
 * first, because bindMessage looks up the text field inside that inflated layout. The view's
 * constructor makes this call.
 */
package com.cyteria.cma.aepmobileapp.view.outagelanding;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;

public class OutagesAnnouncementImpl {

    LayoutInflaterFactory layoutInflaterFactory;
    /**
     * Turns a color resource id into the packed color int that setTextColor expects.
     */
    ResourceResolver contextCompatWrapper;

    public OutagesAnnouncementImpl() {
        layoutInflaterFactory = new LayoutInflaterFactory();
        contextCompatWrapper = new ResourceResolver();
    }

    public void initView(Context context, OutagesAnnouncementView outagesAnnouncementView) {

        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(context);
        // attachToRoot is true, so the announcement text field becomes a direct descendant of the
        // view passed in.
        inflater.inflate(R.layout.outages_announcement_view, outagesAnnouncementView, true);
    }

    public void bindMessage(@StringRes int announcementStringId, @ColorRes int colorId, @NonNull OutagesAnnouncementView outagesAnnouncementView) {

        TextView announcementTextView = outagesAnnouncementView.findViewById(R.id.announcement_text);
        // The int overload of setText loads the string resource with that id.
        announcementTextView.setText(announcementStringId);

        // Passing colorId straight to setTextColor would treat a resource id as a color value, so
        // it is resolved first against the view's own context.
        int friendlyColor = contextCompatWrapper.getColor(outagesAnnouncementView.getContext(), colorId);
        announcementTextView.setTextColor(friendlyColor);
    }
}
