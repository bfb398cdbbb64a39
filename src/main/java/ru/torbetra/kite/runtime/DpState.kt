package ru.torbetra.kite.runtime

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/**
 * Read-only Dp state; value only forwards to dpValue, so implementations provide just dpValue.
 */
@Stable
public sealed interface DpState : State<Dp> {
	/**
	 * The current value of this state object.
	 */
	public val dpValue: Dp

	/**
	 * The current value of this DpState. Getting the value during composition will cause the
	 * composable function currently being composed to be recomposed when it is [set].
	 */
	public override val value: Dp
		get() = dpValue
}
