/*
 * Lays out a single-line input from children found by layoutId: a required "TextField" and
 * optional "Label" and "Placeholder". The label moves with an animation progress read from the
 * shared State, running from 0 to 1. measure reads the progress once and measures the label first,
 * because the label's height shrinks the constraints for the text field and placeholder. The sizes
 * then go to calculateWidth and calculateHeight, and place positions the children. The four
 * intrinsic overrides go through intrinsicWidth and intrinsicHeight, which use the same size
 * helpers with ZeroConstraints, so no minimum size is added.
 */
package ru.torbetra.kite.input

import androidx.compose.runtime.State
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import androidx.compose.ui.util.lerp
import kotlin.math.max

internal class SingleLineInputMeasurePolicy(
    private val animationProgressState: State<Float>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Read once per pass so that size and placement use the same progress; because it is read
        // during measure, a change in progress triggers a new measure.
        val animationProgress = animationProgressState.value
        // Minimums are cleared so the label reports its own size; under a fixed 200×56 constraint,
        // an 80×20 label stays 80×20.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        // Null when no child has the Label id; the OrZero getters then treat its size as 0.
        val labelPlaceable = measurables
            .firstOrNull { it.layoutId == "Label" }?.measure(looseConstraints)

        /**
         * Смещаем констрейнты для поля ввода вниз на половину лейбла
         */
        val textFieldConstraints = constraints
            .offset(vertical = -max(labelPlaceable.heightOrZero / 2, 0))
            .copy(minHeight = 0)

        // first throws if no child has the TextField id, so that child is required. The field
        // keeps its natural height under a reduced maximum: with a maxHeight of 100 and a 20px
        // label, it gets at most 90.
        val textFieldPlaceable = measurables
            .first { it.layoutId == "TextField" }.measure(textFieldConstraints)

        // The placeholder shares the field's reduced height limit, but with minWidth cleared so
        // that a short hint is not stretched to the container's minimum width.
        val placeholderPlaceable = measurables
            .firstOrNull { it.layoutId == "Placeholder" }?.measure(textFieldConstraints.copy(minWidth = 0))

        // Uses the widest of the three children, never less than constraints.minWidth.
        val width = calculateWidth(
            textFieldPlaceableWidth = textFieldPlaceable.width,
            labelPlaceableWidth = labelPlaceable.widthOrZero,
            placeholderPlaceableWidth = placeholderPlaceable.widthOrZero,
            constraints = constraints,
        )

        // Height grows with the label's animated share; a 40px field, a 20px label and progress
        // 0.5 give 40 + 10 = 50.
        val height = calculateHeight(
            textFieldHeight = textFieldPlaceable.height,
            labelHeight = labelPlaceable.heightOrZero,
            placeholderHeight = placeholderPlaceable.heightOrZero,
            constraints = constraints,
            animationProgress = animationProgress,
        )

        return layout(width, height) {
            place(
                totalHeight = height,
                textFieldPlaceable = textFieldPlaceable,
                labelPlaceable = labelPlaceable,
                placeholderPlaceable = placeholderPlaceable,
                animationProgress = animationProgress,
            )
        }
    }

    /**
     * The four intrinsic overrides differ only in the intrinsic query they pass to each child.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        intrinsicWidth(
            measurables,
            height,
        ) { measurable, h -> measurable.minIntrinsicWidth(h) }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        intrinsicHeight(
            measurables,
            width,
        ) { measurable, w -> measurable.minIntrinsicHeight(w) }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        intrinsicWidth(
            measurables,
            height,
        ) { measurable, h -> measurable.maxIntrinsicWidth(h) }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        intrinsicHeight(
            measurables,
            width,
        ) { measurable, w -> measurable.maxIntrinsicHeight(w) }

    /**
     * Asks each child for its width at the given height, using 0 for a missing optional child, and
     * takes the widest; ZeroConstraints has minWidth 0, so there is no floor.
     */
    private fun intrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
        intrinsicMeasurer: (IntrinsicMeasurable, Int) -> Int,
    ): Int {
        val textFieldWidth = measurables
            .first { it.layoutId == "TextField" }
            .run { intrinsicMeasurer(this, height) }
        val labelWidth = measurables
            .firstOrNull { it.layoutId == "Label" }
            .run { if (this != null) intrinsicMeasurer(this, height) else 0 }
        val placeholderWidth = measurables
            .firstOrNull { it.layoutId == "Placeholder" }
            .run { if (this != null) intrinsicMeasurer(this, height) else 0 }

        return calculateWidth(textFieldWidth, labelWidth, placeholderWidth, ZeroConstraints)
    }

    /**
     * Applies measure's height rule to intrinsic queries: each child is asked at the given width,
     * and the label's added share scales with the current progress, so the reported height changes
     * while the animation runs.
     */
    private fun intrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
        intrinsicMeasurer: (IntrinsicMeasurable, Int) -> Int,
    ): Int {
        val animationProgress = animationProgressState.value

        val labelHeight = measurables
            .firstOrNull { it.layoutId == "Label" }
            .run {
                if (this != null) {
                    val labelWidth = lerp(width, width, animationProgress)
                    intrinsicMeasurer(this, labelWidth)
                } else {
                    0
                }
            }
        val textFieldHeight = measurables
            .first { it.layoutId == "TextField" }
            .run { intrinsicMeasurer(this, width) }
        val placeholderHeight = measurables
            .firstOrNull { it.layoutId == "Placeholder" }
            .run { if (this != null) intrinsicMeasurer(this, width) else 0 }

        return calculateHeight(textFieldHeight, labelHeight, placeholderHeight, animationProgress, ZeroConstraints)
    }
}
