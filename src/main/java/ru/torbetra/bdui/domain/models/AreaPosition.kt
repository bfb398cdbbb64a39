package ru.torbetra.bdui.domain.models

/**
 * Defines area position on the screen,
 *
 * @property type a [AreaPositionType] of area
 * @property index an index of the area in the chain
 */
data class AreaPosition(val type: AreaPositionType, val index: Int? = null) {
    companion object {
        /**
         * Shared value with Unknown type and a null index.
         */
        val unknown = AreaPosition(AreaPositionType.Unknown)
    }
}
