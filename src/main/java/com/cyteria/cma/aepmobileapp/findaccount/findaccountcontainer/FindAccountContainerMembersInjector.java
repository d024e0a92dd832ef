/*
 * Static helpers that assign each dependency of a FindAccountContainerDelegate directly to its
 * field. They share the delegate's package, so they can reach its package-private fields. Each
 * method sets exactly one field.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer;

import com.cyteria.cma.aepmobileapp.activity.StateAccessor;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountState;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.TabAdapterFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FindAccountContainerMembersInjector {
  private Provider<EventBus> busProvider;

  private Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;

  private Provider<AnimationLoader> animationFactoryProvider;

  private Provider<FindAccountContainerPresenterFactory>
      findAccountContainerPresenterFactoryProvider;

  private Provider<StateAccessor<FindAccountState>> stateHolderProvider;

  private Provider<TabAdapterFactory> pagerAdapterFactoryProvider;

  /**
   * The value is stored without checks. If null is passed, the delegate's onResume fails when it
   * posts the page-view event.
   */
  public static void injectBus(FindAccountContainerDelegate instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectNetworkErrorViewFactory(
      FindAccountContainerDelegate instance, NetworkErrorView.NetworkErrorViewFactory networkErrorViewFactory) {
    instance.networkErrorViewFactory = networkErrorViewFactory;
  }

  public static void injectAnimationFactory(
      FindAccountContainerDelegate instance, AnimationLoader animationFactory) {
    instance.animationFactory = animationFactory;
  }

  /**
   * The delegate reads this factory in onViewCreated to build the presenter for the current state,
   * so it must be set before the view is created.
   */
  public static void injectFindAccountContainerPresenterFactory(
      FindAccountContainerDelegate instance,
      FindAccountContainerPresenterFactory findAccountContainerPresenterFactory) {
    instance.findAccountContainerPresenterFactory = findAccountContainerPresenterFactory;
  }

  /**
   * The accessor supplies the current FindAccountState, and that state's exact class decides which
   * presenter subclass is built.
   */
  public static void injectStateHolderProvider(
      FindAccountContainerDelegate instance, StateAccessor<FindAccountState> stateHolderProvider) {
    instance.stateHolderProvider = stateHolderProvider;
  }

  /**
   * The delegate uses this factory to create the TabPagerAdapter over the fragment's child
   * fragment manager.
   */
  public static void injectPagerAdapterFactory(
      FindAccountContainerDelegate instance, TabAdapterFactory pagerAdapterFactory) {
    instance.pagerAdapterFactory = pagerAdapterFactory;
  }
}
