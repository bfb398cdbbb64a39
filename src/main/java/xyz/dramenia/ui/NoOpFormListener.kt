/*
 * FormListener whose overrides all do nothing, so calls on it leave form state, fields and
 * scrolling untouched.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.ScrollState

internal class NoOpFormListener : FormListener {
    override fun submitResult() {}

    override fun onUpdateFromButton(fromField: FieldBase) {}

    override fun updateFields(fields: List<FieldBase>) {}

    override fun setScrollState(scrollState: ScrollState) {}
}
