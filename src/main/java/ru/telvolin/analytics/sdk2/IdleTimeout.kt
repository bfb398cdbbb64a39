package ru.telvolin.analytics.sdk2

/** The emitters' idle-timeout level kept in [Configuration2.idleTimeout]. */
enum class IdleTimeout {
    HIGH
}
