/*
 * Converts between hex strings and byte arrays.
 */
package ru.torbetra.etrain_tickets_solution_core.data.nfc.apdu

fun String.decodeHex(): ByteArray {
    // An odd-length string drops its last digit, so "abc" decodes to the single byte 0xab; non-hex
    // characters make toInt(16) throw.
    val validHex = if (length % 2 == 0) this else substring(0, length - 1)
    return validHex.chunked(2)
        .map { it.toInt(16).toByte() }
        .toByteArray()
}

fun ByteArray.toHex(): String = joinToString(
    separator = ""
) { byte -> "%02x".format(byte) }
