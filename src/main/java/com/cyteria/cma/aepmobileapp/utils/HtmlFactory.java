/*
 * Converts an HTML string into styled Spanned text via Html.fromHtml.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.text.Html;
import android.text.Spanned;

public class HtmlFactory {

    public Spanned toSpanned(String htmlText) {
        return Html.fromHtml(htmlText);
    }

}
