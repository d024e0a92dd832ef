package app.eventbus;

import org.greenrobot.eventbus.e_2;
import org.greenrobot.eventbus.f_2;

public abstract class EventBusHolder {
    public final f_2 mainThreadSupport;
    public final e_2 config;
    /**
     * Fixed once at class load; null whenever no main looper exists, so callers check isAvailable
     * first.
     */
    private static final EventBusHolder instance = AndroidEventBusLoader.hasMainLooper() ? AndroidEventBusLoader.createAndroidInstance() : null;

    public EventBusHolder(e_2 config, f_2 mainThreadSupport) {
        this.config = config;
        this.mainThreadSupport = mainThreadSupport;
    }

    /**
     * False off Android or when creating the instance failed.
     */
    public static boolean isAvailable() {
        return instance != null;
    }

    public static EventBusHolder getInstance() {
        return instance;
    }
}
