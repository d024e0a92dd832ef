package app.eventbus;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.d_2;
import org.greenrobot.eventbus.f_2;
import org.greenrobot.eventbus.j_2;

public class AndroidMainThreadSupport implements f_2 {
    public AndroidMainThreadSupport() {
    }

    @Override
    public boolean b() {
        // True only when the calling thread is running the main looper.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public j_2 a(EventBus eventBus) {
        // Each call creates a new d_2 bound to the main looper.
        return new d_2(eventBus, Looper.getMainLooper(), 10);
    }
}
