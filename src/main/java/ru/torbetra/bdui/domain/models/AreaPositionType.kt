package ru.torbetra.bdui.domain.models

/**
 * Defines of area position on the screen,
 */
sealed interface AreaPositionType {
    /**
     * Positioned at the bottom of the screen, under the bottom sticky sheet.
     * Cannot be scrolled (positioned outside of the scrollable content).
     */
    data object Unknown : AreaPositionType

    /**
     * Positioned at the bottom of the screen, under the bottom sticky sheet.
     * Cannot be scrolled (positioned outside of the scrollable content).
     */
    data object Bottom : AreaPositionType

    /**
     * Areas between header and footer.
     */
    data object Middle :  AreaPositionType

    /**
     * Positioned at the full screen.
     */
    data object Full : AreaPositionType

    /**
     * Positioned under the top sticky sheet, but NOT scrolled with it (positioned
     * outside the scrollable content).
     */
    data object Top : AreaPositionType

    /**
     * Adding another type here makes every exhaustive when over AreaPositionType fail to compile
     * until the new case is handled.
     */
    data object Custom : AreaPositionType
}
