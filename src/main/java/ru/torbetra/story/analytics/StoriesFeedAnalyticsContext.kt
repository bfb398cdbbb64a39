/*
 * The feed name and optional BDUI info that user-way feed events carry.
 */
package ru.torbetra.story.analytics

import ru.torbetra.story.solution.StoriesBduiInfo

data class StoriesFeedAnalyticsContext(
    val feed: String?,
    val storiesBduiInfo: StoriesBduiInfo?,
)
