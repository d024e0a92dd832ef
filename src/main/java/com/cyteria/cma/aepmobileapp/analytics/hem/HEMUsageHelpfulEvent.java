/*
 * Event recording whether usage data was helpful and in which view; both values are held as
 * strings under their attribute names.
 */
package com.cyteria.cma.aepmobileapp.analytics.hem;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.usagedata.YesNoOption;

import lombok.Data;

@Data
@Name("hem_usage_helpful")
public class HEMUsageHelpfulEvent implements AnalyticsEvent {

    @Name("is_helpful")
    protected final String isHelpful;

    @Name("view")
    protected final String view;

    public HEMUsageHelpfulEvent(@NonNull YesNoOption isHelpful, String view) {
        // The option is turned into text here, so passing null throws a NullPointerException,
        // since the androidx @NonNull only annotates.
        this.isHelpful = isHelpful.toString();
        this.view = view;
    }
}
