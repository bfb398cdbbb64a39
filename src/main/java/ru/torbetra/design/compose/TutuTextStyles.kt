/*
 * Defines fixed TextStyle constants from two bundled font families. Each constant pairs a font
 * size with its own line height and a weight.
 */
package ru.torbetra.design.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import ru.torbetra.design.R

/** Text styles of the legacy design system: the Direct and Roboto faces by size in sp. */
object TutuTextStyles {
    /**
     * Direct has only regular and bold faces, so its styles use just Normal and Bold.
     */
    private val direct = FontFamily(
        Font(R.font.direct_regular, FontWeight.Normal),
        Font(R.font.direct_bold, FontWeight.Bold),
    )
    private val roboto = FontFamily(
        Font(R.font.roboto_regular, FontWeight.Normal),
        Font(R.font.roboto_medium, FontWeight.Medium),
        Font(R.font.roboto_bold, FontWeight.Bold),
    )

    /**
     * Weight defaults to Normal, and the line height is always passed explicitly; for example, 15
     * sp text sits on 20 sp lines.
     */
    private fun style(family: FontFamily, size: TextUnit, lineHeight: TextUnit, weight: FontWeight = FontWeight.Normal) =
        TextStyle(fontFamily = family, fontWeight = weight, fontSize = size, lineHeight = lineHeight)

    /**
     * Line heights are fixed per style rather than scaled, from 12 sp on 16 up to 22 sp on 28.
     */
    val direct12: TextStyle = style(direct, 12.sp, 16.sp)
    val direct15: TextStyle = style(direct, 15.sp, 20.sp)
    val direct17: TextStyle = style(direct, 17.sp, 22.sp)
    val directBold15: TextStyle = style(direct, 15.sp, 20.sp, FontWeight.Bold)
    val directBold17: TextStyle = style(direct, 17.sp, 22.sp, FontWeight.Bold)
    val directBold20: TextStyle = style(direct, 20.sp, 26.sp, FontWeight.Bold)
    val directBold22: TextStyle = style(direct, 22.sp, 28.sp, FontWeight.Bold)
    val roboto11: TextStyle = style(roboto, 11.sp, 14.sp)
    val roboto13: TextStyle = style(roboto, 13.sp, 18.sp)
    /**
     * Same size and line height as direct15; only the face differs.
     */
    val roboto15: TextStyle = style(roboto, 15.sp, 20.sp)

    /** Large paragraph text. */
    val paragraphL: TextStyle = style(roboto, 17.sp, 24.sp)
}
