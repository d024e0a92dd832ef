package com.cyteria.cma.aepmobileapp.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferenceStore;
import com.cyteria.cma.aepmobileapp.splash.SplashActivityQtn;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHandler;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * The app as a user runs it in a test: the stub server on a free port with the app's settings pointed
 * at it, the launcher activity through the real Application, and each activity the app starts brought
 * up in turn (a finished one is destroyed, as on a device).
 */
public final class AppHarness implements Closeable {
    public final StubServer server = new StubServer();
    public final Context context = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private final Set<ActivityController<? extends Activity>> left = new HashSet<>();

    public AppHarness() throws Exception {
        this(0);
    }

    public AppHarness(int port) throws Exception {
        String url = "http://127.0.0.1:" + server.start(port);
        // what the Firebase init provider does at a process's start; Robolectric starts no providers
        FirebaseApp.initializeApp(context);
        SecurePreferenceStore settings = new SecurePreferenceStore(context);
        settings.set("ENVIRONMENT_URL", url);
        settings.set("CXI_ENVIRONMENT_URL", url + "/cxi");
        settings.set("AVS_ENVIRONMENT_URL", url + "/avs/");
        settings.set("OKTA_API_URL", url + "/okta/");
        settings.set("VIEW_BILL_URL", url + "/viewbill");
    }

    /**
     * The manifest's launcher activity, then each activity it starts; returns the last one. The splash
     * moves on when remote config answers, on a background thread in real time: it is waited for.
     */
    public Activity launch() {
        Activity activity = follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        for (int i = 0; i < 40 && activity instanceof SplashActivityQtn; i++) {
            settle();
            Intent next = nextStarted(activity);
            if (next != null) activity = follow(next);
        }
        return activity;
    }

    /** Starts the activity an intent names, then follows what it starts; returns the last one. */
    public Activity follow(Intent intent) {
        Activity activity = null;
        for (int hop = 0; intent != null && hop < 8; hop++) {
            leaveCurrent();
            try {
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
                controllers.add(controller);
                activity = controller.setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            settle();
            intent = nextStarted(activity);
        }
        return activity;
    }

    /** The activity the app started since the last look, or null. */
    public Intent nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        destroyFinished();
        return intent;
    }

    /** Follows what an activity started after a user's action; the same activity if it started none. */
    public Activity afterAction(Activity current) {
        settle();
        Intent next = nextStarted(current);
        return next == null ? current : follow(next);
    }

    /** A user's Back on the screen in front; when that closes it, the screen left under it comes to the front again. */
    public Activity back(Activity current) {
        current.onBackPressed();
        settle();
        Intent next = nextStarted(current);
        if (next != null) return follow(next);
        if (!current.isFinishing() || controllers.isEmpty()) return current;
        ActivityController<? extends Activity> under = controllers.get(controllers.size() - 1);
        if (left.remove(under)) under.restart().resume();
        settle();
        return under.get();
    }

    /** The phone's screen turned off and on again: the screen in front is paused, then resumed. */
    public void pauseAndResume() {
        controllers.get(controllers.size() - 1).pause().resume();
        settle();
    }

    /** The phone turned: the screen in front is rebuilt from its saved state; returns the rebuilt one. */
    public Activity rotate() {
        ActivityController<? extends Activity> controller = controllers.get(controllers.size() - 1);
        controller.recreate();
        settle();
        return controller.get();
    }

