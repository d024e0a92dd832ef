/*
 * Creates loading indicator views, either a plain one or one with a text. For the text version,
 * the string resource is shown in the inflated text view and also becomes the accessibility
 * content description.
 */
package com.cyteria.cma.aepmobileapp.view.loadingindicator;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

public class LoadingIndicatorFactory {

    public BaseLoadingIndicator createDefault(Context context) {
        return new PlainLoadingIndicator(context);
    }

    public BaseLoadingIndicator createWithText(Context context,
                                               @StringRes int textId) {
        TextLoadingIndicator loadingIndicator = new TextLoadingIndicator(context);
        // This lookup works because the TextLoadingIndicator constructor has already inflated its
        // layout.
        TextView text = (TextView)loadingIndicator.findViewById(R.id.loading_text);
        text.setText(textId);
        String contentDescription = context.getString(textId);
        loadingIndicator.setContentDescription(contentDescription);
        return loadingIndicator;
    }
}
