/*
 * Supplies LocalOffsetState's default: every invocation returns a separate mutable state
 * initialised to Offset.Zero.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

object OffsetStateFactory : () -> MutableState<Offset> {
    override fun invoke(): MutableState<Offset> =
        mutableStateOf(Offset.Zero)
}
