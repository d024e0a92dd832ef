/*
 * Overlays a notification modal on an activity's content root and removes it when the user
 * dismisses it. The constructor injects the collaborators and then builds the preference helper
 * from them. show inflates the layout, adds it to the content root, fills the title, message and
 * icon from the NotificationContent, and wires the dismiss and checkbox clicks. A dismiss click
 * fades the overlay out, saves the do-not-show choice only when the box is ticked, and posts a
 * DismissNotificationModalEvent on the bus.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NotificationModalView {

    @Inject
    AnimationLoader animationFactory;
    @Inject
    LayoutInflaterFactory layoutInflaterFactory;
    @Inject
    SecurePreferences preferences;
    @Inject
    ServiceContext serviceContext;
    @Inject
    EventBus bus;
    /**
     * Built in the constructor from the injected context and preferences. markDismissed is called
     * on it at dismissal when the checkbox is ticked.
     */
    protected ScbNotificationType scbPreferencesHelper;

    private final ViewGroup androidContent; // Android content
    private final CmaLinearLayout containerView;
    private BaseActivity activity;
    private CheckBox doNotShowItAgainCheckbox;

    private NotificationContent presenter;
    /**
     * Set by show. Every bind and dismiss method dereferences it, so they all need show to have
     * run first.
     */
    private View view;

    public static class NotificationModalViewFactory {
        public NotificationModalView create(BaseActivity activity, NotificationContent presenter) {
            return new NotificationModalView(activity, presenter);
        }
    }

    public NotificationModalView(BaseActivity activity, NotificationContent presenter) {
        this.activity = activity;
        this.presenter = presenter;
        // This injection must come before the helper is constructed below, because the helper
        // reads the injected serviceContext and preferences.
        CommonUtils.getAppComponent(activity).inject(this);
        this.androidContent = (ViewGroup) activity.findViewById(android.R.id.content);
        this.containerView = new CmaLinearLayout(activity.getApplicationContext(), null);
        this.scbPreferencesHelper = new ScbNotificationType(serviceContext, preferences);
    }

    private void bindContent() {
        TextView title = view.findViewById(R.id.notification_center_alert_title);
        TextView message = view.findViewById(R.id.notification_center_alert_content);
        ImageView icon = view.findViewById(R.id.notification_center_alert_icon);

        title.setText(presenter.getTitle());
        message.setText(presenter.getMessage());
        icon.setImageResource(presenter.getIcon());
    }

    private void bindCheckbox() {
        doNotShowItAgainCheckbox = (CheckBox) view.findViewById(R.id.do_not_show_again_checkbox);

        setDismissListener(view.findViewById(R.id.notification_modal_button));
        setDismissListener(view.findViewById(R.id.x_button));

        setCheckboxListener();
    }

    private void dismiss() {
        Animation fadeOut = animationFactory.loadAnimation(activity, R.anim.alert_fade_out);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The removal is posted so it runs after the animation callback returns, not
                // inside it.
                androidContent.post(() -> androidContent.removeView(view));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(fadeOut);
    }

    /**
     * Order: fade out and remove the view, persist the preference, then notify subscribers.
     */
    private void onDismissClicked(View ignored) {
        dismissIfShown();
        saveDoNotShowPreference();
        // Posted on every dismiss click, whether or not the overlay was found and whether or not
        // the preference was saved.
        bus.post(new DismissNotificationModalEvent());
    }

    private void onCheckboxClicked(View ignored) {
        doNotShowItAgainCheckbox.toggle();
    }

    private void setDismissListener(@NonNull View view) {
        view.setOnClickListener(
            clicked ->
                onDismissClicked(clicked)
        );
    }

    private void setCheckboxListener() {
        view
            .findViewById(R.id.notification_dismiss_button_container)
            .setOnClickListener(
                ignored ->
                    onCheckboxClicked(ignored)
            );
    }

    private void saveDoNotShowPreference() {
        // An unticked box writes nothing and removes nothing, so an earlier dismissal stays
        // recorded.
        if (doNotShowItAgainCheckbox.isChecked()) {
            scbPreferencesHelper.markDismissed();
        }
    }

    protected void dismissIfShown() {
        // Animates only when a view with slide_alert_container is found under the content root.
        // Otherwise there is no fade or removal, but the caller still saves the preference and
        // posts the event.
        if (androidContent.findViewById(R.id.slide_alert_container) != null) {
            dismiss();
        }
    }

    public void show() {
        // With attachToRoot true, inflate returns the root, so view is containerView itself
        // holding the inflated layout. A second show call would add that same container again, and
        // addView throws because the container already has a parent.
        view = layoutInflaterFactory.getLayoutInflater(activity)
            .inflate(R.layout.notification_above_threshold_modal, containerView, true);

        androidContent.addView(view);

        // Both bind steps look up children of view, so they must come after the inflate above.
        bindContent();
        bindCheckbox();
    }
}
