/*
 * Exposes one string resource ID that is used as a title.
 */
package registration.confirmaccess;

import androidx.annotation.StringRes;

public interface HasTitleRes {

    @StringRes
    int getTitleRes();
}
