/*
 * Fills the four dependency fields of FingerprintOverlayController from outside the class, one
 * static method per field, each writing the given object straight into the controller's field. The
 * controller reads these fields in attachView and in its button handlers, so they must all be set
 * before attachView inflates the layout.
 */
package com.cyteria.cma.aepmobileapp.biometric.overlay;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Provider;

/**
 * Members injector for FingerprintOverlayController
 */

public final class FingerprintOverlayMembersInjector {

    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;
    private Provider<FingerprintOverlayPresenter> presenterProvider;
    private Provider<FeedbackManager> zalbetiaDigitalWrapperProvider;

    /**
     * This works only because this class is in the controller's package and the target fields have
     * no access modifier.
     */
    public static void injectBuildConfigWrapper(final FingerprintOverlayController instance,
                                                final BuildConfigWrapper buildConfigWrapperProvider) {
        instance.buildConfigWrapper = buildConfigWrapperProvider;
    }

    public static void injectLayoutInflaterFactory(final FingerprintOverlayController instance,
                                                   final LayoutInflaterFactory layoutInflaterFactoryProvider) {
        instance.layoutInflaterFactory = layoutInflaterFactoryProvider;
    }

    /**
     * The controller's button handlers call dismissOverlay, beginEnrollment and trackEvent on the
     * presenter set here.
     */
    public static void injectPresenter(final FingerprintOverlayController instance,
                                       final FingerprintOverlayPresenter fingerprintOverlayPresenterProvider) {
        instance.presenter = fingerprintOverlayPresenterProvider;
    }

    /**
     * attachView calls disableIntercept on the object set here.
     */
    public static void injectZalbetiaDigitalWrapper(final FingerprintOverlayController instance,
                                                    final FeedbackManager zalbetiaDigitalWrapperProvider){
        instance.zalbetiaDigitalWrapper = zalbetiaDigitalWrapperProvider;
    }
}
