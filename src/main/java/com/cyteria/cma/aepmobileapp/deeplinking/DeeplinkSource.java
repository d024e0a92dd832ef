/*
 * Names where a deeplink came from; the string value is what analytics actions record as their
 * source.
 */
package com.cyteria.cma.aepmobileapp.deeplinking;

/**
 * The source of a Deeplink request
 */
public enum DeeplinkSource {

    WEB_LINK("web_link"),
    NONE("");

    private final String source;

    DeeplinkSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
