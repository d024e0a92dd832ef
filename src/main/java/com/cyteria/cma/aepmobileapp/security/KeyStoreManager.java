/*
 * Manages AES keys in the Android Keystore for fingerprint-gated encryption: it creates, fetches
 * and deletes keys by alias and builds ciphers and fingerprint crypto objects around them. Each
 * Keystore, key generator, parameter spec and cipher comes from a small nested wrapper held in a
 * package-private field, so these platform factories can be replaced within the package. Keys are
 * generated with user authentication required, so the Keystore lets them be used only after the
 * user authenticates. Each checked platform exception is turned into one of the module's own
 * messageless exceptions, which drops the original cause.
 */
package com.cyteria.cma.aepmobileapp.security;

import android.annotation.TargetApi;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.cyteria.cma.aepmobileapp.security.exceptions.CipherNotCreatedException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotCreatedException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotDeletedException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotRecoverableException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotRetrievedException;

import java.io.IOException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

/**
 * KeyGenParameterSpec and KeyProperties exist only from API 23, so callers must check the device
 * version before using this class.
 */
@TargetApi(23)
public class KeyStoreManager {
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    /**
     * Passed into the key spec. When true, the Keystore refuses to use the key until the user has
     * authenticated.
     */
    private static final boolean USER_AUTH_REQUIRED = true;

    /**
     * Package-private and non-final so other code in the package can swap in different factories.
     */
    KeyStoreWrapper keyStoreWrapper = new KeyStoreWrapper();
    KeyGeneratorWrapper keyGeneratorWrapper = new KeyGeneratorWrapper();
    KeyGenParameterSpecWrapper keyGenParameterSpecWrapper = new KeyGenParameterSpecWrapper();
    CipherWrapper cipherWrapper = new CipherWrapper();

    public void deleteKey(String fingerPrintKeyAlias) throws KeyNotDeletedException {
        try {
            final KeyStore keyStore = keyStoreWrapper.getKeyStore(ANDROID_KEY_STORE);
            // An Android Keystore must be loaded before any entry can be read or removed. A null
            // parameter loads it with no password.
            keyStore.load(null);
            keyStore.deleteEntry(fingerPrintKeyAlias);

        } catch (CertificateException | NoSuchAlgorithmException | IOException | KeyStoreException e) {
            throw new KeyNotDeletedException();
        }
    }

    /**
     * Returns null when no entry exists under the alias (KeyStore.getKey behaviour), so callers
     * must check for null and call createKey. If the key exists but cannot be recovered, a fresh
     * key is generated under the same alias and then KeyNotRecoverableException is thrown, so a
     * later retry finds the new key.
     */
    public Key getKey(String fingerPrintKeyAlias) throws KeyNotRetrievedException, KeyNotCreatedException, KeyNotRecoverableException {
        Key secretKey = null;
        try {
            KeyStore keyStore = keyStoreWrapper.getKeyStore(ANDROID_KEY_STORE);
            keyStore.load(null);
            // Android Keystore entries take no password, hence null.
            secretKey = keyStore.getKey(fingerPrintKeyAlias, null);
        } catch (NoSuchAlgorithmException | KeyStoreException | CertificateException | IOException e) {
            throw new KeyNotRetrievedException();
        } catch (UnrecoverableKeyException e) {
            // Regenerating must come before the throw. If generation itself fails, its
            // KeyNotCreatedException propagates in place of KeyNotRecoverableException.
            createKey(fingerPrintKeyAlias);
            throw new KeyNotRecoverableException();
        }
        return secretKey;
    }

    /**
     * Returns a cipher that has not been initialised. The caller must init it with a key from this
     * class before wrapping it in a crypto object.
     */
    public Cipher createCipher() throws CipherNotCreatedException {
        Cipher cipher = null;
        try {
            // Builds the transformation "AES/CBC/PKCS7Padding". The block mode and padding must
            // match those set in createKey, or the cipher init with that key fails.
            final String cipherString =
                    String.format("%s/%s/%s", KeyProperties.KEY_ALGORITHM_AES,
                            KeyProperties.BLOCK_MODE_CBC, KeyProperties.ENCRYPTION_PADDING_PKCS7);
            cipher = cipherWrapper.getCipher(cipherString);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new CipherNotCreatedException();
        }
        return cipher;
    }

    public FingerprintManagerCompat.CryptoObject createCryptoObject(Cipher cipher) {
        // Wraps the cipher so that fingerprint authentication can unlock it for use with the
        // auth-bound key.
        return new FingerprintManagerCompat.CryptoObject(cipher);
    }

    /**
     * Any exception from generator lookup, spec building or generation becomes
     * KeyNotCreatedException.
     */
    public Key createKey(String fingerPrintKeyAlias) throws KeyNotCreatedException {
        try {
            // Set up a key generator for AES with CBC params.

            final KeyGenerator keyGenerator =
                    keyGeneratorWrapper.getKeyGenerator(KeyProperties.KEY_ALGORITHM_AES,
                                                        ANDROID_KEY_STORE);

            // The OR of the two purpose flags lets the same key both encrypt and decrypt.
            final AlgorithmParameterSpec params =
                    keyGenParameterSpecWrapper.createParameterSpec(fingerPrintKeyAlias,
                                                        KeyProperties.PURPOSE_ENCRYPT |
                                                        KeyProperties.PURPOSE_DECRYPT,
                                                        KeyProperties.BLOCK_MODE_CBC,
                                                        KeyProperties.ENCRYPTION_PADDING_PKCS7,
                                                        USER_AUTH_REQUIRED);

            keyGenerator.init(params);
            // The key is stored in the Android Keystore under the alias, so getKey can find it
            // afterwards.
            return keyGenerator.generateKey();

        } catch (Exception e) {
            throw new KeyNotCreatedException();
        }
    }

    /**
     * Thin pass-through to KeyStore.getInstance for the given type.
     */
    static class KeyStoreWrapper {
        public KeyStore getKeyStore(String androidKeyStore) throws KeyStoreException {
            return KeyStore.getInstance(androidKeyStore);
        }
    }

    /**
     * Thin pass-through to KeyGenerator.getInstance for the algorithm and provider.
     */
    static class KeyGeneratorWrapper {
        public KeyGenerator getKeyGenerator(String keyAlgorithmAes, String androidKeyStore)
                throws NoSuchProviderException, NoSuchAlgorithmException {
            return KeyGenerator.getInstance(keyAlgorithmAes, androidKeyStore);
        }
    }

    static class KeyGenParameterSpecWrapper {
        public AlgorithmParameterSpec createParameterSpec(String keyAlias, int purposes,
                                                          String blockModes,
                                                          String encryptionPaddings,
                                                          boolean userAuthRequired) {
            // Allows exactly one block mode and one padding. Any cipher used with this key must
            // use the same pair.
            return new KeyGenParameterSpec.Builder(keyAlias, purposes)
                    .setBlockModes(blockModes)
                    .setEncryptionPaddings(encryptionPaddings)
                    .setUserAuthenticationRequired(userAuthRequired)
                    .build();
        }
    }

    /**
     * Thin pass-through to Cipher.getInstance for a transformation string.
     */
    static class CipherWrapper {

        public Cipher getCipher(String transformation) throws NoSuchPaddingException,
                NoSuchAlgorithmException {
            return Cipher.getInstance(transformation);
        }
    }
}
