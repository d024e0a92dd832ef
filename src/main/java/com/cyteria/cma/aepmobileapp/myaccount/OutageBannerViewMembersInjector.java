/*
 * Writes the three dependencies into an OutageBannerView through static setters that assign its
 * package-private fields directly, so this class must stay in the same package.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import app.drawer.DrawerStateHelper;

public final class OutageBannerViewMembersInjector {
  private Provider<EventBus> busProvider;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<DrawerStateHelper> drawerStateProvider;

  public static void setBus(OutageBannerView instance, EventBus bus) {
    instance.bus = bus;
  }

  /**
   * The value stored is the DrawerStateHelper itself, despite the Provider-style parameter and
   * field name.
   */
  public static void setDrawerState(OutageBannerView instance,
      DrawerStateHelper drawerStateProvider) {
    instance.drawerStateProvider = drawerStateProvider;
  }

  public static void setServiceContext(OutageBannerView instance, ServiceContext serviceContext) {
    instance.serviceContext = serviceContext;
  }
}
