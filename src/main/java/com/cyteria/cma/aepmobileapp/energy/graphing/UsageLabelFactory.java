package com.cyteria.cma.aepmobileapp.energy.graphing;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;

/**
 * Builds transparent labels laid over the bar chart. They carry a spoken description, and the
 * container's height is split evenly among the bars.
 */
public class UsageLabelFactory {
    private static final int LABEL_PADDING = 50;
    private static final int LABEL_VERTICAL_MARGIN = 5;
    private static final int CHART_PADDING = 350;
    private static final int BAR_GRAPH_BARS = 13;

    @NonNull
    protected String buildUsageDescription(@NonNull ServiceBilledUsage usage) {
        // The kWh and amount values are appended exactly as the usage object returns them, with no
        // number formatting.
        String description = "Your monthly usage for " + DateUtils2.formatMonthYear(usage.getReadDate())
                + " was " + usage.getKwh() + " kilowatt hours and cost $" + usage.getAmount();
        return description;
    }

    /**
     * Creates a transparent label which describes the usage of a billing month.
     *
     * @param context          the context
     * @param activityLayoutContainer the view whose width and height determine the size of the label
     * @param billedUsage      the data to describe
     * @return a TextView with information on the month
     */
    public TextView createUsageLabel(Context context, @NonNull View activityLayoutContainer, ServiceBilledUsage billedUsage) {
        TextView textView = new TextView(context);
        textView.setBackgroundColor(Color.TRANSPARENT);
        textView.setContentDescription(buildUsageDescription(billedUsage));

        // Dynamically get the height and width of the label
        final int VERTICAL_PADDING = CHART_PADDING;
        // The size is read when this is called, so the container must already be laid out.
        // Example: a 1650-pixel-tall container gives (1650 - 350) / 13 = 100 pixels per label, and
        // integer division drops any remainder.
        int height = (activityLayoutContainer.getHeight() - VERTICAL_PADDING) / BAR_GRAPH_BARS;
        // LABEL_PADDING is removed from both sides to match the left and right margins set below.
        // For example, 1080 wide gives 980.
        int width = activityLayoutContainer.getWidth() - (LABEL_PADDING * 2);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);

        // Set the margins and desired layout between labels.
        params.setMargins(LABEL_PADDING, LABEL_VERTICAL_MARGIN, LABEL_PADDING, LABEL_VERTICAL_MARGIN);
        textView.setLayoutParams(params);
        return textView;
    }
}
