/*
 * Tells a feed opened through an app link from a regular launch.
 */
package ru.torbetra.feed.solution.foundation.domain.models

enum class FeedLaunchMode {
    APPLINK, REGULAR
}
