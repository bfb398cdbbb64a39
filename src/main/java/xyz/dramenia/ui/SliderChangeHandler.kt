package xyz.dramenia.ui

import androidx.compose.runtime.MutableState

/**
 * A field value kept by the dialog's rotate helper: called with Unit it returns the value, called
 * with a saved value it restores it and reports it again.
 */
internal class SliderChangeHandler<T>(
    private val state: MutableState<T>,
    private val callback: (T) -> Unit,
) : (Any) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Any {
        if (value === Unit) return state.value as Any
        state.value = value as T
        callback(value)
        return Unit
    }
}

/**
 * Keeps whether the slider was touched over a re-creation.
 */
internal class ActiveStateUpdater(private val state: MutableState<Boolean>) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        if (value === Unit) return state.value
        state.value = value as Boolean
        return Unit
    }
}
