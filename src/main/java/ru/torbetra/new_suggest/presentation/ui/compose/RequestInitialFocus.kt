/*
 * Asks the given focus requester to move focus to its target.
 */
package ru.torbetra.new_suggest.presentation.ui.compose

import androidx.compose.ui.focus.FocusRequester

internal suspend fun requestInitialFocus(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
