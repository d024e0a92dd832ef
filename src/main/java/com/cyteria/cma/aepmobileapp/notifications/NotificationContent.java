/*
 * Supplies resource ids, not text, for a notification's icon, message and title, which
 * NotificationModalView resolves when it binds the view.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public interface NotificationContent {

    @DrawableRes int getIcon();

    @StringRes int getMessage();

    @StringRes int getTitle();
}
