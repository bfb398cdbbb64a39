/*
 * Enum with exactly two values, FORWARD and BACKWARD, for deep links.
 */
package ru.torbetra.links.domain.models

enum class DeepLinkDirection {

    FORWARD, BACKWARD

}
