package ru.telvolin.analytics.sdk2

import java.util.UUID
import kotlin.math.pow

internal fun generateUuid(): String = UUID.randomUUID().toString()

/** A UUID in its canonical 36-character text form. */
internal fun String.isUuid(): Boolean =
    length == 36 && runCatching { UUID.fromString(this) }.isSuccess

internal fun validateId(id: String?): String? {
    if (id != null && id.isUuid()) {
        return id
    }
    return null
}

internal fun generateTimeBasedId(): Long {
    // Whole seconds in the high digits, a random nanosecond part in the low ones
    val prefix: Long = System.currentTimeMillis() / 1000 * 1_000_000_000L
    // Example: at 1000 s the prefix is 1000000000000, and the suffix adds 0 to 999999999.
    val suffixSeed: Long = (0L..999_999_999L).random()
    return prefix + suffixSeed
}

internal fun generateRandomNumericId(): String {
    val min = 10.0.pow(8)
    // Keeps the upper bound above the lower one
    val max = if (922337202 <= min) min.toInt() + 1 else 922337202
    // min is 100000000 and max is nine digits, so this part is always nine digits.
    val firstIntSeed: Int = (min.toInt()..max).random()
    val secondIntSeed: Long = System.currentTimeMillis() / 1000
    return "$firstIntSeed$secondIntSeed"
}
