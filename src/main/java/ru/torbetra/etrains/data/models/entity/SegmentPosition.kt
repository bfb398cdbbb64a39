/*
 * Names two segment positions, first and last; there is no middle value.
 */
package ru.torbetra.etrains.data.models.entity

enum class SegmentPosition {
    FIRST, LAST
}
