/*
 * Failure kinds for loading a story feed: no connection, not found, or another error carrying its
 * cause.
 */
package ru.torbetra.story.domain.model.error

sealed interface StoriesFeedError {
    data object NoInternet : StoriesFeedError

    data class NotFound(
        val throwable: Throwable,
    ) : StoriesFeedError

    data class Unknown(
        val throwable: Throwable,
    ) : StoriesFeedError
}
