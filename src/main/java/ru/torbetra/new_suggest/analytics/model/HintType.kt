/*
 * Enumerates four hint kinds; unlike ElementNameUserWay entries, these carry no analytics string.
 */
package ru.torbetra.new_suggest.analytics.model

enum class HintType {
    GEO_POSITION,
    POPULAR,
    HISTORY,
    CHECK_GEO
}
