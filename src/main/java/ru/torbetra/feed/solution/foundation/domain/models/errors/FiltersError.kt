/*
 * Filter error kind, grouped with other feed errors through FeedErrors.
 */
package ru.torbetra.feed.solution.foundation.domain.models.errors

enum class FiltersError : FeedErrors {
    NO_AVAILABLE_OFFERS
}
