package ru.torbetra.kite.input

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Параметры вертикальных отступов [TextareaField].
 */
@Immutable
public data class TextareaFieldLayoutParams(
    /** Вертикальные паддинги при `labelPosition = Off`. */
    val paddingVerticalLabelOff: Dp,
    /** Вертикальные паддинги внутри при `labelPosition = On` и `interactionState = Default`. */
    val paddingVerticalLabelOnDefault: Dp,
    /** Вертикальные паддинги внутри при `labelPosition = On` и `interactionState ∈ {Pressed, Focused}`. */
    val paddingVerticalLabelOnInteraction: Dp,
)
