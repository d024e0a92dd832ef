package com.cyteria.cma.aepmobileapp.paperless;

/**
 * Callback invoked from the paperless terms view.
 */
public interface PaperlessTermsCallback {
    /**
     * Runs the action a terms button was bound to.
     */
    void invoke();
}
