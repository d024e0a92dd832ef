/*
 * Resolves Android string resources whose names carry a utility suffix, so one prefix such as
 * "privacy_url" yields a different string per RegionalUtility. Names are looked up at runtime in
 * the app's own package rather than through generated R constants.
 */
package com.cyteria.cma.aepmobileapp.application.opco;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.Locale;

class OpcoResources {
    private static final String STRING_RESOURCE = "string";
    private final Context context;

    OpcoResources(Context context) {
        this.context = context;
    }

    /**
     * Builds prefix, underscore, lowercase enum name; getIdentifier returns 0 when no resource of
     * that name and type exists, and Locale.US keeps the lowercasing independent of the device
     * locale.
     */
    private int getResourceId(@NonNull String name,
                              String typeString,
                              @NonNull RegionalUtility region) {
        return context.getResources().getIdentifier(name
                                                    + "_"
                                                    + region.name().toLowerCase(Locale.US),
                                                    typeString,
                                                    context.getPackageName());
    }

    @StringRes
    int getStringResourceId(String resourcePrefix,
                            RegionalUtility region) {
        return getResourceId(resourcePrefix, STRING_RESOURCE, region);
    }

    /**
     * For example ("abbreviation", apco) reads abbreviation_apco; an id of 0 makes
     * Context.getString throw Resources.NotFoundException, so each prefix needs a resource for
     * every utility that reaches here.
     */
    String getString(String resourcePrefix, RegionalUtility region) {
        return context.getString(getStringResourceId(resourcePrefix, region));
    }

    public static class OpcoResourcesFactory {
        public OpcoResources create(Context context) {
            return new OpcoResources(context);
        }
    }
}
