/*
 * Looks up the Android ServiceInfo declared for a given service class.
 */
package app.services;

import android.content.pm.ServiceInfo;

public interface ServiceFinder {
    ServiceInfo findService(Class<?> service);
}
