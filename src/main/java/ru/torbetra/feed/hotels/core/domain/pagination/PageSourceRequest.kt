/*
 * Says what to fetch: the page at a given key, or a fresh reload; both carry a page size.
 */
package ru.torbetra.feed.hotels.core.domain.pagination

sealed interface PageSourceRequest<out Key> {

    val pageSize: Int

    data class Next<Key>(
        val key: Key,
        override val pageSize: Int
    ) : PageSourceRequest<Key>

    data class Reload(
        override val pageSize: Int
    ) : PageSourceRequest<Nothing>

}
