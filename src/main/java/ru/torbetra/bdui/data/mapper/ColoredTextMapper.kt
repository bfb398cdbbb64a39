/*
 * Pairs a response's text, copied as is, with its color resolved through ThemeMapper to form a
 * domain ColoredText.
 */
package ru.torbetra.bdui.data.mapper

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.ColoredTextResponse
import ru.torbetra.bdui.domain.models.atoms.ColoredText

class ColoredTextMapper @Inject constructor(
    private val themeMapper: ThemeMapper,
) {
    fun map(coloredText: ColoredTextResponse): ColoredText {
        return ColoredText(
            text = coloredText.text,
            color = themeMapper.mapColor(coloredText.color),
        )
    }
}
