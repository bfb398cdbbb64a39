package ru.telvolin.analytics.sdk2

/**
 * Returns a new ElapsedClock on every call; instances are not shared.
 */
object ComponentFactory : () -> ElapsedClock {
    override fun invoke(): ElapsedClock = ElapsedClock()
}
