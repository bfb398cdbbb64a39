/*
 * Provides the label-value list contrast through composition, falling back to Medium when no value
 * is provided.
 */
@file:JvmName("LabelValueListContrastKt")

package ru.torbetra.kite.cell

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

internal val LocalLabelValueListContrast: ProvidableCompositionLocal<LabelValueListContrast> =
    compositionLocalOf { LabelValueListContrast.Medium }
