package ru.torbetra.bdui.domain.models

sealed interface AreaResult {

    /**
     * There is something wrong with the area, cannot be displayed.
     */
    data class Error(val areaName: AreaName): AreaResult

    /**
     * The area is ready and contains non-empty data.
     */
    data class Data(val area: Area): AreaResult

    /**
     * The area is ready, but must NOT be displayed. Contains data, but it is empty.
     */
    @JvmInline
    value class Empty(val areaName: AreaName): AreaResult

    /**
     * nonErrorResult never yields Error.
     */
    companion object {

        /**
         * Returns an [AreaResult.Data] if the data is not empty, otherwise returns an [AreaResult.Empty].
         *
         * @param area The area
         * @return The AreaResult
         */
        fun nonErrorResult(area: Area): AreaResult {
            // Emptiness depends only on the sections list, so an area with any sections becomes
            // Data whatever they contain.
            return if (area.sections.isEmpty()) {
                Empty(areaName = area.name)
            } else {
                Data(area)
            }
        }
    }
}
