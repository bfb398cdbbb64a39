/*
 * Holds the composition local that supplies a DialogState to composables. A default state is used
 * when none is provided.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy

internal object CompositionLocals {
    val appLocal: ProvidableCompositionLocal<DialogState> =
        compositionLocalOf(structuralEqualityPolicy(), DefaultLocalFactory)
}
