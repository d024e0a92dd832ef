/*
 * Fills the resolved-outage card. The owning view calls initView once, from its constructor. That
 * call inflates the layout into the view and shows the green announcement. Each later bindOutage
 * call writes the reported time, the restored time, the cause and the affected customer count into
 * the inflated fields, and a missing value gets one shared placeholder string.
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

public class OutagesResolvedImpl {

    LayoutInflaterFactory layoutInflaterFactory;

    public OutagesResolvedImpl() {
        layoutInflaterFactory = new LayoutInflaterFactory();
    }

    public void bindOutage(@NonNull OutageParams.ResolvedOutageParams outage, @NonNull OutagesResolvedView view) {

        Resources resources = view.getResources();

        // The placeholder is read from resources once per bind, so every field without data shows
        // the same text.
        String emptyValue = resources.getString(R.string.empty_value);

        TextView reportedOutTextView = view.findViewById(R.id.reported_out);
        reportedOutTextView.setText(DateUtils.formatWithZone(outage.getReportedOut(), outage.getPremiseTimeZone(), emptyValue));

        TextView restoredTimeTextView = view.findViewById(R.id.restored_time);
        // Both times use the premise's time zone, with the placeholder passed as the fallback.
        restoredTimeTextView.setText(DateUtils.formatWithZone(outage.getRestoredTime(), outage.getPremiseTimeZone(), emptyValue));

        TextView causeTextView = view.findViewById(R.id.cause);
        // Only null falls back; an empty cause string is shown as is, leaving the field blank.
        causeTextView.setText(outage.getCause() == null ? emptyValue : outage.getCause());

        TextView customersAffectedTextView = view.findViewById(R.id.customers_affected);
        customersAffectedTextView.setText(CommonUtils.formatOrDefault(outage.getCustomersAffected(), emptyValue));
    }

    public void initView(Context context, OutagesResolvedView resolvedView) {

        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(context);
        // attachToRoot is true, so the children land inside resolvedView itself and bindOutage can
        // find them by id there.
        inflater.inflate(R.layout.outages_resolved_view, resolvedView, true);

        // The layout must hold an OutagesAnnouncementView under this id, or the call below fails
        // on null.
        OutagesAnnouncementView announcementView =resolvedView.findViewById(R.id.announcement);
        announcementView.showAnnouncement(R.string.outages_resolved_announcement, R.color.accentGreen);
    }
}
