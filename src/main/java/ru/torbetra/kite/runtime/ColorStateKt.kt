@file:JvmName("ColorStateKt")

package ru.torbetra.kite.runtime

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import kotlin.reflect.KProperty

// Syntax for create states.

@Stable
public inline operator fun ColorState.getValue(
	thisObj: Any?,
	property: KProperty<*>
): Color = this.colorValue

/**
 * The first and shortest way to create [MutableColorState] is to use [mutableColorStateOf].
 * This function can be used for direct instantiate.
 *
 * @see MutableColorState
 */
@Stable
public fun mutableColorStateOf(value: Color): MutableColorState = MutableColorStateImpl(value)

/**
 * Second way is to use [MutableColorState] as delegator
 * (like `val x by kotlin.properties.Delegates.observable(0) {...}`), but in that case
 * immutability of reference is lost, so this method exists only for advanced case and ease
 * replacement of simple `var x: T` to state when `kotlin.properties.Delegates.observable`
 * is not fit
 *
 * @see MutableColorState
 */
@Stable
public inline operator fun MutableColorState.setValue(
	thisObj: Any?,
	property: KProperty<*>,
	value: Color
) {
	// A delegated write assigns colorValue, the same backing state as a direct assignment. A
	// property declared with `by` keeps its state in a hidden field, so that state's reference can
	// be swapped unnoticed.
	this.colorValue = value
}
