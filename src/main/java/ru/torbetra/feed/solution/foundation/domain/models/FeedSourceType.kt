/*
 * Lists the source kinds a feed search can come from.
 */
package ru.torbetra.feed.solution.foundation.domain.models

enum class FeedSourceType {
    PTT,
    MONO_AVIA,
    MONO_TRAINS,
    MONO_BUS,
    MONO_ETRAIN
}
