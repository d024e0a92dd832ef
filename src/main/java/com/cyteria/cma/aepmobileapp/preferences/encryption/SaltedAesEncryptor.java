package com.cyteria.cma.aepmobileapp.preferences.encryption;

import androidx.annotation.NonNull;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import lombok.SneakyThrows;

/**
 * Uses AES crypto to encrypt and decrypt data. (Used for app preferences)
 * <p>
 * This class will generate a salt for each encrypt call and store it with the cipher text.
 */
public class SaltedAesEncryptor {
    /**
     * Sets the AES key length, the salt length and the IV length. Changing it changes the stored
     * format, and data saved with the old length no longer decrypts.
     */
    static final int KEY_LENGTH_IN_BYTES = 16;
    /**
     * 16 * 8 + 8 = 136 bits. toByteArray gives 17 bytes, or 18 when bit 135 is set because a
     * leading sign byte is added. Index 0 is skipped and the next 16 bytes become the salt.
     */
    static final int NUM_BITS = KEY_LENGTH_IN_BYTES * 8 + 8; // 8 bit overflow

    /**
     * Only the first 16 bytes are used. A shorter or null key throws in mergeSaltAndAppKey.
     * encrypt passes that exception on, and decrypt returns null.
     */
    private byte[] app_key;
    Base64Wrapper base64Wrapper;

    public SaltedAesEncryptor(byte[] app_key) {
        this.base64Wrapper = new Base64Wrapper();
        this.app_key = app_key;
    }

