/*
 * Fills the active-outage card. The owning view calls initView once, from its constructor. That
 * call inflates the layout into the view and shows the orange announcement. Each later bindOutage
 * call looks up the inflated text fields on the same view. It writes the reported time, the
 * estimated resolution, the cause and the affected customer count, and a missing value gets one
 * shared placeholder string.
 */
package com.cyteria.cma.aepmobileapp.view.outagelanding;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.outages.OutageParams;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

public class OutagesActiveImpl {

    LayoutInflaterFactory layoutInflaterFactory;

    public OutagesActiveImpl() {
        layoutInflaterFactory = new LayoutInflaterFactory();
    }

    public void bindOutage(@NonNull OutageParams.ActiveOutageParams outage, @NonNull OutagesActiveView view) {

        Resources resources = view.getResources();

        // The placeholder is read from resources once per bind, so every field without data shows
        // the same text.
        String emptyValue = resources.getString(R.string.empty_value);

        TextView reportedOutTextView = view.findViewById(R.id.reported_out);
        // Times are formatted in the premise's time zone, and the placeholder is passed as the
        // fallback.
        reportedOutTextView.setText(DateUtils.formatWithZone(outage.getReportedOut(), outage.getPremiseTimeZone(), emptyValue));

        TextView estimatedResolutionTextView = view.findViewById(R.id.estimated_resolution);
        estimatedResolutionTextView.setText(DateUtils.formatWithZone(outage.getEstimatedResolution(), outage.getPremiseTimeZone(), emptyValue));

        TextView causeTextView = view.findViewById(R.id.cause);
        // Only null falls back to the placeholder; an empty cause string is shown as is, leaving
        // the field blank.
        causeTextView.setText(outage.getCause() == null ? emptyValue : outage.getCause());

        TextView customersAffectedTextView = view.findViewById(R.id.customers_affected);
        customersAffectedTextView.setText(CommonUtils.formatOrDefault(outage.getCustomersAffected(), emptyValue));
    }

    public void initView(Context context, OutagesActiveView outagesView) {

        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(context);
        // attachToRoot is true, so the inflated children become children of outagesView itself,
        // which is why bindOutage can find them by id on that view.
        inflater.inflate(R.layout.outages_active_view, outagesView, true);

        // The layout must hold an OutagesAnnouncementView under this id, or the call below fails
        // on null.
        OutagesAnnouncementView announcementView = outagesView.findViewById(R.id.announcement);
        announcementView.showAnnouncement(R.string.outages_active_announcement, R.color.accentOrange);
    }
}
