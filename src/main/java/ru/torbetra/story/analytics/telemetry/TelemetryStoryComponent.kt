/*
 * Label value naming which part of stories a metric refers to.
 */
package ru.torbetra.story.analytics.telemetry

enum class TelemetryStoryComponent(val value: String) {
    PREVIEW("preview"),
    CONTENT("content")
}
