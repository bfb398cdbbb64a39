/*
 * Failure kinds for loading stories by id: no connection, or another error.
 */
package ru.torbetra.story.domain.model.error

interface StoriesListError {
    data object NoInternet : StoriesListError

    data class Unknown(
        val throwable: Throwable,
    ) : StoriesListError
}
