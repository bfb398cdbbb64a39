/*
 * Label values written as error_id in the stories_error telemetry counter.
 */
package ru.torbetra.story.analytics.telemetry

enum class TelemetryStoryError(val value: String) {
    PARSE("parse"),
    HTTP_400("http_400"),
    HTTP_500("http_500"),
    TIMEOUT("timeout"),
    IMAGE("image"),
    EMPTY("empty")
}
