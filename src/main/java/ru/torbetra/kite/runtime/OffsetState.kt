package ru.torbetra.kite.runtime

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

/**
 * Read-only Offset state; value only forwards to offsetValue, so implementations provide just
 * offsetValue.
 */
@Stable
sealed interface OffsetState : State<Offset> {
	/**
	 * The current value of this state object.
	 */
	public val offsetValue: Offset

	/**
	 * The current value of this OffsetState. Getting the value during composition will cause the
	 * composable function currently being composed to be recomposed when it is [set].
	 */
	public override val value: Offset
		get() = offsetValue
}
