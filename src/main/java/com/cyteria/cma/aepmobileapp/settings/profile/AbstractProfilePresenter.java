/*
 * Abstract ProfilePresenter subclass that adds no members; its constructor just hands the event
 * bus and service context to the superclass.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import org.greenrobot.eventbus.EventBus;

public abstract class AbstractProfilePresenter extends ProfilePresenter
{

    public AbstractProfilePresenter(EventBus bus, ServiceContext serviceContext)
    {
        super(bus, serviceContext);
    }
}
