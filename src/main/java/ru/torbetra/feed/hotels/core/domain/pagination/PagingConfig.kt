/*
 * Wraps a page size in an inline value class that rejects zero or negative sizes when it is built.
 */
package ru.torbetra.feed.hotels.core.domain.pagination

@JvmInline
public value class PagingConfig(
    public val pageSize: Int,
) {

    init {
        // require throws IllegalArgumentException, so PagingConfig(0) or PagingConfig(-5) fails at
        // construction.
        require(pageSize > 0) { "PagerConfig.pageSize must be positive non-zero number" }
    }

    public companion object {

        public val DEFAULT: PagingConfig = PagingConfig(20)
    }
}
