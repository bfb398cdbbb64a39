package ru.telvolin.analytics.sdk2

/**
 * The emitters' idle timeout kept in [Configuration2.idleTimeout]: how long they wait after the last event before
 * sending a batch that is not full. The SDK names no value for it; HIGH waits as long as the config's other short
 * delay (logFpEventDelay, 5 s).
 */
enum class IdleTimeout(val seconds: Long) {
    HIGH(5)
}
