/*
 * Computes state transitions: updateWithRequest when a load starts, then updateWithPage on success
 * or updateWithError on failure, while mapDataNotNull converts items and keeps the state kind.
 * Each function returns a state object rather than changing the receiver.
 */
@file:JvmName("PagerStateKt")

package ru.torbetra.feed.hotels.core.domain.pagination

/**
 * Items mapped to null are dropped, so lists can shrink; keys and errors carry over.
 */
fun <Key, Data1, Error, Data2> PagerState<Key, Data1, Error>.mapDataNotNull(
    mapData: (Data1) -> Data2?
): PagerState<Key, Data2, Error> {
    return when (this) {
        is PagerState.Data<Key, Data1> -> {
            PagerState.Data(
                nextPageKey,
                value.mapNotNull { mapData(it) }
            )
        }

        PagerState.Initial -> PagerState.Initial
        PagerState.Reloading -> PagerState.Reloading
        is PagerState.ReloadingError -> this
        is PagerState.LoadingNext<Key, Data1> -> {
            PagerState.LoadingNext(
                loadingPageKey,
                value.mapNotNull { mapData(it) }
            )
        }

        is PagerState.LoadingNextError<Key, Data1, Error> -> {
            PagerState.LoadingNextError(
                failedPageKey,
                error,
                value.mapNotNull { mapData(it) }
            )
        }
    }
}

fun <Key, DataType, Error> PagerState<Key, DataType, Error>.updateWithError(
    error: Error
): PagerState<Key, DataType, Error> {
    // Only LoadingNext keeps its items, becoming LoadingNextError; any other state, Data included,
    // becomes ReloadingError without items.
    return when(this) {
        is PagerState.LoadingNext<Key, DataType> -> PagerState.LoadingNextError(
            loadingPageKey,
            error,
            value
        )
        else -> PagerState.ReloadingError(
            error
        )
    }
}

/**
 * Item-holding states append the page, so two items plus a three-item page give five; other states
 * start from the page alone.
 */
fun <Key, DataType, Error> PagerState<Key, DataType, Error>.updateWithPage(
    page: Page<Key, DataType>
): PagerState.Data<Key, DataType> {
    return when (this) {
        is PagerState.Data<Key, DataType> -> PagerState.Data(page.nextKey, value + page.data)
        is PagerState.LoadingNext<Key, DataType> -> PagerState.Data(page.nextKey, value + page.data)
        is PagerState.LoadingNextError<Key, DataType, Error> -> PagerState.Data(page.nextKey, value + page.data)
        else -> PagerState.Data(page.nextKey, page.data)
    }
}

fun <Key, DataType, Error> PagerState<Key, DataType, Error>.updateWithRequest(
    request: PageSourceRequest<Key>,
): PagerState<Key, DataType, Error> {
    // A Reload request always yields Reloading and drops the items.
    return when (request) {
        is PageSourceRequest.Next -> {
            // Data starts loading at the request key; LoadingNextError retries its own failed key
            // instead; LoadingNext stays as it is; other states start loading with no items.
            when (this) {
                is PagerState.Data<Key, DataType> -> PagerState.LoadingNext(request.key, value)
                is PagerState.LoadingNextError<Key, DataType, Error> -> PagerState.LoadingNext(
                    failedPageKey,
                    value
                )

                is PagerState.LoadingNext<Key, DataType> -> this
                else -> PagerState.LoadingNext(request.key, listOf())
            }
        }

        is PageSourceRequest.Reload -> PagerState.Reloading
    }
}
