package xyz.dramenia.ui

import androidx.compose.foundation.ScrollState

/**
 * Ignores every event, for places that require a FormListener but need no reaction.
 */
internal class NoOpFormListener : FormListener {
    override fun clear() {}

    override fun onFieldChanged(fromField: FieldBase) {}

    override fun onFieldsChanged(fields: List<FieldBase>) {}

    override fun onScroll(scrollState: ScrollState) {}
}
