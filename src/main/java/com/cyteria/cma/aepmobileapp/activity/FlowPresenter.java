/*
 * Extends the activity presenter with flow navigation: each added handler maps one bus event to a
 * FlowView call, such as showing a new screen, returning to the root, toggling the up arrow or
 * changing the header text. The view is reached by casting the inherited view field, and the flow
 * state is held from construction.
 */
package com.cyteria.cma.aepmobileapp.activity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.bus.HideFlowActivitySubhead;
import com.cyteria.cma.aepmobileapp.bus.HideNavigationUpEvent;
import com.cyteria.cma.aepmobileapp.bus.ShowNavigationUpEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.NavigateToRootEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter for flow views.
 */
public class FlowPresenter<S extends FlowState> extends ActivityPresenter {

    /**
     * Flow view interface.
     */
    public interface FlowView extends ActivityView {

        void hideSubhead();

        void displayNewFragment(DisplayNewFragmentEvent event);

        void hideNavigationUp();

        void showNavigationUp();

        void setHeaderText(@StringRes int headerTextId);

        void navigateToRoot();
    }

    /**
     * Holds the state object given at construction; BaseFlowFragment passes its current state
     * here.
     */
    protected S state;

    public FlowPresenter(EventBus bus, Context context, FlowView view, S state) {
        super(bus, context, view);
        this.state = state;
    }

    /**
     * The constructor stores a FlowView, but the inherited setView accepts any ActivityView; after
     * such a replacement this cast throws ClassCastException on the next flow event.
     */
    private FlowView getFlowView() {
        return (FlowView) view;
    }

    @Subscribe
    public void onNavigateToRootEvent(NavigateToRootEvent event) {
        getFlowView().navigateToRoot();
    }

    @Subscribe
    public void onDisplayNewFragmentEvent(DisplayNewFragmentEvent event) {
        getFlowView().displayNewFragment(event);
    }

    @Subscribe
    public void onShowNavigationUpEvent(ShowNavigationUpEvent event) {
        getFlowView().showNavigationUp();
    }

    @Subscribe
    public void onHideNavigationUpEvent(HideNavigationUpEvent event) {
        getFlowView().hideNavigationUp();
    }

    @Subscribe
    public void onHideFlowActivitySubhead(HideFlowActivitySubhead subhead) {
        getFlowView().hideSubhead();
    }

    @Subscribe
    public void onHeaderTextUpdateEvent(@NonNull HeaderTextUpdateEvent event) {
        // Only the string resource id is passed; the view resolves it and decides whether to show
        // the amount due.
        getFlowView().setHeaderText(event.getNewTextId());
    }
}
