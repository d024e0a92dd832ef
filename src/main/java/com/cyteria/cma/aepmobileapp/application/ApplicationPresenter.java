/*
 * A presenter with no behavior of its own; it only passes the given EventBus to BasePresenter's
 * constructor.
 */
package com.cyteria.cma.aepmobileapp.application;

import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;

import org.greenrobot.eventbus.EventBus;

public class ApplicationPresenter extends BasePresenter {
    public ApplicationPresenter(EventBus eventBus) {
        super(eventBus);
    }
}
