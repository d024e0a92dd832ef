package com.cyteria.cma.aepmobileapp.environment;

/**
 * Sets the injected presenter of the environment picker.
 */
public final class EnvironmentPickerActivityMembersInjector {

    private EnvironmentPickerActivityMembersInjector() {
    }

    public static void injectPresenter(EnvironmentPickerActivity instance, EnvironmentPresenter presenter) {
        instance.presenter = presenter;
    }
}
