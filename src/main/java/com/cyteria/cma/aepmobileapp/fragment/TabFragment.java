/*
 * Base for fragments shown as pager tabs; subclasses must override getTitle to supply the tab's
 * title string resource, because the default throws.
 */
package com.cyteria.cma.aepmobileapp.fragment;

import androidx.annotation.StringRes;

public class TabFragment extends TouchFragment {

    public @StringRes
    int getTitle() {
        throw new UnsupportedOperationException(
                "You must override getTitleId() if you extend this class"
        );
    }
}
