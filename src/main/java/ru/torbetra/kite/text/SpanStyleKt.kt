/*
 * Offers two SpanStyle builders, one taking a brush and one taking a color, each with an extra
 * typographyStyle argument. When typographyStyle.spanStyle is non-null, it is copied with the
 * listed fields replaced. Otherwise a new SpanStyle is built from the same arguments. Both paths
 * pass every parameter explicitly, including default values. As a result, the base style
 * contributes only the fields these functions do not take, such as fontWeight and
 * fontFeatureSettings.
 */
package ru.torbetra.kite.text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/**
 * Builds a [SpanStyle] from the span style of [typographyStyle] when it has one,
 * otherwise from scratch.
 */
public fun SpanStyle(
    brush: Brush,
    alpha: Float = Float.NaN,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontSynthesis: FontSynthesis? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    baselineShift: BaselineShift? = null,
    textGeometricTransform: TextGeometricTransform? = null,
    localeList: LocaleList? = null,
    background: Color = Color.Unspecified,
    textDecoration: TextDecoration? = null,
    shadow: Shadow? = null,
    platformStyle: PlatformSpanStyle? = null,
    drawStyle: DrawStyle? = null,
    typographyStyle: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
): SpanStyle {
    // Every field passed here overwrites the base, even when its value is a default. For example,
    // a base with fontSize 16.sp and a bold fontWeight, called with only a brush, yields fontSize
    // Unspecified but keeps the bold weight. The brush and alpha replace any color or brush the
    // base had. With a null base, the same values go to a fresh SpanStyle, and fontWeight stays
    // unset.
    return typographyStyle.spanStyle?.copy(
        brush = brush,
        alpha = alpha,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow,
        platformStyle = platformStyle,
        drawStyle = drawStyle,
    ) ?: SpanStyle(
        brush = brush,
        alpha = alpha,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow,
        platformStyle = platformStyle,
        drawStyle = drawStyle,
    )
}

/**
 * Builds a [SpanStyle] from the span style of [typographyStyle] when it has one,
 * otherwise from scratch.
 */
public fun SpanStyle(
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontSynthesis: FontSynthesis? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    baselineShift: BaselineShift? = null,
    textGeometricTransform: TextGeometricTransform? = null,
    localeList: LocaleList? = null,
    background: Color = Color.Unspecified,
    textDecoration: TextDecoration? = null,
    shadow: Shadow? = null,
    platformStyle: PlatformSpanStyle? = null,
    drawStyle: DrawStyle? = null,
    typographyStyle: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
): SpanStyle {
    // This is the same merge as the brush version, but color replaces any brush or color in the
    // base. With every argument left at its default and a non-null base, only the base's fields
    // not listed here survive. The rest become Unspecified or null.
    return typographyStyle.spanStyle?.copy(
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow,
        platformStyle = platformStyle,
        drawStyle = drawStyle,
    ) ?: SpanStyle(
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow,
        platformStyle = platformStyle,
        drawStyle = drawStyle,
    )
}
