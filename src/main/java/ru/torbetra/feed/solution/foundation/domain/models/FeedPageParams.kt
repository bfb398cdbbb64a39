/*
 * Paging window of offset and limit, both defaulting to zero, and Serializable.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

data class FeedPageParams(
    val offset: Int = 0,
    val limit: Int = 0
) : Serializable
