package ru.torbetra.kite.icon

import androidx.compose.runtime.Composable

/**
 * Declares one composable invoke() that implementations use to emit label content.
 */
interface RichIconLabelSlot {

    @Composable
    fun invoke()
}
