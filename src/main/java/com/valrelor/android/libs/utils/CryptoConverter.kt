/*
 * Hashes a string's UTF-8 bytes with MD5, SHA-1 or SHA-256, giving 32, 40 or 64 hex characters.
 */
package com.valrelor.android.libs.utils

import java.security.MessageDigest

/**
 * Hex digests (lower case) of the UTF-8 bytes of a string.
 */
object CryptoConverter {

    @JvmStatic
    fun toMd5(value: String): String = hash("MD5", value)

    @JvmStatic
    fun toSHA1(value: String): String = hash("SHA-1", value)

    @JvmStatic
    fun toSHA256(value: String): String = hash("SHA-256", value)

    /**
     * Gets a fresh MessageDigest on every call. %02x prints a negative byte as its unsigned value,
     * so -1 gives ff and 5 gives 05.
     */
    private fun hash(algorithm: String, value: String): String =
        MessageDigest.getInstance(algorithm)
            .digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
