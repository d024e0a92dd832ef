/*
 * Menu option that overrides both message and title for a retry prompt, inheriting buttons and
 * actions from MenuOptionBase.
 */
package app.dialogs;

import com.cyteria.cma.aepmobileapp.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class RetryOption extends  MenuOptionBase {
    @Override
    protected int getMessageRes() {
        return R.string.yesdont_give_up;
    }

    @Override
    protected int getTitleRes() {
        return R.string.retry;
    }
}
