package ru.torbetra.kite.fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Collection of fonts used in design system
 */
object Fonts {
    /**
     * Kite Fonts family
     */
    @JvmStatic
    val tutuSans: FontFamily = FontFamily(
        Font(
            resId = R.font.tutu_sans_black,
            weight = FontWeight.W900,
            style = FontStyle.Normal,
        ),
        Font(
            resId = R.font.tutu_sans_black_italic,
            weight = FontWeight.W900,
            style = FontStyle.Italic,
        ),
        Font(
            resId = R.font.tutu_sans_bold,
            weight = FontWeight.W700,
            style = FontStyle.Normal,
        ),
        Font(
            resId = R.font.tutu_sans_bold_italic,
            weight = FontWeight.W700,
            style = FontStyle.Italic,
        ),
        Font(
            resId = R.font.tutu_sans_demibold,
            weight = FontWeight.W600,
            style = FontStyle.Normal,
        ),
        Font(
            resId = R.font.tutu_sans_demibold_italic,
            weight = FontWeight.W600,
            style = FontStyle.Italic,
        ),
        Font(
            resId = R.font.tutu_sans_extrabold,
            weight = FontWeight.W800,
            style = FontStyle.Normal,
        ),
        Font(
            resId = R.font.tutu_sans_extrabold_italic,
            weight = FontWeight.W800,
            style = FontStyle.Italic,
        ),
        Font(
            resId = R.font.tutu_sans_extralight,
            weight = FontWeight.W200,
            style = FontStyle.Normal,
        ),
        Font(
            resId = R.font.tutu_sans_extralight_italic,
            weight = FontWeight.W200,
            style = FontStyle.Italic,
        ),
        Font(
            resId = R.font.tutu_sans_italic,
            weight = FontWeight.W400,
            style = FontStyle.Italic,
        ),
        Font(
            resId = R.font.tutu_sans_light,
            weight = FontWeight.W300,
            style = FontStyle.Normal,
        ),
        Font(
            resId = R.font.tutu_sans_light_italic,
            weight = FontWeight.W300,
            style = FontStyle.Italic,
        ),
        Font(
            resId = R.font.tutu_sans_medium,
            weight = FontWeight.W500,
            style = FontStyle.Normal,
        ),
        Font(
            resId = R.font.tutu_sans_medium_italic,
            weight = FontWeight.W500,
            style = FontStyle.Italic,
        ),
        Font(
            resId = R.font.tutu_sans_regular,
            weight = FontWeight.W400,
            style = FontStyle.Normal,
        ),
        Font(
            resId = R.font.tutu_sans_thin,
            weight = FontWeight.W100,
            style = FontStyle.Normal,
        ),
        Font(
            resId = R.font.tutu_sans_thin_italic,
            weight = FontWeight.W100,
            style = FontStyle.Italic,
        )
    )
}
