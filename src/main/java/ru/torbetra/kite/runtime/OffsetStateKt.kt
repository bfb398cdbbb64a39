@file:JvmName("OffsetStateKt")

package ru.torbetra.kite.runtime

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import kotlin.reflect.KProperty

// Syntax for create states.

@Stable
public inline operator fun OffsetState.getValue(
	thisObj: Any?,
	property: KProperty<*>
): Offset = this.offsetValue

/**
 * The first and shortest way to create [MutableOffsetState] is to use [mutableOffsetStateOf].
 * This function can be used for direct instantiate.
 *
 * @see MutableOffsetState
 */
@Stable
public fun mutableOffsetStateOf(value: Offset): MutableOffsetState = MutableOffsetStateImpl(value)

/**
 * Second way is to use [MutableOffsetState] as delegator
 * (like `val x by kotlin.properties.Delegates.observable(0) {...}`), but in that case
 * immutability of reference is lost, so this method exists only for advanced case and ease
 * replacement of simple `var x: T` to state when `kotlin.properties.Delegates.observable`
 * is not fit
 *
 * @see MutableOffsetState
 */
@Stable
public inline operator fun MutableOffsetState.setValue(
	thisObj: Any?,
	property: KProperty<*>,
	value: Offset
) {
	// A delegated write assigns offsetValue, which repacks x and y into the same long state. A
	// property declared with `by` keeps its state in a hidden field whose reference can be
	// swapped.
	this.offsetValue = value
}
