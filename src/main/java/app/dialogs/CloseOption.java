/*
 * Menu option whose only change from MenuOptionBase is the close-action message text.
 */
package app.dialogs;

import com.cyteria.cma.aepmobileapp.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class CloseOption extends MenuOptionBase {
    @Override
    protected int getMessageRes() {
        return R.string.action_close;
    }
}
