/*
 * Bundles the input's layout parameters with its error, focus, enabled and empty flags, each held
 * as a Compose State, for content declared inside the input. Equality, hashing and toString all
 * work on the State holders themselves, never on their current values.
 */
package ru.torbetra.kite.input

import androidx.compose.runtime.State

/**
 * The constructor is internal, so scopes can only be created inside this module.
 */
@InputControlScopeMarker
class InputControlScope internal constructor(
    internal val layoutParams: InputLayoutParams,
    internal val hasError: State<Boolean>,
    internal val isFocused: State<Boolean>,
    internal val isEnabled: State<Boolean>,
    internal val inputIsEmpty: State<Boolean>
) {
    /**
     * Two scopes are equal only when the layout params and all four State holders are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InputControlScope

        if (layoutParams != other.layoutParams) return false
        if (hasError != other.hasError) return false
        if (isFocused != other.isFocused) return false
        if (isEnabled != other.isEnabled) return false
        if (inputIsEmpty != other.inputIsEmpty) return false

        return true
    }

    /**
     * Combines the same five properties, in the same order as equals, with the usual
     * multiply-by-31 step.
     */
    override fun hashCode(): Int {
        var result = layoutParams.hashCode()
        result = 31 * result + hasError.hashCode()
        result = 31 * result + isFocused.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + inputIsEmpty.hashCode()
        return result
    }

    override fun toString(): String {
        return "InputControlScope(layoutParams=$layoutParams, hasError=$hasError, isFocused=$isFocused, " +
            "isEnabled=$isEnabled, inputIsEmpty=$inputIsEmpty)"
    }
}
