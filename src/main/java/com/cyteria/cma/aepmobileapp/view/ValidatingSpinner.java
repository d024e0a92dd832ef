package com.cyteria.cma.aepmobileapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Create this control by putting a textview
 * and a spinner inside of it.  The textview
 * will be treated as an error message that
 * you can set using the setError method.
 * <br/><br/>
 * The spinner is the spinner you will query
 * for matching any requirements you have for
 * your selection.  If you do validate the request,
 * use the setError method to set or clear the error.
 */
public class ValidatingSpinner extends LinearLayout {
    /**
     * While true, children are added to the layout as usual. The spinner and error references are
     * recorded either way.
     */
    private boolean isValveOpen = true;
    private TextView errorView;
    private Spinner spinner;

    public ValidatingSpinner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (isValveOpen) {
            super.addView(child, index, params);
        }
        // Only the last Spinner and the last other TextView added are kept. setError needs a
        // TextView child, or getErrorView returns null.
        if (child instanceof Spinner) {
            spinner = (Spinner) child;
        }
        else if (child instanceof TextView) {
            this.errorView = (TextView) child;
        }
    }

    /**
     * This gets the text box used to display error
     * messages.
     *
     * @return the text view that you should use for setting errors
     */
    public TextView getErrorView() {
        return this.errorView;
    }

    /**
     * This gets you the spinner that you can use
     * for getting your selected value out.
     *
     * @return the spinner you can use for getting the selected value
     */
    public android.widget.Spinner getSpinner() {
        return this.spinner;
    }

    /**
     * This method will display the specified error on the screen.
     * <br/><br/>
     * If you specify null, then the error message
     * display will be hidden.
     *
     * @param errorMessage this is the error you want to display below the spinner.  Null will hide the error display.
     */
    public void setError(String errorMessage) {
        if (errorMessage == null) {
            getErrorView().setText("");
            // INVISIBLE rather than GONE keeps the error's space reserved, so the spinner does not
            // shift when an error appears or clears.
            getErrorView().setVisibility(View.INVISIBLE);
        } else {
            getErrorView().setText(errorMessage);
            getErrorView().setVisibility(View.VISIBLE);
        }
    }
}
