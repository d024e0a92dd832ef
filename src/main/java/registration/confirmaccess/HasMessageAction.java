package registration.confirmaccess;

import androidx.annotation.StringRes;

/**
 * Pairs a message string resource with the callback that runs for its action.
 */
public interface HasMessageAction {

    @StringRes
    int getMessageRes();

    ActionCallback getAction();
}
