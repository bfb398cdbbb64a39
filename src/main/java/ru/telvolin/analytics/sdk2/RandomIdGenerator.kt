/*
 * Produces 30-character identifiers, each character picked with Random.Default from the 62 ASCII
 * letters and digits.
 */
package ru.telvolin.analytics.sdk2

import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

object RandomIdGenerator {
    private val counter = AtomicInteger(0)

    @JvmStatic
    fun generateRandomId(): String {
        val charPool : List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val randomString = (1..30)
            .map { charPool.random(Random.Default) }
            .joinToString("");
        return randomString
    }
}
