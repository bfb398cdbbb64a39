package ru.torbetra.kite.snackbar

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.ui.unit.IntSize

/**
 * Якоря перетаскивания: раскрытое положение сверху, скрытое - ниже на высоту сообщения и отступ
 */
internal class ContentAnimationAnchors(
    private val size: IntSize,
    private val paddingPx: Float
) : (DraggableAnchorsConfig<DragValue>) -> Unit {
    override fun invoke(config: DraggableAnchorsConfig<DragValue>) {
        with(config) {
            DragValue.Expanded at 0f
            // Hidden lies one height plus the top padding below Expanded, e.g. height 120 and
            // padding 16 give 136.
            DragValue.Hidden at size.height + paddingPx
        }
    }
}
