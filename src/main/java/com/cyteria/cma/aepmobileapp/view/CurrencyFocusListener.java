/*
 * Reformats a currency field when it loses focus and shows its cursor only while it has focus. The
 * nested factory only wraps the constructor.
 */
package com.cyteria.cma.aepmobileapp.view;

import android.text.Editable;
import android.view.View;

import com.cyteria.cma.aepmobileapp.paybill.PaymentAmountFormatter;
import com.google.android.material.textfield.TextInputEditText;

public class CurrencyFocusListener implements View.OnFocusChangeListener {
    PaymentAmountFormatter currencyFormatter;

    public CurrencyFocusListener(PaymentAmountFormatter currencyFormatter) {
        this.currencyFormatter = currencyFormatter;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The focused view must be a TextInputEditText, or this cast throws ClassCastException.
        TextInputEditText editText = (TextInputEditText) v;
        editText.setCursorVisible(hasFocus);

        Editable text = editText.getText();

        // Checking isFormatted first leaves already formatted text as it is, so losing focus again
        // does not reformat it.
        if (!hasFocus && !currencyFormatter.isFormatted(text)) {
            editText.setText(this.currencyFormatter.formatInput(text.toString()));
        }
    }

    public static class CurrencyFocusListenerFactory {
        public CurrencyFocusListener create(PaymentAmountFormatter currencyFormatter) {
            return new CurrencyFocusListener(currencyFormatter);
        }
    }
}
