package ru.torbetra.kite.runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

/**
 * value is only an alias, so setting value or dpValue changes one stored state.
 */
@Stable
sealed interface MutableDpState : DpState, MutableState<Dp> {
	/**
	 * The current value of this state object.
	 */
	override var dpValue: Dp

	/**
	 * The current value of this DpState. Getting the value during composition will cause the
	 * composable function currently being composed to be recomposed when it is [set].
	 */
	override var value: Dp
		get() = dpValue
		set(value) {
			dpValue = value
		}
}
