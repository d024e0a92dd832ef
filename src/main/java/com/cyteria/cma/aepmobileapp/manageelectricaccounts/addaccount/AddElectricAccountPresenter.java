/*
 * Presenter for the add-account screen that forwards two event-bus events to its view. A
 * DisplayCommercialTextEvent shows the commercial text and a HideCommercialTextEvent hides it.
 * These @Subscribe handlers run only while the presenter is registered with the EventBus.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.registration.DisplayCommercialTextEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.HideCommercialTextEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddElectricAccountPresenter
    extends FlowPresenter<AddElectricAccountState> {

    public AddElectricAccountPresenter(EventBus bus, Context context,
        AddElectricAccountView view, AddElectricAccountState state) {
        super(bus, context, view, state);
    }

    /**
     * The constructor accepts only an AddElectricAccountView, so this cast holds for the view
     * passed in there.
     */
    private AddElectricAccountView getView() {
        return (AddElectricAccountView) view;
    }

    @Subscribe
    @SuppressWarnings({"unused"})
    public void onDisplayCommercialTextEvent(DisplayCommercialTextEvent event) {
        getView().showCommercialText();
    }

    @Subscribe
    @SuppressWarnings({"unused"})
    public void onHideCommercialTextEvent(HideCommercialTextEvent event) {
        getView().hideCommercialText();
    }

    public interface AddElectricAccountView extends FlowView {

        void hideCommercialText();

        void showCommercialText();
    }
}
