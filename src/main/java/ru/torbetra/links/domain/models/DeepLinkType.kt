/*
 * Enumerates deep link kinds: four named destinations plus an UNKNOWN value.
 */
package ru.torbetra.links.domain.models

enum class DeepLinkType {
    DETAILS,
    FEED,
    NOTIFICATIONS,
    CALENDAR,
    UNKNOWN
}
