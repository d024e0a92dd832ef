/*
 * Abstract TextWatcher base for input formatting. Before each edit it records the index where the
 * change starts and the full current text of the layout's EditText, for subclasses to use in
 * afterTextChanged.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FormattingTextWatcher2 implements TextWatcher {

  int savedCursorIndex;
  String savedFormattedString;

  boolean editLock = false;

  /**
   * Must be set before any text change; beforeTextChanged reads its EditText without a null check.
   */
  TextInputLayout layout;

  @Override
  public void onTextChanged(CharSequence text, int start, int count, int after) {

  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    this.savedCursorIndex = start;
    this.savedFormattedString = layout.getEditText().getEditableText().toString();
  }

  @Override
  public abstract void afterTextChanged(Editable s);
}
