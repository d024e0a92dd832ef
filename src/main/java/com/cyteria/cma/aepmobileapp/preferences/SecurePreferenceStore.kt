/*
 * Keeps app settings in an EncryptedSharedPreferences file protected by an AES256-GCM master key.
 * On construction it moves every entry from the plain "CMA_PREFS" file into it and then clears the
 * plain file; the two refresh-token keys are first decrypted with SaltedAesEncryptor. Writes pick
 * a put method from the value's runtime type, and each write is applied through the inline edit
 * helper. Reads take the full entry map and cast the result to the requested type. Property
 * initializers run in declaration order, so preferenceEncryption must stay above prefs, whose
 * migration block calls it.
 */
package com.cyteria.cma.aepmobileapp.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.cyteria.cma.aepmobileapp.preferences.encryption.SaltedAesEncryptor

/**
 * Migration runs on every construction, but once the plain file has been cleared a later instance
 * finds no entries and copies nothing.
 */
class SecurePreferenceStore(context: Context) {

    private val nonEncryptedPrefsName = "CMA_PREFS"
    private val encryptedPrefsName = "CMA_ENCRYPTED_PREFS"

    private val oldEncryptionKey = byteArrayOf(
        0, 0, 0, 0, 0,
        0, 0, 0, 0, 0,
        0, 0, 0, 0, 0,
        0
    )
    private var preferenceEncryption: SaltedAesEncryptor = SaltedAesEncryptor(oldEncryptionKey)

    private val prefs: SharedPreferences = makeEncryptedPrefs(context).also { currentPrefs ->
        //Copy the preferences from the old unencrypted store into the encrypted one, then delete the old ones
        val oldPrefs = context.getSharedPreferences(nonEncryptedPrefsName, Context.MODE_PRIVATE)

        // Snapshot of the plain file; if it is empty the loop below does nothing.
        val oldPrefsMap = oldPrefs.all

        oldPrefsMap.forEach { (key, value) ->

            // Refresh tokens in the old store are encrypted with the old key,
            // so they are decrypted before being copied into the encrypted prefs.
            when (key) {
                "REFRESH_TOKEN", "FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN" -> {
                    // A non-String value under either key makes the cast throw, which aborts
                    // construction before the plain file is cleared.
                    currentPrefs.set(key, preferenceEncryption.decrypt(value as String))
                }
                else -> {
                    // Values whose type set does not match (for example string sets) are not
                    // written, so they are lost once the plain file is cleared.
                    currentPrefs.set(key, value)
                }
            }
        }

        // Resolves to the clear extension below, so it applies asynchronously like every other
        // write here.
        oldPrefs.clear() // results in a call to "apply()"
    }

    fun <T> set(key: String, value: T) {
        prefs.set(key, value)
    }

    /**
     * Missing keys return the default, but a stored value of another type fails the cast, e.g.
     * getBoolean on a key that holds an Int throws ClassCastException.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = getValue(key, defaultValue) as Boolean

    fun getInt(key: String, defaultValue: Int): Int = getValue(key, defaultValue) as Int

    fun getFloat(key: String, defaultValue: Float): Float = getValue(key, defaultValue) as Float

    fun getLong(key: String, defaultValue: Long): Long = getValue(key, defaultValue) as Long

    /**
     * Returns null when the key is absent, because null is the default passed in.
     */
    fun getString(key: String): String? = getValue(key, null) as String?

    fun getString(key: String, defaultValue: String): String = getValue(key, defaultValue) as String

    fun contains(key: String): Boolean = prefs.contains(key)

    /**
     * With partialMatch, every key ending in the given text is removed; e.g. "TOKEN" removes both
     * "REFRESH_TOKEN" and "FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN", each with its own apply.
     */
    fun remove(key: String, partialMatch: Boolean = false) {
        if (partialMatch) {
            prefs.all.keys.forEach {
                if (it.endsWith(key)) {
                    // Calls this class's remove with partialMatch false, which deletes the exact
                    // key.
                    remove(it)
                }
            }
        } else {
            prefs.remove(key)
        }
    }

    fun clear() {
        prefs.clear()
    }

    private fun getValue(key: String, defaultValue: Any?): Any? {
        // Builds the whole entry map on each read and looks up one key, falling back to the
        // default when it is absent.
        return prefs.all[key] ?: defaultValue
    }

    private fun SharedPreferences.copyTo(dest: SharedPreferences) {
        all.forEach { dest.set(it.key, it.value) }
    }

    //<editor-fold desc="Setter extension functions">
    fun SharedPreferences.set(key: String, value: Any?) {
        // is String? also matches null, so a null value goes to putString, which removes the key;
        // values of other types fall through and nothing is written.
        when (value) {
            is String? -> edit { putString(key, value) }
            is Int -> edit { putInt(key, value) }
            is Boolean -> edit { putBoolean(key, value) }
            is Float -> edit { putFloat(key, value) }
            is Long -> edit { putLong(key, value) }
        }
    }

    fun SharedPreferences.remove(key: String) {
        edit { remove(key) }
    }

    fun SharedPreferences.clear() {
        edit { clear() }
    }

    inline fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {

        val editor = edit()
        operation(editor)
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // right after a set sees the new value.
        editor.apply()
    }
    //</editor-fold>

    private fun makeEncryptedPrefs(context: Context): EncryptedSharedPreferences {

        // The master key is held by the Android Keystore and reused on later builds, so existing
        // encrypted entries stay readable.
        val mainKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val prefs = EncryptedSharedPreferences.create(
            context,
            encryptedPrefsName,
            mainKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )

        return prefs as EncryptedSharedPreferences
    }

}
