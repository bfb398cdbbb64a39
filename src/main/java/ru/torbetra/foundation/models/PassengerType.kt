/*
 * Three passenger categories that VoyagerKt maps to fare multipliers for each transport.
 */
package ru.torbetra.foundation.models

enum class PassengerType {
    ADULT,
    CHILD,
    INFANT
}
