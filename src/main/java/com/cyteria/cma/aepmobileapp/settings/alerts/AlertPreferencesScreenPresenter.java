/*
 * A flow presenter for the alert preferences screen. Its one added action opens the alerts terms
 * and conditions activity by posting a navigation event on the bus with a pair of animation
 * resources.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.tnc.AlertsTermsAndConditionsActivityQtn;

import org.greenrobot.eventbus.EventBus;

public class AlertPreferencesScreenPresenter
        extends
        FlowPresenter<AlertPreferencesState>
{

    /**
     * A factory around the constructor; the screen calls create from createPresenter.
     */
    public static class AlertPreferencesScreenPresenterFactory {
        public AlertPreferencesScreenPresenter create(
                EventBus bus,
                Context context,
                AlertPreferencesScreenView view,
                AlertPreferencesState state) {
            return new AlertPreferencesScreenPresenter(bus, context, view, state);
        }
    }

    /**
     * Adds no methods to FlowView; the screen implements it so that it can be passed as this
     * presenter's view.
     */
    interface AlertPreferencesScreenView extends FlowPresenter.FlowView {
    }

    public AlertPreferencesScreenPresenter(
            EventBus bus,
            Context context,
            AlertPreferencesScreenView view,
            AlertPreferencesState state) {
        super(bus, context, view, state);
    }

    public void openTermsAndConditions() {
        final ActivityAnimation activityAnimation = new ActivityAnimation(
                R.anim.no_movement_until_animation_ends,
                R.anim.slide_out_down);
        StartNewActivityEvent termsAndConditionsEvent =
                new StartNewActivityEvent(AlertsTermsAndConditionsActivityQtn.class, activityAnimation, null);
        // The activity is not started here. A bus subscriber that handles StartNewActivityEvent
        // does that.
        bus.post(termsAndConditionsEvent);
    }
}
