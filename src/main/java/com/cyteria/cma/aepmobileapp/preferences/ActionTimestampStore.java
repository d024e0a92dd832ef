/*
 * Stores timestamps per account and notification type in SecurePreferences. Each key is the hash
 * of the account number followed by the type's name, so the key holds the hash rather than the
 * account number itself. recordTimestamp writes the current time, getTimestamp reads it back, and
 * clearTimestamp removes it.
 */
package com.cyteria.cma.aepmobileapp.preferences;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.notifications.NotificationType;
import com.cyteria.cma.aepmobileapp.preferences.encryption.ShaHasher;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

public class ActionTimestampStore {

    @Inject ShaHasher messageDigestWrapper;
    @Inject SecurePreferences preferences;

    CurrentTimeProvider currentTimeWrapper = new CurrentTimeProvider();

    public ActionTimestampStore(Context context) {
        CommonUtils.getAppComponent(context).inject(this);
    }

    @NonNull
    private String buildKey(String source, @NonNull NotificationType notificationType) {
        // Example: if the hash were "abc" and the type's name "X", the key would be "abcX", and
        // that account and type give the same key again.
        String encodedSource = messageDigestWrapper.hash(source);
        String name = notificationType.name();
        return encodedSource  + name;
    }

    public void clearTimestamp(@NonNull AccountNumber accountNumber, NotificationType notificationType){
        String key = buildKey(accountNumber.getAccountNumber(), notificationType);
        // Uses remove rather than removeNow.
        preferences.remove(key);
    }

    public Long getTimestamp(@NonNull AccountNumber accountNumber, NotificationType notificationType) {
        String key = buildKey(accountNumber.getAccountNumber(), notificationType);
        // Returns -1 when nothing was recorded, because getLong uses that default; the boxed
        // result is therefore never null here.
        return preferences.getLong(key);
    }

    public void recordTimestamp(@NonNull AccountNumber accountNumber, NotificationType notificationType) {

        // Milliseconds since the epoch, read through the package-visible time provider field.
        final long nowInMillis = currentTimeWrapper.now();
        String key = buildKey(accountNumber.getAccountNumber(), notificationType);
        preferences.putLong(key, nowInMillis);
    }

    static class CurrentTimeProvider {
        long now() {
            return System.currentTimeMillis();
        }
    }
}
