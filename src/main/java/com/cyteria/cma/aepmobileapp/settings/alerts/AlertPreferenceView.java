/*
 * A layout for one alert-type row that hands inflation, binding and switch handling to a delegate.
 * The constructor binds the row at once. The delegate's presenter is opened when the view is
 * attached to a window and closed when it is detached, so the presenter's open and close follow
 * the row's time on screen.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import android.annotation.SuppressLint;
import android.content.Context;

import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference.AlertType;
import com.cyteria.cma.aepmobileapp.service.alerts.CMAContact;
import com.cyteria.cma.aepmobileapp.service.alerts.CMAContact.ContactType;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import java.util.Map;

/**
 * The view is built from code only, through its four-argument constructor, so lint's warning about
 * the standard inflation constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
public class AlertPreferenceView extends CmaLinearLayout {

    /**
     * Created when the field is initialized, so it already exists when the constructor body calls
     * bind.
     */
    private final AlertPreferenceViewDelegate impl = new AlertPreferenceViewDelegate();

    /**
     * A thin factory around the constructor. The fragment gets it by injection and calls create
     * once for each alert row.
     */
    public static class AlertPreferenceViewFactory {
        public AlertPreferenceView create(
                AlertType alertType,
                AlertPreference alertPreference,
                Map<ContactType, CMAContact> alertContacts,
                Context context) {
            return new AlertPreferenceView(alertType, alertPreference, alertContacts, context);
        }
    }

    public AlertPreferenceView(
            AlertType alertType,
            AlertPreference alertPreference,
            Map<ContactType, CMAContact> alertContacts,
            Context context) {
        // There is no attribute set, because the view is never inflated from XML.
        super(context, null);

        impl.bind(context, alertType, alertPreference, alertContacts, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        impl.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        impl.stop();
    }
}
