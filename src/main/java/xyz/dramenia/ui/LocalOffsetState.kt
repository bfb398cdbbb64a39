/*
 * Composition local of mutable Offset state, defaulting to a new one from OffsetStateFactory.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.geometry.Offset

val LocalOffsetState = compositionLocalOf<MutableState<Offset>>(defaultFactory = OffsetStateFactory)
