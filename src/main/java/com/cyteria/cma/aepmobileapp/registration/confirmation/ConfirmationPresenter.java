/*
 * Turns confirmation-screen requests into bus events. One request hides the up navigation; the
 * other asks for a header text change with a fixed integer argument.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmation;

import com.cyteria.cma.aepmobileapp.bus.HideNavigationUpEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ConfirmationPresenter extends BasePresenter {

  @Inject
  public ConfirmationPresenter(EventBus bus) {
    super(bus);
  }

  public void hideNavigationUp() {
    bus.post(new HideNavigationUpEvent());
  }

  public void updateHeaderText() {
    bus.post(new HeaderTextUpdateEvent(2131887618));
  }
}
