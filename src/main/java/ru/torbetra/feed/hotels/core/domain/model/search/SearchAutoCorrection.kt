/*
 * Lists the automatic corrections that HotelsSearchParams can record as applied.
 */
package ru.torbetra.feed.hotels.core.domain.model.search

enum class SearchAutoCorrection {
    CHECKOUT_DATE_SUBSTITUTION,
    ONE_NIGHT_CORRECTION
}
