/*
 * Editor action listener that forwards only the GO keyboard action to a SoftReturnCallback and
 * leaves every other action unhandled.
 */
package listeners;

import android.view.KeyEvent;
import android.widget.TextView;

public class SoftReturnListener implements TextView.OnEditorActionListener {
    private SoftReturnCallback softReturnCallback;

    public SoftReturnListener(SoftReturnCallback softReturnCallback) {
        this.softReturnCallback = softReturnCallback;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 2 is EditorInfo.IME_ACTION_GO
        if (actionId != 2) {
            // Returning false lets the TextView apply its default handling for other actions.
            return false;
        }
        this.softReturnCallback.onSoftReturn();
        // Returning true marks the GO action as consumed, so no default handling follows.
        return true;
    }
}
