package com.cyteria.cma.aepmobileapp.settings.profile;

import androidx.annotation.CallSuper;

import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import org.greenrobot.eventbus.EventBus;

/**
 * Base presenter for a profile menu item.
 */
abstract public class ProfilePresenter extends AnalyticsPresenter {
    /**
     * Null until setView is called.
     */
    protected ProfilePresenter2.ProfileView view;
    protected ServiceContext serviceContext;

    public ProfilePresenter(EventBus bus, ServiceContext serviceContext) {
        super(bus);
        this.serviceContext = serviceContext;
    }

    /**
     * Called after the click to get a profile menu item;
     *
     */
    @CallSuper
    protected void invoke(){
        // Subclasses that override invoke must call super so that the presenter is opened.
        open();
    }

    public void setView(ProfilePresenter2.ProfileView view) {
        this.view = view;
    }

}
