/*
 * Declares two Compose font families built from bundled font resources. Each entry binds one file
 * to a weight and style, so text asking for that pair is drawn with that file.
 */
package ru.torbetra.design.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import ru.torbetra.design.R

/**
 * Level HIDDEN makes the object unreachable from Kotlin source, so callers must use the
 * replacement named in the message.
 */
@Deprecated("Заменен на ru.torbetra.kite.fonts.Fonts", level = DeprecationLevel.HIDDEN)
object TutuFonts {
    val direct = FontFamily(
        Font(R.font.direct_bold, FontWeight.Bold, FontStyle.Normal),
        Font(R.font.direct_italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.direct_regular, FontWeight.Normal, FontStyle.Normal),
        Font(R.font.direct_bold_italic, FontWeight.Bold, FontStyle.Italic),
    )
    
    /**
     * Only upright styles are listed here, across five weights.
     */
    val roboto = FontFamily(
        Font(R.font.roboto_black, FontWeight.Black, FontStyle.Normal),
        Font(R.font.roboto_bold, FontWeight.Bold, FontStyle.Normal),
        Font(R.font.roboto_light, FontWeight.Light, FontStyle.Normal),
        Font(R.font.roboto_medium, FontWeight.Medium, FontStyle.Normal),
        Font(R.font.roboto_regular, FontWeight.Normal, FontStyle.Normal),
    )
}
