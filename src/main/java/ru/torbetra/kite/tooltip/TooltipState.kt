package ru.torbetra.kite.tooltip

import androidx.compose.foundation.MutatePriority

/**
 * Visibility of a tooltip shown by [TooltipBox]: [show] keeps it on screen until it is dismissed
 * (persistent) or its duration runs out, [dismiss] hides it, [onDispose] ends a pending [show].
 */
interface TooltipState {
    val isVisible: Boolean
    val isPersistent: Boolean

    suspend fun show(mutatePriority: MutatePriority = MutatePriority.Default)

    fun dismiss()

    fun onDispose()
}
