package ru.torbetra.kite.slider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange

/**
 * Lets a ClosedRange be destructured as (start, end).
 */
private operator fun <T : Comparable<T>> ClosedRange<T>.component1(): T = this.start

private operator fun <T : Comparable<T>> ClosedRange<T>.component2(): T = this.endInclusive

/**
 * Creates a [RangeSliderState] that is remembered across compositions and saved with
 * [rememberSaveable], keyed on [steps], [valueRange], [minRange] and [maxRange].
 *
 * @param activeRangeStart the initial start of the active range
 * @param activeRangeEnd the initial end of the active range
 * @param steps the number of discrete steps on the track
 * @param onValueChangeFinished called when the value change has finished
 * @param valueRange the bounds of the slider track
 * @param minRange passed to [RangeSliderState] as its minimum range
 * @param maxRange passed to [RangeSliderState] as its maximum range
 */
@Composable
fun rememberRangeSliderState(
    activeRangeStart: Float = 0f,
    activeRangeEnd: Float = 1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    minRange: Float = 0f,
    maxRange: Float = 1f,
): RangeSliderState {
    // Both values are packed into one Long: start in the high 32 bits, end in the low 32 bits.
    val saver = Saver<RangeSliderState, Long>(
        save = { state ->
            val startBits = state.startValue.toRawBits().toLong()
            val endBits = state.endValue.toRawBits().toLong() and 0xFFFF_FFFFL
            (startBits shl 32) or endBits
        },
        restore = { packed ->
            RangeSliderState(
                activeRangeStart = Float.fromBits((packed shr 32).toInt()),
                activeRangeEnd = Float.fromBits((packed and 0xFFFF_FFFFL).toInt()),
                steps = steps,
                onValueChangeFinished = onValueChangeFinished,
                valueRange = valueRange,
                minRange = minRange,
                maxRange = maxRange,
            )
        }
    )
    // Changing steps, valueRange, minRange or maxRange discards the saved values and rebuilds the
    // state from the initial arguments; later changes to activeRangeStart or activeRangeEnd alone
    // do not reset it.
    return rememberSaveable(
        steps, valueRange, minRange, maxRange,
        saver = saver,
    ) {
        // Runs only when nothing was saved or a key changed.
        RangeSliderState(
            activeRangeStart = activeRangeStart,
            activeRangeEnd = activeRangeEnd,
            steps = steps,
            onValueChangeFinished = onValueChangeFinished,
            valueRange = valueRange,
            minRange = minRange,
            maxRange = maxRange,
        )
    }.apply {
        // Applied on every composition so the current callback replaces the one captured when the
        // state was created or restored.
        setOnValueChangeFinished(onValueChangeFinished)
    }
}
