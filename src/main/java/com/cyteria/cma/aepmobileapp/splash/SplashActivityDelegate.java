/*
 * Runs the splash screen's lifecycle for SplashActivityQtn. On create it lays out the screen,
 * clears one stored preference and announces the screen. On each resume it resolves launch
 * parameters from the intent, posts analytics events and fetches remote config. However the fetch
 * ends, navigateToNextScreen posts a completion event and then either queues a delayed start of
 * the activity behind the remote login flag or hands the launch parameters to SplashPresenter's
 * login flow. A generation counter shared by resume and pause, plus clearing the handler on pause,
 * makes late fetch results and pending delayed starts do nothing once the screen has paused.
 */
package com.cyteria.cma.aepmobileapp.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity2;
import com.cyteria.cma.aepmobileapp.application.ServicesDelegate;
import com.cyteria.cma.aepmobileapp.bus.analytics.AccessibilityEnabled;
import com.cyteria.cma.aepmobileapp.bus.analytics.DeeplinkingLoginEvent;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkResolver;
import com.cyteria.cma.aepmobileapp.deeplinking.LaunchParameters;
import com.cyteria.cma.aepmobileapp.deeplinking.NoDeeplinkParameters;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.okta.OktaActivity;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.security.AlwaysSecureContext;
import com.cyteria.cma.aepmobileapp.security.SecurityContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.StartActivityTask;
import com.cyteria.cma.aepmobileapp.utils.StartActivityTaskFactory;

import java.io.Serializable;

import javax.inject.Inject;

import app.providers.RemoteConfigManager;

public class SplashActivityDelegate
        extends BaseActivity2
        implements SplashPresenter.SplashView {

    /**
     * Delay in milliseconds given to Handler.postDelayed, so each queued start waits one second
     * after navigation is decided.
     */
    static final long SPLASH_TIMEOUT = 1000L;

    // fields
    private Intent intent;
    LaunchParameters launchParameters;
    SplashPresenter presenter;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the delegate; onActivityPause clears everything queued on it.
     */
    Handler handler = new Handler();
    /**
     * Incremented by each fetch start and each pause; a fetch callback acts only while this still
     * equals the value captured when that fetch began.
     */
    private int fetchGeneration;
    StartActivityTaskFactory nextActivityRunnableFactory = new StartActivityTaskFactory<>();
    SplashPresenter.SplashPresenterFactory presenterFactory = new SplashPresenter.SplashPresenterFactory();

    @Inject
    SecurePreferences cmaPreferences;
    @Inject
    DeeplinkResolver deeplinkIntentProcessor;
    @Inject
    FeedbackManager zalbetiaDigitalWrapper;
    @Inject
    AccessibilityHelper cmaAccessibilityManager;
    @Inject
    RemoteConfigManager remoteConfigManager;

    @Override
    protected void initView(final Bundle savedInstanceState) {
        // Injection must come first: the presenter below receives remoteConfigManager, an injected
        // field that is still null before this call.
        CommonUtils.getAppComponent(qtn).inject(this);
        presenter = presenterFactory.create(bus, qtn.getBaseContext(), this, opco, serviceContext, remoteConfigManager);
    }

    /**
     * Creates the task that starts the next activity.
     */
    private StartActivityTask createNextActivityRunnable(Class clazz, boolean finishCurrentActivity, Serializable bundle) {
        return nextActivityRunnableFactory.createTask(clazz,
                bus,
                finishCurrentActivity,
                bundle);
    }

    public void onActivityCreate(Bundle savedInstanceState, SplashActivityQtn activity) {
        super.setUp(null, activity);

        activity.setContentView(R.layout.activity_splash);
        // The key is removed on every creation of the splash screen, before any navigation runs.
        cmaPreferences.removeNow("SCHEDULED_PAYMENT_NOTIFICATION");

        activity.setTitle(opco.getAppNameForAccessibility());

        showAccessibilityAnnouncement(activity);
    }

    private void showAccessibilityAnnouncement(SplashActivityQtn activity) {
        cmaAccessibilityManager.announceResource(R.string.splash_announcement, 0);
    }

    public void onActivityPause(SplashActivityQtn activity) {
        // Bumping the generation invalidates any fetch still in flight; e.g. resume captures 1,
        // pause makes the counter 2, and a late result carrying 1 is dropped.
        fetchGeneration++;
        // A null token removes every pending callback and message, so a start still inside its
        // one-second wait is cancelled and the next resume must decide again.
        handler.removeCallbacksAndMessages(null);
        presenter.close();
    }


    private void onRemoteConfigSuccess(Object task) {
        navigateToNextScreen();
    }

    private void onRemoteConfigFailure(Exception task) {
        navigateToNextScreen();
    }

    void navigateToNextScreen() {
        // Posted before either branch, so it goes out on every navigation whether the config fetch
        // succeeded or failed.
        bus.post(new ServicesDelegate.SplashCompleteEvent());

        // If Zalbetia is not enabled, stop it in case it was running.
        if (!remoteConfigManager.isZalbetiaEnabled()) {
            zalbetiaDigitalWrapper.stopSdk();
        }

        // If Okta Login is enabled, start the Okta Activity.
        // Otherwise, follow traditional logic.
        if (remoteConfigManager.isOktaLoginEnabled()) {
            // true fills the finishCurrentActivity slot of createNextActivityRunnable, and the
            // resolved launchParameters travel as the Serializable extra.
            startActivityDelayed(OktaActivity.class, true, launchParameters);
        } else {
            presenter.startLoginFlow(launchParameters, cmaPreferences);
        }
    }

    public void onActivityResume(@NonNull SplashActivityQtn activity) {
        presenter.open();

        intent = activity.getIntent();
        // Resolved afresh from the current intent on every resume; the result may be null, which
        // the check below allows for.
        launchParameters = deeplinkIntentProcessor.resolve(intent);

        // Check if accessibility is turned on, and if so post the event
        if (cmaAccessibilityManager.isScreenReaderEnabled()) {
            bus.post(new AccessibilityEnabled());
        }

        // Compares exact classes: null or a plain NoDeeplinkParameters posts nothing, while any
        // other LaunchParameters type, a subclass of NoDeeplinkParameters included, counts as a
        // deeplink.
        if ((launchParameters != null) && (launchParameters.getClass() != NoDeeplinkParameters.class)) {
            bus.post(new DeeplinkingLoginEvent());
        }


        // Fetch the remote config, then navigate to the next screen whether it succeeded or not.
        final int generation = ++fetchGeneration;
        // generation is captured before the request, so only the latest fetch of the current
        // resume can navigate; a pause or a later resume makes older callbacks no-ops.
        remoteConfigManager.fetchAndActivate(
                task -> {
                    if (generation == fetchGeneration) {
                        onRemoteConfigSuccess(task);
                    }
                },
                e -> {
                    if (generation == fetchGeneration) {
                        onRemoteConfigFailure(e);
                    }
                }
        );
    }


    @Override
    public void startActivityDelayed(Class<?> nextActivity, boolean newTask, Serializable serializable) {
        StartActivityTask nextActivityRunnable = createNextActivityRunnable(nextActivity, newTask, serializable);
        // The start is delayed by SPLASH_TIMEOUT; newTask is passed on as the new-task flag.
        handler.postDelayed(nextActivityRunnable, SPLASH_TIMEOUT);
    }

    @Override
    public SecurityContext getSecurityContext() {
        return new AlwaysSecureContext();
    }
}
