package ru.torbetra.kite.runtime

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Read-only Color state; value only forwards to colorValue, so implementations provide just
 * colorValue.
 */
@Stable
public sealed interface ColorState : State<Color> {
	/**
	 * The current value of this state object.
	 */
	public val colorValue: Color

	/**
	 * The current value of this ColorState. Getting the value during composition will cause the
	 * composable function currently being composed to be recomposed when it is [set].
	 */
	public override val value: Color
		get() = colorValue
}
