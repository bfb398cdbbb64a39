/*
 * Single-action contract for asking the hotels feed to retry filtering.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.filter

fun interface RetryHotelsFilteringUc {
    suspend operator fun invoke()
}
