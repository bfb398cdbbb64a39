@file:JvmName("DpStateKt")

package ru.torbetra.kite.runtime

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import kotlin.reflect.KProperty

// Syntax for create states.

@Stable
public inline operator fun DpState.getValue(
	thisObj: Any?,
	property: KProperty<*>
): Dp = this.dpValue

/**
 * The first and shortest way to create [MutableDpState] is to use [mutableDpStateOf].
 * This function can be used for direct instantiate.
 *
 * @see MutableDpState
 */
@Stable
public fun mutableDpStateOf(value: Dp): MutableDpState = MutableDpStateImpl(value)

/**
 * Second way is to use [MutableDpState] as delegator
 * (like `val x by kotlin.properties.Delegates.observable(0) {...}`), but in that case
 * immutability of reference is lost, so this method exists only for advanced case and ease
 * replacement of simple `var x: T` to state when `kotlin.properties.Delegates.observable`
 * is not fit
 *
 * @see MutableDpState
 */
@Stable
public inline operator fun MutableDpState.setValue(
	thisObj: Any?,
	property: KProperty<*>,
	value: Dp
) {
	// A delegated write assigns dpValue, the same backing state as a direct assignment. A property
	// declared with `by` keeps its state in a hidden field, so that state's reference can be
	// swapped.
	this.dpValue = value
}
