/*
 * Analytics event recording which search type the user continued with in the find-account flow.
 * The type is reported under the name "search_type" in lower case.
 */
package com.cyteria.cma.aepmobileapp.findaccount;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * User proceeded in Find Account flow.
 */
@Getter
@EqualsAndHashCode
@Name("find_account_continue_action")
public class FindAccountContinueEvent implements AnalyticsEvent {

    public enum SearchType implements AnalyticsEventType {
        PHONE,
        ADDRESS,
        ACCOUNT;

        @NonNull
        @Override
        public String toString() {
            // Lower-casing uses Locale.ROOT, so PHONE always becomes "phone" whatever the device
            // locale.
            return name().toLowerCase(Locale.ROOT);
        }
    }

    @Name("search_type")
    private SearchType searchType;

    public FindAccountContinueEvent(SearchType searchType) {
        this.searchType = searchType;
    }

    @Override
    public String toString() {
        // Example: a FindAccountContinueEvent built with SearchType.ADDRESS gives
        // "FindAccountContinue(searchType=address)", because the enum's own toString is used.
        return "FindAccountContinue(searchType=" + getSearchType() + ")";
    }
}
