package com.cyteria.cma.aepmobileapp.fragment.staticinfo;

import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.StringResourceFormatter;

/**
 * The implementation code for the inner StaticInfoBottomSheet where the html text resource id is present.
 */
public class StaticInfoContent {
    /**
     * Argument keys for the sheet. The id key holds a string resource id and the html key holds
     * raw html text. The id is checked first, so it wins when both are set.
     */
    public static final String STATIC_INFO_ID_KEY = "STATIC_INFO_ID_KEY";
    public static final String STATIC_INFO_HTML_KEY = "STATIC_INFO_HTML_KEY";

    StringResourceFormatter stringRenderer = new StringResourceFormatter();

    /**
     * attachToRoot is false because the fragment attaches the returned view itself. Here container
     * only supplies the layout params.
     */
    public View createView(
            @NonNull LayoutInflater layoutInflater,
            ViewGroup container,
            Bundle _savedInstanceState,
            StaticInfoBottomSheet staticInfoBottomSheet
    ) {
        return layoutInflater.inflate(R.layout.static_info_fragment, container, false);
    }

    /**
     * The sheet must have arguments set, since getArguments() is read without a check. A missing
     * id reads as -1, and then the html string argument is rendered instead.
     */
    public void populateView(View view,
                      Bundle savedInstanceState,
                      @NonNull StaticInfoBottomSheet staticInfoBottomSheet) {

        // First try to use the id resource if provided
        int htmlTextId = staticInfoBottomSheet.getArguments().getInt(STATIC_INFO_ID_KEY, -1);
        Spanned text;
        if (htmlTextId == -1) {
            // otherwise we were handed the html
            String htmlText = staticInfoBottomSheet.getArguments().getString(STATIC_INFO_HTML_KEY);
            text = stringRenderer.toHtml(htmlText);
        } else {
            // render the html from the string resource id
            text = stringRenderer.getFragmentHtml(staticInfoBottomSheet, htmlTextId);
        }

        // render the html to the fragment
        TextView textView = CommonUtils.findTextView(view, R.id.static_info_text);
        // The layout inflated in createView must contain R.id.static_info_text.
        textView.setText(text);
    }

}
