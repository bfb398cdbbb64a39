/*
 * Holds a slider's value and the pixel geometry of its track, turning drag, tap and key input into
 * a value clamped to the range and snapped to optional ticks. Layout calls onSizeChanged to set
 * the knob-center bounds minPx..maxPx. Drags add pixel deltas to rawOffset, and scale maps that
 * offset back into valueRange. userInputValue then snaps the result and either reports it through
 * onValueChange or stores it. Value, widths, bounds and offset live in Compose state holders, so
 * their readers recompose on change, and rememberSliderState saves only the value across
 * recreation.
 */
package ru.torbetra.kite.slider

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.lerp
import kotlin.math.abs
import kotlinx.coroutines.coroutineScope

/**
 * Serves as a DraggableState, so a draggable modifier can feed it deltas. Drags are serialized on
 * a MutatorMutex, so a new drag cancels a running one of equal or lower priority.
 */
@Stable
class SliderState(
    initialValue: Float = 0f,
    val steps: Int = 0,
    internal var onValueChangeFinished: (() -> Unit)? = null,
    val valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
) : DraggableState {

    @Suppress("WRONG_GETTER_RETURN_TYPE")
    var value: Float
        get() = valueState
        set(v) {
            // Writes go through constrainValue, so an out-of-range or between-tick value is
            // clamped and snapped before it is stored; onValueChange is not called here.
            valueState = constrainValue(v)
        }

    /**
     * Gives 0 at valueRange.start and 1 at its end; a zero-width range gives 0.
     */
    internal val coercedValueAsFraction: Float
        get() = calcFraction(valueRange.start, valueRange.endInclusive, value)

    private val totalWidthHolder = mutableIntStateOf(0)

    private val knobWidthHolder = mutableIntStateOf(0)

    internal var knobWidth: Int
        get() = knobWidthHolder.intValue
        set(value) {
            knobWidthHolder.intValue = value
        }

    internal var totalWidth by totalWidthHolder

    private val valueHolder = mutableFloatStateOf(
        constrainValue(initialValue),
    )

    private val rawOffsetHolder = mutableFloatStateOf(0f)

    /**
     * Only onDragStarted reads this, to mirror the press position; dispatchRawDelta does not
     * mirror deltas.
     */
    internal var isRtl = false

    internal fun onSizeChanged(knobWidth: Int, totalWidth: Int) {
        this.knobWidth = knobWidth
        this.totalWidth = totalWidth
        // The knob center is kept half a knob from each edge. With knob 40 and total 200, rawMin
        // is 20, min is 180 and max is 20, so minPx becomes 20 and maxPx 180. A track no wider
        // than half a knob gives both 0.
        val rawMin = knobWidth / 2.0f
        val min = 0f.coerceAtLeast(totalWidth - rawMin)
        val max = rawMin.coerceAtMost(min)

        // rawOffset is re-derived only when the bounds actually change, so an unchanged layout
        // leaves a running drag's offset alone.
        if (minPx != max || maxPx != min) {
            minPx = max
            maxPx = min
            rawOffset = scaleToOffset(minPx, maxPx, value)
        }
    }

    internal var onValueChange: ((Float) -> Unit)? = null

    internal fun onDragStarted(pos: Offset) {
        // The press jumps the knob to the touch point: rawOffset is first re-synced to the value,
        // then the gap to the touch x is dispatched. With minPx 20, maxPx 180, range 0..1 and
        // value 0, rawOffset is 20; a touch at x 100 dispatches 80, and offset 100 maps to 0.5.
        rawOffset = scaleToOffset(minPx, maxPx, value)

        val delta = if (isRtl) {
            totalWidth - pos.x
        } else {
            pos.x
        }
        val finalOffset = delta - rawOffset
        dispatchRawDelta(finalOffset)
    }

    private fun scaleToOffset(minPx: Float, maxPx: Float, userValue: Float): Float {
        return scale(valueRange.start, valueRange.endInclusive, userValue, minPx, maxPx)
    }

    private fun constrainValue(value: Float): Float {
        return snapValueToTick(
            value.coerceIn(valueRange.start, valueRange.endInclusive),
            tickFractions,
            valueRange.start,
            valueRange.endInclusive,
        )
    }

    // A getter, not a stored field: valueHolder above already snaps the initial value with it.
    private val tickFractions: FloatArray? get() = stepsToTickFractions(steps)

    private fun scaleToUserValue(minPx: Float, maxPx: Float, offset: Float): Float {
        return scale(minPx, maxPx, offset, valueRange.start, valueRange.endInclusive)
    }

    /**
     * Repeated values are dropped before any callback. When onValueChange is set, only it receives
     * the snapped value and valueState stays unchanged until value is written; otherwise the state
     * is updated directly.
     */
    private fun userInputValue(value: Float) {
        val constrainValue = constrainValue(value)
        if (constrainValue == valueState) return

        onValueChange?.invoke(constrainValue) ?: run {
            valueState = constrainValue
        }
    }

    internal fun onKeyValue(value: Float) {
        userInputValue(value)
    }

    internal fun onKeyUp() {
        onValueChangeFinished?.invoke()
    }

    internal fun onDragStopped() {
        // Re-syncing to the snapped value makes the next drag start from the knob's shown
        // position, not from the unsnapped finger offset.
        rawOffset = scaleToOffset(minPx, maxPx, value)

        onValueChangeFinished?.invoke()
    }

    private val maxPxHolder = mutableFloatStateOf(0f)
    private var maxPx: Float
        get() = maxPxHolder.floatValue
        set(value) {
            maxPxHolder.floatValue = value
        }

    private val maxValue
        get() = valueRange.endInclusive

    private val minPxHolder = mutableFloatStateOf(0f)
    private var minPx: Float
        get() = minPxHolder.floatValue
        set(value) { minPxHolder.floatValue = value }

    private val minValue
        get() = valueRange.start

    private val scrollMutex = MutatorMutex()

    private var rawOffset: Float
        get() = rawOffsetHolder.floatValue
        set(value) { rawOffsetHolder.floatValue = value }

    override fun dispatchRawDelta(delta: Float) {
        // rawOffset accumulates unclamped; calcFraction clamps, so offsets outside minPx..maxPx
        // map to the ends of valueRange.
        rawOffset += delta
        val offsetInTotalPx = rawOffset

        val newValue = scaleToUserValue(minPx, maxPx, offsetInTotalPx)
        userInputValue(newValue)
    }

    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) {
        coroutineScope {
            scrollMutex.mutateWith(dragScope, dragPriority, block)
        }
    }

    private val dragScope = object : DragScope {
        override fun dragBy(pixels: Float) {
            dispatchRawDelta(pixels)
        }
    }

    private var valueState: Float
        get() = valueHolder.floatValue
        set(value) { valueHolder.floatValue = value }
}

