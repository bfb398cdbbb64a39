/*
 * Supplies the account id string the feed works with, on demand.
 */
package ru.torbetra.feed.solution.foundation.domain.provider

interface FeedAccountIdProvider {
    fun provide(): String
}
