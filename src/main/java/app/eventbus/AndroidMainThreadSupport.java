/*
 * Tells EventBus whether the calling thread is Android's main thread, and creates posters that
 * deliver events on that thread.
 */
package app.eventbus;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Poster;

public class AndroidMainThreadSupport implements MainThreadSupport {
    public AndroidMainThreadSupport() {
    }

    @Override
    public boolean isMainThread() {
        // A thread without a looper has a null myLooper, so it never counts as the main thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public Poster createPoster(EventBus eventBus) {
        // Each call creates a new HandlerPoster bound to the main looper.
        return new HandlerPoster(eventBus, Looper.getMainLooper(), 10);
    }
}
