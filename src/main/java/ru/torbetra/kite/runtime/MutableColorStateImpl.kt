/*
 * Backs a mutable color state with one snapshot Long state, so reads in composition are tracked
 * without boxing Color.
 */
package ru.torbetra.kite.runtime

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.graphics.Color

// Implementations.

@Stable
internal class MutableColorStateImpl(value: Color) : MutableColorState {
	/**
	 * toLong here and toULong in the getter carry every bit of Color's packed value across the
	 * round trip.
	 */
	private val internalState = mutableLongStateOf(value.value.toLong())

	override operator fun component1(): Color = colorValue

	override operator fun component2(): (Color) -> Unit = { colorValue = it }

	override var colorValue: Color
		get() = Color(internalState.longValue.toULong())
		set(value) {
			internalState.longValue = value.value.toLong()
		}

	override fun toString(): String = "ColorState(value=$colorValue)"
}
