/*
 * Logout confirmation dialog that sets only title, message and primary label; its primary action
 * stays the inherited DO_NOTHING logout event.
 */
package app.logout;

import com.cyteria.cma.aepmobileapp.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class ConfirmLogoutDialog extends LogoutDialog {
    @Override
    protected int getTitleRes() {
        return R.string.logout_message;
    }
    @Override
    protected int getMessageRes() {
        return R.string.are_you_sure;
    }
    @Override
    protected Integer getPrimaryButtonRes() {
        return R.string.cancel;
    }
}
