package ru.torbetra.kite.slider

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import kotlin.math.abs
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Handles [KeyEvent]s to change the slider [value], while advancing the value by the correct step
 * depending on slider's [steps], [valueRange] and layout direction [isRtl]
 *
 * @param enabled if false, key events are not handled
 * @param steps slider's intervals, 0 indicates the slider is continuous without discrete steps
 * @param valueRange range of possible values reachable by the slider handle
 * @param value function that returns current value of the slider handle
 * @param onValueChange lambda to be invoked when value of the slider has changed due to key being pressed.
 * @param onValueChangeFinished lambda to be invoked when value change has ended by releasing the related key
 * @param isRtl if true, the left and right arrow keys change the value in the opposite direction
 */
internal fun Modifier.slideOnKeyEvent(
    enabled: Boolean,
    steps: Int,
    valueRange: ClosedFloatingPointRange<Float>,
    value: () -> Float,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
    isRtl: Boolean,
): Modifier {
    fun calculateStep(): Float {
        // The number of discrete intervals matches steps+1.
        // With no steps (continuous), use a fixed arbitrary quantity of steps.
        val intervals = (if (steps > 0) steps + 1 else ContinuousSliderSteps)
        // Example: range 0..1 with steps 4 gives 5 intervals, so a step of 0.2; with no steps, 100
        // intervals give 0.01. abs keeps the step positive for a reversed range.
        return abs(valueRange.endInclusive - valueRange.start) / intervals
    }

    fun calculateNewValue(keyCode: Key): Float? {
        val value = value()
        // Results are not clamped here and may fall outside valueRange.
        if (keyCode == Key.DirectionUp) return value + calculateStep()
        if (keyCode == Key.DirectionDown) return value - calculateStep()
        // In RTL, Right lowers the value and Left raises it.
        if (keyCode == Key.DirectionRight) return value + calculateStep() * directionSign(isRtl)
        if (keyCode == Key.DirectionLeft) return value - calculateStep() * directionSign(isRtl)
        if (keyCode == Key.MoveHome) return valueRange.start
        if (keyCode == Key.MoveEnd) return valueRange.endInclusive

        val intervals = (if (steps > 0) steps + 1 else ContinuousSliderSteps)
        // PageUp lowers the value and PageDown raises it.
        if (keyCode == Key.PageUp) return value - calculateStep() * intervals.stepsPerPage
        if (keyCode == Key.PageDown) return value + calculateStep() * intervals.stepsPerPage

        return null
    }

    return this.onKeyEvent {
        // When disabled, returning false lets the event reach other handlers.
        !enabled && return@onKeyEvent false
        when (it.type) {
            KeyEventType.KeyDown -> {
                // Consumes the event only for a mapped key; other keys fall through to false.
                calculateNewValue(it.key)
                    ?.also { newValue -> onValueChange(newValue) }
                    ?.also { return@onKeyEvent true }
                false
            }

            KeyEventType.KeyUp -> {
                // Must list the same keys as calculateNewValue so each handled key's release
                // reports the change as finished.
                if (it.key == Key.DirectionUp
                    || it.key == Key.DirectionDown
                    || it.key == Key.DirectionRight
                    || it.key == Key.DirectionLeft
                    || it.key == Key.MoveHome
                    || it.key == Key.MoveEnd
                    || it.key == Key.PageUp
                    || it.key == Key.PageDown
                ) {
                    onValueChangeFinished()
                    true
                } else {
                    false
                }
            }

            else -> false
        }
    }
}

private inline fun directionSign(isRtl: Boolean): Int = if (isRtl) -1 else 1

/**
 * Example: 100 intervals give 10 steps per page, 30 give 3, 5 give 0 raised to 1, and 250 give 25
 * capped at 10.
 */
private inline val Int.stepsPerPage: Int
    get() = (this / StepsPerPage).coerceIn(1, StepsPerPage)

private const val ContinuousSliderSteps = 100
private const val StepsPerPage = 10