    /** From the launch, signs in on the legacy login screen; returns the screen the app lands on. */
    public Activity logIn(String userId, String password) {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.login_username_edit_text)).setText(userId);
        ((EditText) login.findViewById(R.id.login_password_edit_text)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        return afterAction(login);
    }

    /** The screen left is paused and stopped, as on a device, so it stops handling the app's events. */
    private void leaveCurrent() {
        if (controllers.isEmpty()) return;
        ActivityController<? extends Activity> current = controllers.get(controllers.size() - 1);
        if (!current.get().isFinishing() && left.add(current)) current.pause().stop();
    }

    private void destroyFinished() {
        for (ActivityController<? extends Activity> controller : new ArrayList<>(controllers)) {
            if (controller.get().isFinishing()) {
                if (left.remove(controller)) controller.destroy();
                else controller.pause().stop().destroy();
                controllers.remove(controller);
            }
        }
    }

    /** Runs the main looper until the background calls and the posts they make have come in. */
    public static void settle() {
        try {
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(30);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a screen shows, in order, one a line. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts a view tree shows, in order, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collectTexts(root, out);
        return out.toString();
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view.getContentDescription() != null) {
            out.append(view.getContentDescription()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Picks an item of the drawer's menu, as a tap on it does, lets it settle; returns the content frame it fills. */
    public static View openDrawerItem(Activity drawer, int itemId) {
        ((NavigationView) drawer.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(itemId, 0);
        settle();
        return drawer.findViewById(R.id.content_frame);
    }

    /**
     * Opens the drawer as a user does, with a tap on the toolbar's menu button; the screen is drawn
     * frame by frame meanwhile, as the drawer's slide moves on only when it is drawn.
     */
    public static void openDrawer(Activity drawer) {
        ViewGroup toolbar = drawer.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) tap(toolbar.getChildAt(i));
        }
        View root = drawer.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            root.draw(frame);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        settle();
    }

    /**
     * A user's tap: the view is scrolled into sight, must then be shown inside its window and enabled,
     * and is touched at its middle through the window, so a view lying over it takes the touch instead.
     */
    public static void tap(View view) {
        Rect seen = new Rect();
        if (!inWindow(view) || !view.isEnabled() || !view.getGlobalVisibleRect(seen)) {
            throw new AssertionError("not tappable: " + view);
        }
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, seen.exactCenterX(), seen.exactCenterY(), 0);
            view.getRootView().dispatchTouchEvent(touch);
            touch.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls a view into sight as a user would; whether it is then shown inside its window, not laid out past an edge. */
    public static boolean inWindow(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /**
     * How a text stands out from the first solid colour behind it (a button's own fill, a view's
     * colour, else the white window), as the 1 to 21 contrast ratio; 4.5 reads well.
     */
    public static double contrast(TextView text) {
        int back = Color.WHITE;
        for (View view = text; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            Integer fill = view instanceof MaterialButton && ((MaterialButton) view).getBackgroundTintList() != null
                    ? Integer.valueOf(((MaterialButton) view).getBackgroundTintList().getColorForState(view.getDrawableState(), 0))
                    : view.getBackground() instanceof ColorDrawable ? Integer.valueOf(((ColorDrawable) view.getBackground()).getColor()) : null;
            if (fill != null && Color.alpha(fill) == 255) {
                back = fill;
                break;
            }
        }
        double front = luminance(text.getCurrentTextColor()) + 0.05, behind = luminance(back) + 0.05;
        return Math.max(front, behind) / Math.min(front, behind);
    }

    private static double luminance(int color) {
        double[] channels = {Color.red(color) / 255.0, Color.green(color) / 255.0, Color.blue(color) / 255.0};
        double[] weights = {0.2126, 0.7152, 0.0722};
        double sum = 0;
        for (int i = 0; i < 3; i++) {
            double c = channels[i];
            sum += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return sum;
    }

    /** The view under root that shows exactly this text (a dialog's button, a link), or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Remote config values as the (absent) server would hand them out, activated; close() clears them. */
    public static void activateRemoteConfig(Map<String, String> values) throws Exception {
        Field activated = FirebaseRemoteConfig.class.getDeclaredField("activatedConfigsCache");
        activated.setAccessible(true);
        ((ConfigCacheClient) activated.get(FirebaseRemoteConfig.getInstance()))
                .put(ConfigContainer.newBuilder().replaceConfigsWith(values).build());
        settle();
    }

    /** The update listeners the remote config instance holds, which a real-time update (a server push) runs. */
    @SuppressWarnings("unchecked")
    public static Set<ConfigUpdateListener> remoteConfigListeners() throws Exception {
        Field handler = FirebaseRemoteConfig.class.getDeclaredField("configRealtimeHandler");
        handler.setAccessible(true);
        Field listeners = ConfigRealtimeHandler.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        return (Set<ConfigUpdateListener>) listeners.get(handler.get(FirebaseRemoteConfig.getInstance()));
    }

    /**
     * Stops the stub server; the remote config instance, which outlives the test's app as the Firebase
     * apps do, forgets the values and the update listeners the app gave it (an update ran every one left).
     */
    @Override
    public void close() {
        server.stop();
        try {
            activateRemoteConfig(Map.of());
            // the app adds its listeners on the main thread, which this is
            remoteConfigListeners().clear();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
