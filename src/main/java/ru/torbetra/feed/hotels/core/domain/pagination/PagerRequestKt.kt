@file:JvmName("PagerRequestKt")

package ru.torbetra.feed.hotels.core.domain.pagination

/**
 * Turns a pager request into a page source request for the given state,
 * or returns null when nothing should be loaded.
 */
fun <Key, DataType, Error> PagerRequest.toPageSourceRequest(
    pagerState: PagerState<Key, DataType, Error>,
    pageSize: Int
): PageSourceRequest<Key>? {
    return when (this) {
        PagerRequest.LoadNext -> {
            when (pagerState) {
                is PagerState.Data -> pagerState.nextPageKey?.let {
                    PageSourceRequest.Next(it, pageSize)
                }

                else -> null
            }
        }

        PagerRequest.Reload ->
            when (pagerState) {
                is PagerState.Reloading -> null
                else -> PageSourceRequest.Reload(pageSize)
            }

        PagerRequest.ReloadNext ->
            when (pagerState) {
                is PagerState.LoadingNextError -> {
                    // Retries with the failed key; in any other state a retry does nothing.
                    PageSourceRequest.Next(pagerState.failedPageKey, pageSize)
                }

                else -> null
            }
    }
}
