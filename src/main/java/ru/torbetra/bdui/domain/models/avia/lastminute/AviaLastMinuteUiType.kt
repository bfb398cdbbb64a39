/*
 * Enumerates the two UI variants, MONO_AVIA and PTT.
 */
package ru.torbetra.bdui.domain.models.avia.lastminute

enum class AviaLastMinuteUiType {
    MONO_AVIA,
    PTT,
}
