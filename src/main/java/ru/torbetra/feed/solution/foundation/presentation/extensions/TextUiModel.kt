/*
 * Wraps a raw string as a plain-text TextUiModel.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.PlainText

fun String.toTextUiModel(): TextUiModel = PlainText(this)