/**
 * Create and remember a [SliderState].
 *
 * @param initialValue initial value of the [SliderState]
 * @param steps if greater than 0, the number of equal intervals the value range is divided into;
 * the value then snaps to the interval bounds. If 0, any values from the range can be selected
 * @param onValueChangeFinished the callback that will be invoked when value change has ended
 * @param valueRange range of values that Slider value can take
 */
@Composable
fun rememberSliderState(
    initialValue: Float = 0f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
): SliderState {
    // Only the value is saved; restore rebuilds the state with the steps, callback and range of
    // the restoring composition.
    val saver = Saver<SliderState, Float>(
        save = { it.value },
        restore = { SliderState(it, steps, onValueChangeFinished, valueRange) },
    )

    // Because steps and valueRange are keys, changing either drops the saved state and starts
    // again from initialValue.
    val state = rememberSaveable(steps, valueRange, saver = saver) {
        SliderState(initialValue, steps, onValueChangeFinished, valueRange)
    }
    // Refreshed on each composition so a restored or remembered state calls the current callback.
    state.onValueChangeFinished = onValueChangeFinished
    return state
}

/**
 * Calculate the 0..1 fraction that [pos] value represents between [a] and [b]
 */
internal fun calcFraction(a: Float, b: Float, pos: Float) =
    (if (b - a == 0f) 0f else (pos - a) / (b - a)).coerceIn(0f, 1f)

/**
 * Maps x from a1..b1 onto a2..b2 through the clamped fraction, e.g. x 100 on 20..180 to 0..1 gives
 * 0.5.
 */
internal fun scale(a1: Float, b1: Float, x: Float, a2: Float, b2: Float) =
    lerp(a2, b2, calcFraction(a1, b1, x))

/**
 * Picks the tick whose position in minPx..maxPx lies nearest current, and ties go to the lower
 * tick. Without ticks current is returned unchanged. Ticks 0, 0.25, 0.5, 0.75, 1 over 0..1 snap
 * 0.3 to 0.25.
 */
@Suppress("ListIterator")
internal fun snapValueToTick(
    current: Float,
    tickFractions: FloatArray?,
    minPx: Float,
    maxPx: Float,
): Float {
    // target is a closest anchor to the `current`, if exists
    return tickFractions
        ?.minByOrNull { abs(lerp(minPx, maxPx, it) - current) }
        ?.run { lerp(minPx, maxPx, this) }
        ?: current
}

/**
 * steps counts intervals, so steps + 1 evenly spaced fractions run from 0 to 1; 4 gives five
 * ticks. Zero or negative steps means no snapping.
 */
internal fun stepsToTickFractions(steps: Int): FloatArray? {
    return if (steps <= 0) null else FloatArray(steps + 1) { it.toFloat() / steps }
}
