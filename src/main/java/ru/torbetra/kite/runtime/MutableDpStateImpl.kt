/*
 * Backs a mutable Dp state with one snapshot Float state, storing the raw dp value and wrapping it
 * in Dp again on each read.
 */
package ru.torbetra.kite.runtime

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.unit.Dp

// Implementations.

@Stable
internal class MutableDpStateImpl(value: Dp) : MutableDpState {
	private val internalState = mutableFloatStateOf(value.value)

	override operator fun component1(): Dp = dpValue

	/**
	 * Writes go through dpValue, so they reach the tracked float.
	 */
	override operator fun component2(): (Dp) -> Unit = { dpValue = it }

	override var dpValue: Dp
		get() = Dp(internalState.floatValue)
		set(value) {
			internalState.floatValue = value.value
		}

	override fun toString(): String = "DpState(value=$dpValue)"
}
