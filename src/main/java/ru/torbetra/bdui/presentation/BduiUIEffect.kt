/*
 * Defines four UI effect cases in a sealed interface, so a when over them can be exhaustive.
 */
package ru.torbetra.bdui.presentation

import java.util.UUID

import ru.torbetra.bdui.domain.models.Action

sealed interface BduiUIEffect {
    /**
     * duration defaults to 3000, and actionText and action default to null.
     */
    data class ShowSnackBar(
        val text: String,
        val duration: Int = 3000,
        val actionText: String? = null,
        val action: (() -> Unit)? = null
    ) : BduiUIEffect

    data class ScrollToElement(
        val uuid: UUID,
        val idx: Int
    ) : BduiUIEffect

    data class CopyToBuffer(val text: String, val message: String) : BduiUIEffect
    data class GetSystemPermission(val category: Action.System.Category) : BduiUIEffect
}
