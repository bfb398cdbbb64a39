/*
 * Feed display modes, each paired with its lowercase string value.
 */
package ru.torbetra.links.domain.models

enum class FeedRepresentation(val value: String) {
    MAP("map"),
    LIST("list")
}
