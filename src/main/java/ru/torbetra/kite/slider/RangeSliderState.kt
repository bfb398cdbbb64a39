/*
 * Holds the start and end values of a two-knob range slider and turns pointer drags, key input and
 * direct setters into constrained value pairs. Every change passes through constrainStartValue or
 * constrainEndValue, which clamp the moved end, pass it through snapValueToTick and push the other
 * end so the gap stays between minDistance and maxDistance. A drag runs onDragStarted to pick the
 * nearer knob, then dispatchRawDelta for each movement, then onDragStopped. Offsets are scaled
 * against minPx and maxPx, which stay 0 until onSizeChanged sets them. rememberRangeSliderState
 * keeps one instance across compositions and saves both values in a single Long.
 */
package ru.torbetra.kite.slider

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlin.math.abs
import kotlin.math.floor
import kotlin.ranges.ClosedFloatingPointRange
import kotlinx.coroutines.coroutineScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kotlin.ranges.ClosedRange

/**
 * Distances are given as fractions of the track span: with valueRange 0..10, minDistanceFraction
 * 0.2 and maxDistanceFraction 1, the ends must stay 2 to 10 apart.
 */
class RangeSliderState(
    initialStartValue: Float = 0f,
    initialEndValue: Float = 1f,
    val steps: Int = 0,
    internal var onValueChangeFinished: (() -> Unit)? = null,
    val valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    val minDistanceFraction: Float = 0f,
    val maxDistanceFraction: Float = 1f,
) : DraggableState {
    /**
     * When set, user input from drags and keys is reported here instead of being written. The
     * values then only move if the receiver writes them back, for example through setStartValue or
     * setEndValue.
     */
    internal var onValueChange: ((SliderRange) -> Unit)? = null

    /**
     * Receiver for blocks run through drag; each dragBy takes the same path as a direct
     * dispatchRawDelta.
     */
    private val dragScope: DragScope = object : DragScope {
        override fun dragBy(pixels: Float) {
            dispatchRawDelta(pixels)
        }
    }

    /**
     * Lets only one drag block run at a time.
     */
    private val scrollMutex = MutatorMutex()

    /**
     * Snapshot state, so composables reading startValue or endValue recompose when either changes.
     */
    private var startValueState by mutableFloatStateOf(initialStartValue)
    private var endValueState by mutableFloatStateOf(initialEndValue)
    private val minDistance: Float
    private val maxDistance: Float
    val startValue: Float get() = startValueState
    val endValue: Float get() = endValueState

    /**
     * Computed before the init block runs, because Kotlin initializes properties and init blocks
     * in textual order and init already snaps with it.
     */
    private val tickFractions = stepsToTickFractions(steps)

    /**
     * Bounds for each end, fixed in init. The start cannot go above maxStartValue and the end
     * cannot go below minEndValue, which leaves room for minDistance.
     */
    private val minStartValue: Float
    private val maxStartValue: Float
    private val minEndValue: Float
    private val maxEndValue: Float
    private val minValue: Float
        get() = valueRange.start
    private val maxValue: Float
        get() = valueRange.endInclusive

    /**
     * Measured sizes in px, written only by onSizeChanged.
     */
    internal var startKnobWidth: Int by mutableIntStateOf(0)
        private set
    internal var endKnobWidth: Int by mutableIntStateOf(0)
        private set
    internal var totalWidth: Int by mutableIntStateOf(0)
        private set

    // defines the slider value to offset mapping
    // at the start of the drag this is set to the value -> offset mapping in terms of px
    // and used to calculate the value during the gesture
    private var rawOffsetStart by mutableFloatStateOf(0f)
    private var rawOffsetEnd by mutableFloatStateOf(0f)
    /**
     * Which knob the current gesture moves; Unspecified outside a drag makes dispatchRawDelta
     * ignore deltas.
     */
    private var draggingSlider by mutableStateOf(Slider.Unspecified)

    /**
     * When true, onDragStarted mirrors the touch x.
     */
    internal var isRtl: Boolean by mutableStateOf(false)
    /**
     * Pixel positions of the track ends.
     */
    private var maxPx by mutableFloatStateOf(0f)
    private var minPx by mutableFloatStateOf(0f)

    init {
        // With valueRange 0..10, minDistanceFraction 0.2 and maxDistanceFraction 0.1, minDistance
        // is 2 and maxDistance, 1, is raised to 2, so the allowed gap is never empty.
        val totalDistance = abs(valueRange.endInclusive - valueRange.start)
        minDistance = minDistanceFraction * totalDistance
        maxDistance = (totalDistance * maxDistanceFraction).coerceAtLeast(minDistance)
        minStartValue = valueRange.start
        // With a span of 10 and minDistance 2, the start may go no higher than 8 before snapping.
        // If minDistance exceeds the span, the limit falls back to minStartValue.
        maxStartValue = (valueRange.endInclusive - minDistance).let {
            if (it < minStartValue) minStartValue else it
        }.let { restrictedMaxStartValue ->
            snapValueToTick(restrictedMaxStartValue, tickFractions, minStartValue, restrictedMaxStartValue)
        }
        minEndValue = (valueRange.start + minDistance).let {
            if (it > valueRange.endInclusive) valueRange.endInclusive else it
        }.let { restrictedMinEndValue ->
            snapValueToTick(restrictedMinEndValue, tickFractions, restrictedMinEndValue, valueRange.endInclusive)
        }
        maxEndValue = valueRange.endInclusive
        // The start goes first and is checked against the raw initialEndValue already in state.
        // The end is then set to at least the start, so a reversed pair collapses onto
        // initialStartValue.
        setStartValue(initialStartValue)
        setEndValue(if (initialEndValue < initialStartValue) initialStartValue else initialEndValue)
    }

    internal val coercedActiveRangeEndAsFraction: Float
        get() = calcFraction(valueRange.start, valueRange.endInclusive, endValue)

    internal val coercedActiveRangeStartAsFraction: Float
        get() = calcFraction(valueRange.start, valueRange.endInclusive, startValue)

    internal val draggingStart: Boolean
        get() = draggingSlider == Slider.Start

    /**
     * Clamps and snaps the new end, then moves the start so the gap fits. With minDistance 2,
     * start 5 and a new end of 6, the gap of 1 is too small, so the start becomes 5 + (1 - 2) = 4
     * before its own clamp and snap.
     */
    private fun constrainEndValue(value: Float): SliderRange {
        val newEndValue = value.coerceAtLeast(minEndValue).coerceAtMost(maxEndValue)
        val newCoercedEndValue = snapValueToTick(newEndValue, tickFractions, minEndValue, maxEndValue)

        val newStartValue = when {
            startValue > newCoercedEndValue -> newCoercedEndValue
            else -> startValue
        }
        val distance = abs(newCoercedEndValue - newStartValue)
        // A gap above maxDistance instead pulls the start up by the excess: start 0, new end 8 and
        // maxDistance 3 give start 5.
        val newStartValueWithDistance = if (distance < minDistance || distance > maxDistance) {
            val dist = when {
                distance < minDistance -> minDistance
                else -> maxDistance
            }
            val newEnd = newStartValue + (distance - dist)
            val newEnd2 = newEnd.coerceAtLeast(minStartValue).coerceAtMost(maxStartValue)
            snapValueToTick(newEnd2, tickFractions, minStartValue, maxStartValue)
        } else {
            newStartValue
        }
        return SliderRange(newStartValueWithDistance, newCoercedEndValue)
    }

    /**
     * Mirror of constrainEndValue that moves the end. With range 0..10, minDistance 2, end 5 and a
     * new start of 9, the start clamps to 8 and the end is lifted to 8. The gap of 0 is short by
     * 2, so the end becomes 10.
     */
    private fun constrainStartValue(value: Float): SliderRange {
        val newStartValue = value.coerceAtLeast(minStartValue).coerceAtMost(maxStartValue)
        val newCoercedStartValue = snapValueToTick(newStartValue, tickFractions, minStartValue, maxStartValue)
        val newEndValue = when {
            newCoercedStartValue > endValue -> newCoercedStartValue
            else -> endValue
        }
        val distance = abs(newEndValue - newCoercedStartValue)
        val newEndValueWithDistance = if (distance < minDistance || distance > maxDistance) {
            val dist = when {
                distance < minDistance -> minDistance
                else -> maxDistance
            }
            val newEnd = newEndValue + (dist - distance)
            val newEnd2 = newEnd.coerceAtLeast(minEndValue).coerceAtMost(maxEndValue)
            snapValueToTick(newEnd2, tickFractions, minEndValue, maxEndValue)
        } else {
            newEndValue
        }
        return SliderRange(newCoercedStartValue, newEndValueWithDistance)
    }

    /**
     * Both helpers go through scale between valueRange and the given pixel bounds, in opposite
     * directions.
     */
    private fun scaleToOffset(minPx: Float, maxPx: Float, userValue: Float) =
        scale(valueRange.start, valueRange.endInclusive, userValue, minPx, maxPx)

    private fun scaleToUserValue(minPx: Float, maxPx: Float, offset: Float) =
        scale(minPx, maxPx, offset, valueRange.start, valueRange.endInclusive)

    /**
     * Shared by drags and keys. Returns early when constraining leaves both values as they are, so
     * neither the callback nor the state sees a no-op change.
     */
    private fun userInputValue(value: Float, isStart: Boolean) {
        val newStartEnd = if (isStart) constrainStartValue(value) else constrainEndValue(value)
        if (newStartEnd == SliderRange(startValue, endValue)) return

        val onValueChangeLambda = onValueChange
        if (onValueChangeLambda != null) {
            onValueChangeLambda.invoke(newStartEnd)
        } else {
            startValueState = newStartEnd.start
            endValueState = newStartEnd.endInclusive
        }
    }

    /**
     * Adds the delta to the raw offset of the dragged knob rather than to its constrained value.
     * Movements therefore add up across calls even while the constrained value does not move.
     */
    override fun dispatchRawDelta(delta: Float) {
        if (draggingSlider == Slider.Unspecified) return

        val value: Float
        if (draggingStart) {
            rawOffsetStart += delta
            value = scaleToUserValue(minPx, maxPx, rawOffsetStart)
        } else {
            rawOffsetEnd += delta
            value = scaleToUserValue(minPx, maxPx, rawOffsetEnd)
        }
        userInputValue(value, draggingStart)
    }

    /**
     * Runs block with dragScope as receiver under scrollMutex at the given priority;
     * coroutineScope keeps the call suspended until it finishes.
     */
    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) {
        coroutineScope {
            scrollMutex.mutateWith(dragScope, dragPriority, block)
        }
    }

    /**
     * Refreshes both raw offsets from the current values, then picks the knob nearer the touch.
     */
    internal fun onDragStarted(offset: Offset) {
        rawOffsetStart = scaleToOffset(minPx, maxPx, startValue)
        rawOffsetEnd = scaleToOffset(minPx, maxPx, endValue)
        // In RTL the x is measured from the right edge, so with totalWidth 300 a touch at 100 is
        // treated as 200.
        val offsetX = if (isRtl) totalWidth - offset.x else offset.x
        val compare = abs(rawOffsetStart - offsetX).compareTo(abs(rawOffsetEnd - offsetX))
        draggingSlider = when {
            compare < 0 -> Slider.Start
            compare > 0 -> Slider.End
            else -> {
                if (rawOffsetStart > offsetX) {
                    Slider.Start
                } else {
                    Slider.End
                }
            }
        }
        // The delta equals the gap from the chosen knob to the touch, so its raw offset becomes
        // offsetX and the knob jumps under the finger.
        dispatchRawDelta(offsetX - if (draggingStart) rawOffsetStart else rawOffsetEnd)
    }

    internal fun onDragStopped() {
        // Clearing draggingSlider makes later deltas ignored until the next onDragStarted.
        draggingSlider = Slider.Unspecified
        rawOffsetStart = scaleToOffset(minPx, maxPx, startValue)
        rawOffsetEnd = scaleToOffset(minPx, maxPx, endValue)
        onValueChangeFinished?.invoke()
    }

    /**
     * Key input reports each value through onKeyValue and signals the end of a change here.
     */
    internal fun onKeyUp() {
        onValueChangeFinished?.invoke()
    }

    internal fun onKeyValue(value: Float, isStart: Boolean) {
        userInputValue(value, isStart)
    }

    internal fun onSizeChanged(startKnobWidth: Int, endKnobWidth: Int, totalWidth: Int) {
        this.startKnobWidth = startKnobWidth
        this.endKnobWidth = endKnobWidth
        this.totalWidth = totalWidth
        // The track runs between the centres of the two knobs: totalWidth 300 with 20 px knobs
        // gives minPx 10 and maxPx 290. minPx is capped at maxPx so the pair never reverses on
        // tiny widths.
        val newMaxPx = (totalWidth - endKnobWidth / 2f).coerceAtLeast(0f)
        val newMinPx = (startKnobWidth / 2f).coerceAtMost(newMaxPx)
        // Raw offsets are rescaled only when the bounds move, so an unchanged layout leaves the
        // accumulated offsets of an ongoing drag alone.
        if (minPx != newMinPx || maxPx != newMaxPx) {
            minPx = newMinPx
            maxPx = newMaxPx
            rawOffsetStart = scaleToOffset(newMinPx, newMaxPx, startValue)
            rawOffsetEnd = scaleToOffset(newMinPx, newMaxPx, endValue)
        }
    }

    /**
     * The public setters write state directly and skip onValueChange. They apply the same
     * constraints as user input, so setting one end may move the other.
     */
    fun setStartValue(startValue: Float) {
        val value = constrainStartValue(startValue)
        this.startValueState = value.start
        this.endValueState = value.endInclusive
    }

    fun setEndValue(endValue: Float) {
        val value = constrainEndValue(endValue)
        this.startValueState = value.start
        this.endValueState = value.endInclusive
    }

    /**
     * With steps 9 and the end at fraction 0.5, startSteps is floor(4.5) = 4. endSteps does the
     * same with the fraction to the right of the start.
     */
    internal val startSteps: Int
        get() = floor(steps * coercedActiveRangeEndAsFraction).toInt()
    internal val endSteps: Int
        get() = floor(steps * (1 - coercedActiveRangeStartAsFraction)).toInt()
}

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
                initialStartValue = Float.fromBits((packed shr 32).toInt()),
                initialEndValue = Float.fromBits((packed and 0xFFFF_FFFFL).toInt()),
                steps = steps,
                onValueChangeFinished = onValueChangeFinished,
                valueRange = valueRange,
                minDistanceFraction = minRange,
                maxDistanceFraction = maxRange,
            )
        }
    )
    // Changing any key drops the saved state and builds a new one from activeRangeStart and
    // activeRangeEnd. The restore lambda rebuilds with the current parameters plus the two saved
    // values.
    return rememberSaveable(
        steps, valueRange, minRange, maxRange,
        saver = saver,
    ) {
        RangeSliderState(
            initialStartValue = activeRangeStart,
            initialEndValue = activeRangeEnd,
            steps = steps,
            onValueChangeFinished = onValueChangeFinished,
            valueRange = valueRange,
            minDistanceFraction = minRange,
            maxDistanceFraction = maxRange,
        )
    }.apply {
        // Reassigned on every composition so a remembered or restored state calls the latest
        // lambda.
        this.onValueChangeFinished = onValueChangeFinished
    }
}
