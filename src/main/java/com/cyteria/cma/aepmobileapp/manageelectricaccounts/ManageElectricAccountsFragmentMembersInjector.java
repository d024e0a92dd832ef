/*
 * Writes dependencies into a ManageElectricAccountsFragmentDelegate by direct field assignment,
 * which works because both classes share a package and the delegate's fields are package-private.
 * Each static inject method takes the target instance and one value and sets the matching field,
 * storing a null value as is. The fields must be set before the delegate's initViews reads them.
 * The instance fields hold javax.inject Providers for the same four types plus the event bus,
 * service context, build config wrapper, opco and intent factory.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

public final class ManageElectricAccountsFragmentMembersInjector  {
    private javax.inject.Provider<org.greenrobot.eventbus.EventBus> busProvider;
    private javax.inject.Provider<com.cyteria.cma.aepmobileapp.service.ServiceContext> serviceContextProvider;
    private javax.inject.Provider<com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper> buildConfigWrapperProvider;
    private javax.inject.Provider<com.cyteria.cma.aepmobileapp.application.opco.Opco> opcoProvider;
    private javax.inject.Provider<com.cyteria.cma.aepmobileapp.utils.IntentFactory> intentFactoryProvider;
    private javax.inject.Provider<com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsPresenter> presenterProvider;
    private javax.inject.Provider<com.cyteria.cma.aepmobileapp.utils.ResourceResolver> contextCompatWrapperProvider;
    private javax.inject.Provider<com.cyteria.cma.aepmobileapp.utils.LayoutManagerFactory> linearLayoutManagerFactoryProvider;
    private javax.inject.Provider<com.cyteria.cma.aepmobileapp.manageelectricaccounts.AccountsAdapter.AccountsAdapterFactory> manageElectricAccountsRecyclerViewAdapterFactoryProvider;

    /**
     * Sets the presenter that initViews attaches the delegate to and that every forwarded callback
     * uses.
     */
    public static void injectPresenter(
        com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsFragmentDelegate instance,
        com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectContextCompatWrapper(
        com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsFragmentDelegate instance,
        com.cyteria.cma.aepmobileapp.utils.ResourceResolver contextCompatWrapper) {
        instance.contextCompatWrapper = contextCompatWrapper;
    }

    /**
     * Sets the factory for the recycler view's layout manager.
     */
    public static void injectLinearLayoutManagerFactory(
        com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsFragmentDelegate instance,
        com.cyteria.cma.aepmobileapp.utils.LayoutManagerFactory linearLayoutManagerFactory) {
        instance.linearLayoutManagerFactory = linearLayoutManagerFactory;
    }

    /**
     * Sets the factory that initViews uses to build the recycler view adapter around the
     * presenter.
     */
    public static void injectManageElectricAccountsRecyclerViewAdapterFactory(
        com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsFragmentDelegate instance,
        com.cyteria.cma.aepmobileapp.manageelectricaccounts.AccountsAdapter.AccountsAdapterFactory manageElectricAccountsRecyclerViewAdapterFactory) {
        instance.manageElectricAccountsRecyclerViewAdapterFactory = manageElectricAccountsRecyclerViewAdapterFactory;
    }
}
