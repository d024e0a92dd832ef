/*
 * Analytics target that turns each event into one line of text for the Crashlytics log and passes
 * the user id straight through.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import androidx.annotation.NonNull;

import java.util.Map;

import javax.inject.Inject;

public class CrashlyticsTarget implements AnalyticsTarget {


    private final CrashlyticsWrapper crashlyticsWrapper;

    @Inject
    public CrashlyticsTarget(CrashlyticsWrapper crashlyticsWrapper) {
        this.crashlyticsWrapper = crashlyticsWrapper;
    }

    @Override
    public void post(@NonNull NameAndParameters binding) {
        StringBuilder message = new StringBuilder()
                .append("User Activity ")
                .append(
                        binding.getName() != null
                                ? binding.getName()
                                :  ""
                )
                .append(": -> { ");
        StringBuilder parameters = new StringBuilder();
        for (Map.Entry<String, String> logKvp : binding.getParameters().entrySet()) {
            parameters.append(
                    String.format(
                            "%s = %s",
                            logKvp.getKey(),
                            logKvp.getValue()
                    )
            );
            parameters.append(", ");
        }
        int length = parameters.length();
        // Drops the trailing comma and space left by the loop. For entries a=1 and b=2, in map
        // order, the message reads "User Activity name: -> { a = 1, b = 2 }"; with no entries it
        // ends "{  }".
        if (length > 2) {
            parameters.delete(length - 2, length);
        }
        message.append(parameters).append(" }");
        crashlyticsWrapper.log(message.toString());
    }

    @Override
    public void setUser(String userId) {
        crashlyticsWrapper.setUserId(userId);
    }
}
