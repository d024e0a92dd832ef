/*
 * Turns a web link into launch parameters by cutting out the part after the first ".com" and
 * matching it exactly against a fixed set of paths, each mapped to a DeeplinkPath. The constructor
 * resolves the page statically before handing it to LaunchParameters with source WEB_LINK and a
 * true flag, so parsing happens once, at construction. Any path outside the set resolves to NONE.
 */
package com.cyteria.cma.aepmobileapp.deeplinking.url;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkPath;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkSource;
import com.cyteria.cma.aepmobileapp.deeplinking.LaunchParameters;

import java.io.Serializable;

import lombok.EqualsAndHashCode;

/**
 * Deep Link associated with universal links.
 */

@EqualsAndHashCode(callSuper = true)
public class WebLinkDeepLink extends LaunchParameters implements Serializable {

    /**
     * Matched by exact string equality, so "/pay/" or "/pay?x=1" do not match and resolve to NONE.
     */
    static final String PAY_PATH = "/pay";
    static final String ACCOUNT_PATH = "/account";
    static final String OUTAGES_PATH = "/outages";
    static final String OUTAGES_REPORT_PATH = "/outages/report";
    static final String ACCOUNT_ALERTS_PATH = "/account/alerts";
    static final String ALERTS_PATH = "/alerts";
    static final String OUTAGE_STATUS_PATH = "/status";

    /**
     * Its four characters are why extractPath adds 4 to the match index.
     */
    private static final String COM = ".com";

    public WebLinkDeepLink(final String path) {
        super(resolveDeepLinkPage(path), DeeplinkSource.WEB_LINK, true);
    }

    private static DeeplinkPath resolveDeepLinkPage(final String link) {
        final String path = extractPath(link);
        switch (path) {
            case PAY_PATH:
                return DeeplinkPath.PAY;
            case ACCOUNT_PATH:
                return DeeplinkPath.ACCOUNT;
            case OUTAGES_PATH:
                return DeeplinkPath.OUTAGES;
            case OUTAGES_REPORT_PATH:
                return DeeplinkPath.OUTAGES_REPORT;
            case ALERTS_PATH:
                return DeeplinkPath.ALERTS;
            case ACCOUNT_ALERTS_PATH:
                return DeeplinkPath.ACCOUNT_ALERTS;
            case OUTAGE_STATUS_PATH:
                return DeeplinkPath.OUTAGE_STATUS;
            default:
                return DeeplinkPath.NONE;
        }
    }

    private static String extractPath(@NonNull final String link) {
        String result = "";

        if (link.length() > 4) {
            int domainIndex = link.indexOf(COM) + 4;
            result = link.substring(domainIndex);
        }

        return result;
    }

    public static class WebLinkDeepLinkFactory {

        public WebLinkDeepLink create(final String link) {
            return new WebLinkDeepLink(link);
        }

    }

}
