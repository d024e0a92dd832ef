package app.dialogs;

import com.cyteria.cma.aepmobileapp.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class CancelOption extends MenuOptionBase {
    /**
     * Only the message text is set here; every other label and action is inherited from MenuOptionBase.
     */
    @Override
    protected int getMessageRes() {
        return R.string.action_cancel;
    }
}
