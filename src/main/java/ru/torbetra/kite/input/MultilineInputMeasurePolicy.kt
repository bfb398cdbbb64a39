/*
 * Measures and places up to three optional children, found by the layout ids "Label", "TextField"
 * and "Placeholder", all at x = 0. The label's vertical offset, and the gap between the label and
 * the text, follow a progress value read from a State. Because that value is read inside measure,
 * the layout is redone whenever the state changes.
 */
package ru.torbetra.kite.input

import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.lerp
import kotlin.math.roundToInt

internal class MultilineInputMeasurePolicy(
    private val layoutParams: TextareaFieldLayoutParams,
    private val labelProgressState: State<Float>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Reading the state here, inside measurement, is what makes a change in progress trigger a
        // new layout pass.
        val labelProgress = labelProgressState.value
        // The minimum bounds are dropped so each child is measured at its natural size instead of
        // being stretched to the parent's minimum.
        val looseConstraints = constraints.copy(
            minWidth = 0,
            minHeight = 0,
        )

        val label = measurables.find { it.layoutId == "Label" }?.measure(looseConstraints)
        val text = measurables.find { it.layoutId == "TextField" }?.measure(looseConstraints)
        val placeholder = measurables.find { it.layoutId == "Placeholder" }?.measure(looseConstraints)

        val width = maxOf(
            constraints.minWidth,
            label?.width ?: 0,
            text?.width ?: 0,
            placeholder?.width ?: 0,
        )
        // The height is reserved with the largest of the three paddings, so it stays fixed while
        // the label moves; the label's own height is not added.
        val paddingForApproximateHeight = maxOf(
            layoutParams.paddingVerticalLabelOff,
            layoutParams.paddingVerticalLabelOnInteraction,
            layoutParams.paddingVerticalLabelOnDefault,
        ).roundToPx()
        // For example, with a padding of 12px, text 40px tall and a placeholder 20px tall, the
        // height is 12*2+40 = 64, unless minHeight is larger.
        val height = maxOf(
            constraints.minHeight,
            paddingForApproximateHeight * 2 + maxOf(
                text?.height ?: 0,
                placeholder?.height ?: 0,
            ),
        )

        return layout(width, height) {
            var textFieldY: Int
            if (label != null) {
                // The label slides between its default and interaction offsets as the progress goes from 0 to 1.
                val labelY = lerp(
                    start = layoutParams.paddingVerticalLabelOnDefault.roundToPx(),
                    stop = layoutParams.paddingVerticalLabelOnInteraction.roundToPx(),
                    fraction = labelProgress,
                )

                label.placeRelative(0, labelY)

                // The label's height is scaled by progress, so the text starts at labelY at 0 and
                // sits fully below the label at 1; for example, labelY 8, label height 20 and
                // progress 0.5 give 18.
                textFieldY = labelY + (label.height * labelProgress).roundToInt()
            } else {
                textFieldY = layoutParams.paddingVerticalLabelOff.roundToPx()
            }

            // The placeholder takes the same position as the text.
            placeholder?.placeRelative(0, textFieldY)
            text?.placeRelative(0, textFieldY)
        }
    }
}
