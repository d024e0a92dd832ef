package R;

import android.view.View;

import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

/**
 * Listener that dismisses the keyboard when an action is clicked
 */
public abstract class ActionClickListener implements View.OnClickListener {

    /**
     * Runs the subclass action first, then hides the keyboard for the clicked view.
     */
    @Override
    public void onClick(View view) {
        performAction();
        CommonUtils.hideKeyboard(view);
    }

    protected abstract void performAction();
}
