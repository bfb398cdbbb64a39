package ru.torbetra.kite.text

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** A Kite typography style that can be applied to a [androidx.compose.ui.text.TextStyle]. */
@JvmInline
value class TypographyStyle(
    private val bits: Int,
) {
    /** Merges this typography style onto [textStyle]. */
    fun apply(textStyle: TextStyle): TextStyle = spanStyle?.let { textStyle.merge(it) } ?: textStyle

    /**
     * Comparison is by the wrapped bits, so any value other than the four concrete styles also
     * prints as "Unspecified".
     */
    override fun toString(): String = when (this) {
        Normal -> "Normal"
        Accent -> "Accent"
        Numeric -> "Numeric"
        NumericAccent -> "NumericAccent"
        else -> "Unspecified"
    }

    companion object {
        /** Text style with W400 weight. */
        val Normal: TypographyStyle
            get() = TypographyStyle(0)

        /** Text style with W600 weight. */
        val Accent: TypographyStyle
            get() = TypographyStyle(1)

        /** Text style with W400 weight and tabular figures. */
        val Numeric: TypographyStyle
            get() = TypographyStyle(2)

        /** Text style with W600 weight and tabular figures. */
        val NumericAccent: TypographyStyle
            get() = TypographyStyle(3)

        /** No typography style; applying it leaves the text style unchanged. */
        val Unspecified: TypographyStyle
            get() = TypographyStyle(Int.MIN_VALUE)

        /**
         * Unspecified comes first, followed by the four concrete styles in bits order 0 to 3.
         */
        internal val entries: List<TypographyStyle>
            get() = listOf(
                Unspecified,
                Normal,
                Accent,
                Numeric,
                NumericAccent,
            )
    }
}

/**
 * OpenType feature tag for tabular (fixed-width) figures; typographyStyle recognises it only as
 * this exact string.
 */
private const val TNUM: String = "tnum"

private val NormalSpanStyle: SpanStyle =
    SpanStyle(fontWeight = FontWeight.W400)

private val AccentSpanStyle: SpanStyle =
    SpanStyle(fontWeight = FontWeight.W600)

private val NumericSpanStyle: SpanStyle =
    SpanStyle(fontWeight = FontWeight.W400, fontFeatureSettings = TNUM)

private val NumericAccentSpanStyle: SpanStyle =
    SpanStyle(fontWeight = FontWeight.W600, fontFeatureSettings = TNUM)

/**
 * Unspecified yields null so apply returns the text style untouched; the else branch covers
 * NumericAccent (bits 3).
 */
internal val TypographyStyle.spanStyle: SpanStyle?
    get() = when (this) {
        TypographyStyle.Unspecified -> null
        TypographyStyle.Normal -> NormalSpanStyle
        TypographyStyle.Accent -> AccentSpanStyle
        TypographyStyle.Numeric -> NumericSpanStyle
        else -> NumericAccentSpanStyle
    }

/** `true` unless this style is [TypographyStyle.Unspecified]. */
val TypographyStyle.isSpecified: Boolean
    get() = this != TypographyStyle.Unspecified

/** `true` if this style is [TypographyStyle.Unspecified]. */
val TypographyStyle.isUnspecified: Boolean
    get() = this == TypographyStyle.Unspecified

/** Returns this style or the style produced by [block] when it is unspecified. */
inline fun TypographyStyle.takeOrElse(block: () -> TypographyStyle): TypographyStyle =
    if (isSpecified) this else block()

/** Merges [style] onto this text style. */
operator fun TextStyle.get(style: TypographyStyle): TextStyle = style.apply(this)

/** `FontWeight.W600` text variant. */
val TextStyle.accent: TextStyle
    get() = TypographyStyle.Accent.apply(this)

/** `FontWeight.W400` text variant. */
val TextStyle.normal: TextStyle
    get() = TypographyStyle.Normal.apply(this)

/** Tabular-figure text variant. */
val TextStyle.numeric: TextStyle
    get() = TypographyStyle.Numeric.apply(this)

/** `FontWeight.W600` tabular-figure text variant. */
val TextStyle.numericAccent: TextStyle
    get() = TypographyStyle.NumericAccent.apply(this)

/** Recovers the public Kite style represented exactly by this text style, if any. */
val TextStyle.typographyStyle: TypographyStyle?
    get() = when {
        // No weight and no feature settings means nothing Kite-specific was merged, so it is
        // reported as Unspecified.
        fontFeatureSettings == null && fontWeight == null -> TypographyStyle.Unspecified
        else -> {
            val isAccent = fontWeight == FontWeight.W600
            val isNormal = fontWeight == FontWeight.W400
            val hasNumericFeature = fontFeatureSettings == TNUM
            // Only exact matches count: a weight other than W400 or W600, a missing weight with
            // "tnum", or any other feature string such as "tnum, liga" yields null.
            if ((isAccent || isNormal) && (hasNumericFeature || fontFeatureSettings == null)) {
                when {
                    // Numeric checks come first so W600 with "tnum" maps to NumericAccent rather
                    // than Accent.
                    hasNumericFeature && isAccent -> TypographyStyle.NumericAccent
                    hasNumericFeature -> TypographyStyle.Numeric
                    isAccent -> TypographyStyle.Accent
                    else -> TypographyStyle.Normal
                }
            } else {
                null
            }
        }
    }
