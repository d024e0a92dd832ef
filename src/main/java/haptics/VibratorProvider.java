package haptics;

import android.content.Context;
import android.os.Vibrator;

import androidx.annotation.NonNull;

/**
 * Provides access to the device's vibrator service
 */
public class VibratorProvider {

    /**
     * Retrieve the vibrator service from the system
     * @param context context from which to retrieve the service
     * @return vibration service as a Vibrator if the service exists
     */
    public Vibrator getVibrator(@NonNull Context context) {
        // getSystemService returns null when the service is absent, so callers must check before
        // use.
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
