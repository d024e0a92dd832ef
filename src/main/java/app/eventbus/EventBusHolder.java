/*
 * Holds one process-wide instance, built once when the class loads and only if a main looper is
 * found. The instance is null when there is no main looper or when creation fails.
 */
package app.eventbus;

import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainThreadSupport;

public abstract class EventBusHolder {
    public final MainThreadSupport mainThreadSupport;
    public final Logger config;
    private static final EventBusHolder instance = AndroidEventBusLoader.hasMainLooper() ? AndroidEventBusLoader.createAndroidInstance() : null;

    public EventBusHolder(Logger config, MainThreadSupport mainThreadSupport) {
        this.config = config;
        this.mainThreadSupport = mainThreadSupport;
    }

    /**
     * Check this before calling getInstance, which can return null.
     */
    public static boolean isAvailable() {
        return instance != null;
    }

    public static EventBusHolder getInstance() {
        return instance;
    }
}
