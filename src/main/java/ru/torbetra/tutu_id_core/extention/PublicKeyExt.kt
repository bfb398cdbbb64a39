/*
 * Builds an RSA PUBLIC KEY PEM string by Base64-encoding the key's encoded bytes, stripping a
 * fixed prefix and wrapping the rest in begin and end markers.
 */
package ru.torbetra.tutu_id_core.extention

import android.util.Base64

import java.security.PublicKey

private const val BEGIN_PUBLIC_KEY = "-----BEGIN RSA PUBLIC KEY-----"
private const val END_PUBLIC_KEY = "-----END RSA PUBLIC KEY-----"

internal fun PublicKey.toPEM(): String {
    val base64 = encoded.encodeToStringBase64().toOldRsa()

    return buildString {
        append(BEGIN_PUBLIC_KEY)
        appendLine()
        append(base64)
        // Base64.DEFAULT output wraps lines and ends with a newline, so the end marker lands on
        // its own line without an appendLine.
        append(END_PUBLIC_KEY)
    }
}

private fun ByteArray.encodeToStringBase64(): String = Base64.encodeToString(this, Base64.DEFAULT)

// Drops the first 32 characters of the encoded key
private fun String.toOldRsa(): String = removeRange(0..31)
