/*
 * States of a paged list: loaded items, a next page that is loading or has failed with its items
 * kept, and item-less initial, reloading or reload-failed states.
 */
package ru.torbetra.feed.hotels.core.domain.pagination

sealed interface PagerState<out Key, out DataType, out Error> {

    data class Data<Key, DataType>(
        val nextPageKey: Key?,
        val value: List<DataType>
    ) : PagerState<Key, DataType, Nothing>

    data class ReloadingError<Error>(val error: Error) : PagerState<Nothing, Nothing, Error>

    data class LoadingNext<Key, DataType>(
        val loadingPageKey: Key,
        val value: List<DataType>
    ) : PagerState<Key, DataType, Nothing>

    data class LoadingNextError<Key, DataType, Error>(
        val failedPageKey: Key,
        val error: Error,
        val value: List<DataType>
    ) : PagerState<Key, DataType, Error>

    /**
     * Starting state before any request; its Nothing type parameters let it fit every PagerState
     * through covariance.
     */
    object Initial : PagerState<Nothing, Nothing, Nothing>

    object Reloading : PagerState<Nothing, Nothing, Nothing>

}
