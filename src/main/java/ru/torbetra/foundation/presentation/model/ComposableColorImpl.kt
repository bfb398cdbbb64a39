/*
 * Wraps a Compose Color; Context.resolve converts it with toArgb.
 */
package ru.torbetra.foundation.presentation.model

import androidx.compose.ui.graphics.Color

@JvmInline
internal value class ComposableColorImpl(val color: Color) : ColorUiModel
