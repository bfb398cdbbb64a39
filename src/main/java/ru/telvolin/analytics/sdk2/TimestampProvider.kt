package ru.telvolin.analytics.sdk2

/** The event timestamp sent to the intake: milliseconds since the epoch, as text. */
internal object TimestampProvider {
    fun currentTimestamp(): String = System.currentTimeMillis().toString()
}
