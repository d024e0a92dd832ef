/*
 * Collector that supplies a device id string. j() gets the id from r(), logs it through b4.b and
 * returns it. r() reads DEVICE_ID from the object returned by g.j(). When no value is found, it
 * writes a freshly generated random UUID under that key, so that later reads through the same
 * object find it.
 */
package com.zalbetia.digital.mobilesdk;

import java.util.Locale;
import java.util.UUID;

class l1 extends z5<String> {
    protected l1(y5 collectorParams, o0 callback) {
        super(collectorParams, callback);
    }

    // Returns the stored device id, generating and persisting a new one if none exists yet.
    private String r() {
        e7 s = g.j();
        // With no storage object, r() returns null and j() logs and returns that null.
        if (s == null) {
            b4.c("Storage is null");
            return null;
        }
        String deviceId = s.a(e7.a_2.DEVICE_ID, (String) null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            s.b(e7.a_2.DEVICE_ID, deviceId);
        }
        return deviceId;
    }

    @Override // com.zalbetia.digital.mobilesdk.z5
    protected CollectorContract c() {
        // Contract this collector reports to its z5 base.
        return t0_2.a_2.n;
    }

    @Override // com.zalbetia.digital.mobilesdk.z5
    protected String j() {
        String deviceId = r();
        b4.b(String.format(Locale.US, "Collectors > Device id : %s", deviceId));
        return deviceId;
    }
}