    private byte[] aesDecrypt(byte[] encrypted, byte[] key) throws BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = makeCipher(key, Cipher.DECRYPT_MODE);
        return cipher.doFinal(encrypted);
    }

    /**
     * Converts with the platform default charset, and decrypt converts back with the same default,
     * so both sides must use the same one.
     */
    private byte[] aesEncrypt(@NonNull String plainText, byte[] key) throws IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = makeCipher(key, Cipher.ENCRYPT_MODE);
        return cipher.doFinal(plainText.getBytes());
    }

    /**
     * The encrypted blob of data is formatted as follows.
     * "[16 byte salt][remaining bytes ciphertext]"
     * We must remove the first 16 bytes in order to get the cipher text.
     *
     * @param encrypted The encrypted blob of data.
     * @return The cipher text (the encrypted data to be decrypted).
     */
    @NonNull
    private byte[] extractCipherText(@NonNull byte[] encrypted) throws BadPaddingException, IllegalBlockSizeException {
        // An input of exactly 16 bytes gives an empty cipher text and decrypts to "". decrypt
        // calls this only after the salt has been read, so a shorter input has already thrown
        // there.
        byte[] ciphertext = new byte[encrypted.length - KEY_LENGTH_IN_BYTES];
        System.arraycopy(encrypted, KEY_LENGTH_IN_BYTES, ciphertext, 0, ciphertext.length);
        return ciphertext;
    }

    /**
     * The encrypted blob of data is formatted as follows.
     * "[16 byte salt][remaining bytes ciphertext]"
     * We must get the first 16 bytes in order to get the salt.
     *
     * @param encrypted The encrypted blob of data.
     * @return The salt.
     */
    @NonNull
    private byte[] extractSaltFromCombinedMessage(byte[] encrypted) {
        // Throws ArrayIndexOutOfBoundsException for blobs shorter than 16 bytes. decrypt catches
        // it and returns null.
        byte[] salt = new byte[KEY_LENGTH_IN_BYTES];
        System.arraycopy(encrypted, 0, salt, 0, KEY_LENGTH_IN_BYTES);
        return salt;
    }

    byte[] base64Decode(String encrypted) {
        return base64Wrapper.decode(encrypted);
    }

    String base64Encode(byte[] bytes) {
        return base64Wrapper.encode(bytes);
    }

    /**
     * The salt goes first and the cipher text follows. This layout must match the two extract
     * methods. Example: a 16-byte salt and a 5-byte cipher text give 21 bytes, which base64
     * encodes to 28 characters.
     */
    byte[] combineSaltAndCiphertext(@NonNull byte[] salt, @NonNull byte[] cipherText) {
        // combine salt and cipher text into 1 byte array
        byte[] ivAndMessage = new byte[salt.length + cipherText.length];

        System.arraycopy(salt, 0, ivAndMessage, 0, salt.length);

        System.arraycopy(
                cipherText,
                0,
                ivAndMessage,
                salt.length,
                cipherText.length);

        return ivAndMessage;
    }

    /**
     * Create a 16byte random number (salt).
     *
     * @return a 16byte random number (salt).
     */
    byte[] createSalt() {
        BigInteger bigInt = new BigInteger(NUM_BITS, new SecureRandom());
        byte[] bigIntBytes = bigInt.toByteArray();
        // Arrays.copyOfRange pads with zero bytes if the array has fewer than 17 bytes.
        return Arrays.copyOfRange(bigIntBytes, 1, KEY_LENGTH_IN_BYTES + 1);
    }

    /**
     * Decrypt a blob of data using the salt stored at its start.
     *
     * @param combinedEncryptedData The base64 encoded blob of data in the form of
     *                              {16byte salt}{remaining 'n' bytes are the cipher text}.
     * @return The decrypted data in string format, or null if it could not be decrypted.
     */
    public String decrypt(String combinedEncryptedData) {
        // Null maps to null, matching encrypt(null).
        if (combinedEncryptedData == null) {
            return null;
        }

        String decryptedString;

        // Bad base64, a blob that is too short or a bad key length all end in the catch and return
        // null. CTR with no padding does no key check, so a different app key gives a different
        // string, not null.
        try {
            byte[] encryptedData = base64Decode(combinedEncryptedData);

            byte[] salt = extractSaltFromCombinedMessage(encryptedData);

            byte[] key = mergeSaltAndAppKey(salt);

            byte[] cipherText = extractCipherText(encryptedData);

            byte[] decrypted = aesDecrypt(cipherText, key);

            decryptedString = new String(decrypted);
        } catch (Exception exc) {
            return null;
        }

        return decryptedString;
    }

    /**
     * Encrypt the input data with a key made from a new salt and the app key,
     * and store the salt along with the cipher text.
     *
     * @param inputData the string to be encrypted
     * @return a blob of data in the form of
     * {16byte salt}{remaining 'n' bytes are the cipher text}. The entire string is base64 encoded.
     */
    @SneakyThrows
    public String encrypt(String inputData) {
        // Null passes through, so decrypt(encrypt(null)) is null.
        if (inputData == null) {
            return null;
        }

        // A new salt on each call gives a new key, so the same input gives a different result each
        // time. The salt is stored in the output so decrypt can rebuild the key.
        byte[] salt = createSalt();

        byte[] key = mergeSaltAndAppKey(salt);

        byte[] cipherText = aesEncrypt(inputData, key);

        byte[] saltAndCipherText = combineSaltAndCiphertext(salt, cipherText);

        return base64Encode(saltAndCipherText);
    }

    /**
     * Make an AES encryption cipher to encrypt or decrypt data.
     *
     * @param key  The key used for encryption or decryption.
     * @param mode The AES encryption mode. ( Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE )
     * @return The initialized AES cipher.
     * @throws InvalidKeyException                If the wrong key is used during decryption.
     * @throws NoSuchAlgorithmException           If Java does not support AES encryption.
     * @throws NoSuchPaddingException             If it can't encrypt using the given key length.
     * @throws InvalidAlgorithmParameterException If the initialization vector is invalid. (Null vector
     *                                            will also throw this exception.)
     */
    @SneakyThrows
    Cipher makeCipher(byte[] key, int mode) {
        // The key is always 16 bytes because it comes from mergeSaltAndAppKey.
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher;
        cipher = Cipher.getInstance("AES/CTR/NoPadding");
        // The IV is the same on every call, so no IV is stored with the data. Only the salted key
        // changes between messages.
        cipher.init(mode, skeySpec, new IvParameterSpec(new byte[KEY_LENGTH_IN_BYTES]));
        return cipher;
    }

    /**
     * Byte i of the key is app_key[i] XOR salt[i]. Example: 0x0F ^ 0xF0 = 0xFF. decrypt must use
     * the same app key and the stored salt to get the same key back.
     */
    byte[] mergeSaltAndAppKey(byte[] salt) {
        byte[] key = new byte[KEY_LENGTH_IN_BYTES];
        // XOR salt with the app key
        for (int i = 0; i < KEY_LENGTH_IN_BYTES; i++) {
            key[i] = (byte) (app_key[i] ^ salt[i]);
        }
        return key;
    }
}
