package listeners;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Tells its Dismissible after each edit of a field, so the screen can check its fields again.
 */
public class FieldTextWatcher implements TextWatcher {
    private final Dismissible dismissible;

    public FieldTextWatcher(Dismissible dismissible) {
        this.dismissible = dismissible;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        dismissible.dismiss();
    }
}
