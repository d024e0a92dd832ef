/*
 * Form element wrapping a TextInputLayout and its inner EditText: validators receive the EditText
 * while error text is shown on the layout. bind attaches a watcher that notifies the form after
 * each change, a focus listener that hides the keyboard and validates when focus leaves, and a
 * keyboard action. With no action element the key becomes "go" and submits the whole form; with
 * one it becomes "next" and moves focus there. Focus and action listeners go through
 * FormElement.addListener, so they share one proxy per interface with any others.
 */
package com.cyteria.cma.aepmobileapp.form.elements;

import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;
import java.util.List;

public class TextInputFormElement extends FormElement<TextInputLayout> {
    /**
     * Taken once from the layout in the constructor; the layout must already contain its EditText.
     */
    protected final EditText editText;

    public TextInputFormElement(TextInputLayout viewId, ValidationRule validationRule) {
        this(viewId, Collections.singletonList(validationRule));
    }

    public TextInputFormElement(TextInputLayout viewId, List<ValidationRule> validationRuleList) {
        super(viewId, validationRuleList);
        this.editText = viewId.getEditText();
    }

    private void bindEnterKeyAction(FormElement action) {
        // The key is shown as "go", but handleSubmit accepts done, next and go alike.
        this.editText.setImeOptions(EditorInfo.IME_ACTION_GO);
        this.addListener(this.editText, (TextView.OnEditorActionListener) (
                (v, actionId, event) -> handleSubmit(action, v, actionId, event)));
    }

    private void bindDoneKeyAction(FormElement action) {
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        addListener(this.editText, (TextView.OnEditorActionListener) (
                (v, actionId, event) -> handleNext(action, v, actionId, event)));
    }

    private boolean isSubmitAction(int actionId) {
        return actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_GO;
    }

    private boolean handleSubmit(FormElement action, TextView view, int actionId, KeyEvent event) {
        if (this.isSubmitAction(actionId)) {
            // Validates the given element, which bindActionKey always passes as this one, then
            // submits; returning true marks the action handled, so later editor listeners behind
            // the proxy are skipped.
            this.form.validateElement(action);
            this.form.submit();
            CommonUtils.hideKeyboard(this.editText);
            return true;
        } else {
            return false;
        }
    }

    private boolean handleNext(FormElement action, TextView view, int actionId, KeyEvent event) {
        if (this.isSubmitAction(actionId)) {
            if (action.shouldSkipFocus()) {
                // Returning false leaves the action unhandled, so focus stays where it is and the
                // platform's default handling can run.
                return false;
            }

            // The keyboard is hidden before focus moves to the next element.
            CommonUtils.hideKeyboard(this.view);
            action.requestFocus();
            return true;
        } else {
            return false;
        }
    }

    private void handleFocusLost(FormElement inputView, View view, boolean hasFocus) {
        if (!hasFocus) {
            CommonUtils.hideKeyboard(view);
            // The element passed in is always this one, captured by bindFocusListener.
            form.validateElement(inputView);
        }

    }

    @Override
    public View getView() {
        // Validators receive the EditText, not the layout.
        return view.getEditText();
    }

    @Override
    public void setErrorVisible(boolean shown) {
        if (shown) {
            // Shows the message id recorded by the last failed validate.
            view.setError(view.getResources().getString(errorMsgId));
        } else {
            view.setError(null);
        }
    }

    @Override
    public void bind(FormElement action) {
        addTextWatcher();
        bindFocusListener();
        bindActionKey(action);
    }

    protected void addTextWatcher() {
        this.editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                form.notifyChanged();
            }
        });
    }

    protected void bindActionKey(FormElement action) {
        // No next element means this field ends the form, so its key submits with this element as
        // the one validated.
        if (action == null) {
            this.bindEnterKeyAction(this);
        } else {
            this.bindDoneKeyAction(action);
        }
    }

    protected void bindFocusListener() {
        TextInputFormElement inputWrapper = this;
        // Added through addListener so it shares one focus proxy with any other focus listener on
        // the same element.
        addListener(editText, (View.OnFocusChangeListener)((view, focused) -> handleFocusLost(inputWrapper,  view, focused)));
    }
}
