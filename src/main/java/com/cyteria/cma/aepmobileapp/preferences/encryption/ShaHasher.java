package com.cyteria.cma.aepmobileapp.preferences.encryption;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import lombok.SneakyThrows;

/**
 * Hashes data using a SHA hashing algorithm.
 */
public class ShaHasher {
    /**
     * Each byte becomes two uppercase hex digits, so a negative byte -1 gives "FF". Example:
     * {0x0A, -1} gives "0AFF".
     */
    private static final String HEX_FORMAT = "%02X";
    private final MessageDigestFactory factory = new MessageDigestFactory();
    /**
     * Created when this object is constructed, so a missing algorithm throws at construction. The
     * one MessageDigest is shared by every hash call and is not thread-safe.
     */
    private final MessageDigest messageDigest = factory.createShaDigest();

    /**
     * Convert a byte array into a hexadecimal string.
     *
     * @param bytes The bytes to be converted into a hexadecimal string.
     * @return the string encoded representation of the bytes.
     */
    @NonNull
    private String toHexString(@NonNull byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        for (byte aByte : bytes) {
            stringBuilder.append(String.format(HEX_FORMAT, aByte));
        }
        return stringBuilder.toString();
    }

    /**
     * Hashes the given text with SHA and returns the hash as a hexadecimal string.
     *
     * @param textToHash The value we wish to hash.
     * @return The hashed string. (A One way hash. You will NOT be able to decrypt this)
     */
    public String hash(@NonNull String textToHash) {
        // digest() resets the digest after each call, so each hash starts fresh.
        return toHexString(messageDigest.digest(textToHash.getBytes()));
    }

    static class MessageDigestFactory {
        @SneakyThrows
        MessageDigest createShaDigest() {
            return MessageDigest.getInstance("SHA");
        }
    }
}
