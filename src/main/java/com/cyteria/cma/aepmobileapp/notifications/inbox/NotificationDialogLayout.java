/*
 * A relative layout that passes itself to the given dialog's attach during construction. The
 * dialog's content is therefore inflated into this view before the constructor returns.
 */
package com.cyteria.cma.aepmobileapp.notifications.inbox;

import android.content.Context;
import android.util.AttributeSet;

import com.cyteria.cma.aepmobileapp.notifications.NotificationClassification;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaRelativeLayout;

public class NotificationDialogLayout extends CmaRelativeLayout {

    public NotificationDialogLayout(final Context context,
                                    final AttributeSet attrs,
                                    final BaseNotificationDialog notificationModal,
                                    final NotificationClassification type) {
        // Construction finishes here before attach, because bind calls getContext() on this layout
        // and inflates into it.
        super(context, attrs);

        // The dialog content inflates itself into this layout
        notificationModal.attach(this, type);
    }
}
