package ru.torbetra.kite.runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset

/**
 * value is only an alias, so setting value or offsetValue changes one stored state.
 */
@Stable
sealed interface MutableOffsetState : OffsetState, MutableState<Offset> {
	/**
	 * The current value of this state object.
	 */
	override var offsetValue: Offset

	/**
	 * The current value of this OffsetState. Getting the value during composition will cause the
	 * composable function currently being composed to be recomposed when it is [set].
	 */
	override var value: Offset
		get() = offsetValue
		set(value) {
			offsetValue = value
		}
}
