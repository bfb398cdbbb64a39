package ru.torbetra.kite.runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * value is only an alias, so setting value or colorValue changes one stored state.
 */
@Stable
sealed interface MutableColorState : ColorState, MutableState<Color> {
	/**
	 * The current value of this state object.
	 */
	override var colorValue: Color

	/**
	 * The current value of this ColorState. Getting the value during composition will cause the
	 * composable function currently being composed to be recomposed when it is [set].
	 */
	override var value: Color
		get() = colorValue
		set(value) {
			colorValue = value
		}
}
