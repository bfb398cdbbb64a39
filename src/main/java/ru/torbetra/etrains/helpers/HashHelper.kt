package ru.torbetra.etrains.helpers

import ru.torbetra.etrains.util.Text

private const val SIGNATURE_SALT = "SIGNATURE_SALT"

/**
 * Signature of a schedule request: MD5 of the salt followed by the values in the given order
 * (null counts as empty), sent with the same timestamp that is among the values.
 */
fun createHash(vararg values: String?): String = Text.md5(SIGNATURE_SALT + values.joinToString("") { it ?: "" })
