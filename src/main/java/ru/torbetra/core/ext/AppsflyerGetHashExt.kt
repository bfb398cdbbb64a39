/*
 * Hashes the string's UTF-8 bytes with SHA-256 into lowercase hex.
 */
package ru.torbetra.core.ext

import java.security.MessageDigest

fun String.getHash(): String {
    val b = StringBuilder()
    try {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(toByteArray())
        for (d in digest.digest()) {
            val h = Integer.toHexString(0xFF and d.toInt())
            // Pads bytes below 0x10, e.g. 0x0a becomes "0a", keeping two characters each.
            if (h.length < 2) b.append('0')
            b.append(h)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return b.toString()
}
