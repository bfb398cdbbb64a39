/*
 * Provides the composition-wide ValueProvider, defaulting to a new LocalValue.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalValues: ProvidableCompositionLocal<ValueProvider> = staticCompositionLocalOf { LocalValue() }
