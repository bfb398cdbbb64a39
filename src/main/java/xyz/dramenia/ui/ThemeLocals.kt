/*
 * Composition-local DialogActions; readers with no provider get one built from EmptyCallback and
 * EmptyStringConsumer.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

internal val localTheme: ProvidableCompositionLocal<DialogActions> =
    compositionLocalOf { DialogActions(EmptyCallback, EmptyStringConsumer) }
