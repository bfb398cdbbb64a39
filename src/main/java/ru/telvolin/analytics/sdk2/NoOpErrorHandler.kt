package ru.telvolin.analytics.sdk2

// Ignores the given error

internal object NoOpErrorHandler : (Throwable) -> Unit {
    /**
     * Swallows every throwable, with no logging and no rethrow.
     */
    override fun invoke(it: Throwable) {
    }
}
