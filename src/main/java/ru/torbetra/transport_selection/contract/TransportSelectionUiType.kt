package ru.torbetra.transport_selection.contract

/**
 * Тип UI для обертывания плагином
 */

@Suppress("UnnecessaryInterfaceDeclaration", "unused")
sealed interface TransportSelectionUiType {
    /**
     * The only UI type, so an exhaustive when over this sealed interface needs just this branch.
     */
    data object StandardCarousel : TransportSelectionUiType
}
