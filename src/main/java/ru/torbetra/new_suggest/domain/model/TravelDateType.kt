/*
 * Two date kinds, FORWARD and BACKWARD, held in TravelDate's dateType.
 */
package ru.torbetra.new_suggest.domain.model

enum class TravelDateType {
    FORWARD,
    BACKWARD,
}
