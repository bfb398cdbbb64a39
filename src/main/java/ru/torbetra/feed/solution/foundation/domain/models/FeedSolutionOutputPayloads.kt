/*
 * Holds the string key for the launch BDUI block UUID output payload.
 */
package ru.torbetra.feed.solution.foundation.domain.models

object FeedSolutionOutputPayloads {
    const val LAUNCH_BDUI_BLOCK_UUID: String = "launch_bdui_block_uuid"
}
