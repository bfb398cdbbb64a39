package ru.torbetra.feed.hotels.core.domain.usecase.filter

/**
 * Resets hotel filters
 */
interface ResetHotelsFiltersUc {
    /**
     * Suspending, so callers must run it from a coroutine.
     */
    suspend operator fun invoke()
}
