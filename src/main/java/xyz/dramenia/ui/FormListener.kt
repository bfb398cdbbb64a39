package xyz.dramenia.ui

import androidx.compose.foundation.ScrollState

/**
 * Receives what happens on the dialog's page: the fields it shows, a field's change (a button
 * press included), its scroll state, and the end of the campaign (submitResult).
 */
interface FormListener {

    fun submitResult()

    fun setScrollState(scrollState: ScrollState)

    fun updateFields(fields: List<FieldBase>)

    fun onUpdateFromButton(fromField: FieldBase)
}
