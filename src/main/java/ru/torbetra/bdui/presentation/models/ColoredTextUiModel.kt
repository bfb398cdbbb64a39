/*
 * Pairs display text with a hex color; string constructors wrap raw text in PlainText.
 */
package ru.torbetra.bdui.presentation.models

import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel

data class ColoredTextUiModel(
    val text: TextUiModel,
    val color: HexColor = black
) {
    /**
     * Wraps the string as PlainText and keeps the black default.
     */
    constructor(text: String) : this(PlainText(text))

    constructor(text: String, color: HexColor) : this(PlainText(text), color)

    private companion object {
        val black = HexColor("#000000")
    }
}
