/*
 * Turns optional legal text and its theme colour into domain ColoredText through
 * ColoredTextMapper. It returns null for null, empty or whitespace-only text.
 */
package ru.torbetra.bdui.data.mapper.block

import android.graphics.Color
import ru.torbetra.bdui.data.api.models.ColoredTextResponse
import ru.torbetra.bdui.data.api.models.HexColorResponse
import ru.torbetra.bdui.data.api.models.ThemeColorResponse
import ru.torbetra.bdui.data.mapper.ColoredTextMapper
import ru.torbetra.bdui.domain.models.atoms.ColoredText
import javax.inject.Inject
import kotlin.text.HexFormat
import kotlin.text.toHexString

class LegalInfoMapper @Inject constructor(
    private val coloredTextMapper: ColoredTextMapper
) {
    fun map(legalInfo: String?, legalInfoColorResponse: ThemeColorResponse?): ColoredText? {
        return if (legalInfo == null || legalInfo.isBlank()) {
            null
        } else {
            // The format gives uppercase digits with a # prefix, so Color.BLACK becomes #FF000000
            // and Color.WHITE becomes #FFFFFFFF, with all eight digits including alpha.
            val format = HexFormat {
                upperCase = true
                number { prefix = "#" }
            }

            // The response built here goes through the same ColoredTextMapper path as text from
            // the server; in the fallback, black is the first colour and white the second.
            coloredTextMapper.map(
                ColoredTextResponse(
                    text = legalInfo,
                    // Black and white fallback when the response has no colour
                    color = legalInfoColorResponse
                        ?: ThemeColorResponse(
                            HexColorResponse(Color.BLACK.toHexString(format = format)),
                            HexColorResponse(Color.WHITE.toHexString(format = format))
                        )
                )
            )
        }
    }
}
