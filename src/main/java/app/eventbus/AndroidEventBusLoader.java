/*
 * Static helpers that check at runtime whether Android classes and a main looper are present, and
 * that try to build the Android event bus holder. Each helper catches lookup failures and returns
 * false or null instead of throwing.
 */
package app.eventbus;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public class AndroidEventBusLoader {
    public AndroidEventBusLoader() {
    }

    public static boolean isAndroidAvailable() {
        try {
            // Looking the class up by name loads the Android components class.
            Class.forName("org.greenrobot.eventbus.android.AndroidComponentsImpl");
            return true;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }

    /**
     * Any failure, including a failed construction or cast, yields null, so callers must check the
     * result.
     */
    public static EventBusHolder createAndroidInstance() {
        try {
            Constructor<?> ctor = AndroidComponentsImpl.class.getConstructor();
            return (EventBusHolder) ctor.newInstance();
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static boolean hasMainLooper() {
        boolean hasMainLooper = false;

        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            Method getMainLooper = looperClass.getDeclaredMethod("getMainLooper");
            // getMainLooper is static, so it is invoked with a null receiver. Outside Android the
            // class lookup fails and the method returns false.
            if (getMainLooper.invoke(null) != null) {
                hasMainLooper = true;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }

        return hasMainLooper;
    }
}
