/*
 * Builds display text for an error. A non-empty message becomes plain text; an empty message falls
 * back to the given string resource. For example, message "" with resource R yields
 * TextResource(R).
 */
package ru.torbetra.tutu_id_ui.ext

import androidx.annotation.StringRes

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_core.domain.model.ErrorData

fun ErrorData.createFallBackText(@StringRes stringResId: Int): TextUiModel {
    return message.takeIf { it.isNotEmpty() }?.let(::PlainText) ?: stringResId.let(::TextResource)
}
