/*
 * Wraps the raw string of a coloured text atom in PlainText and passes its colour through
 * unchanged; the banner, button and filter bar mappers use it for their text.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.atoms.ColoredText
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.foundation.presentation.model.PlainText

class ColoredTextMapper @Inject constructor() {

    fun map(coloredText: ColoredText): ColoredTextUiModel {
        return ColoredTextUiModel(
            text = PlainText(coloredText.text),
            color = coloredText.color,
        )
    }
}
