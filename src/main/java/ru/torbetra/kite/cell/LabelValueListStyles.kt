package ru.torbetra.kite.cell

import androidx.compose.runtime.Stable
import ru.torbetra.kite.text.TypographyStyle
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Стили текста для четырёх элементов списка.
 */
@Stable
public interface LabelValueListStyles {
    /** Стиль primary label. */
    public val primaryLabelStyle: TypographyStyle

    /** Стиль secondary label. */
    public val secondaryLabelStyle: TypographyStyle

    /** Стиль primary value. */
    public val primaryValueStyle: TypographyStyle

    /** Стиль secondary value. */
    public val secondaryValueStyle: TypographyStyle
}

/**
 * Styles whose every attribute is unspecified ([Int.MIN_VALUE] marks an unspecified [TypographyStyle]).
 */
private val Unspecified = object : LabelValueListStyles {
    // Each getter builds a new TypographyStyle on every read, so callers must compare these values
    // with equality, not identity.
    override val primaryLabelStyle: TypographyStyle
        get() = TypographyStyle(Int.MIN_VALUE)

    override val primaryValueStyle: TypographyStyle
        get() = TypographyStyle(Int.MIN_VALUE)

    override val secondaryLabelStyle: TypographyStyle
        get() = TypographyStyle(Int.MIN_VALUE)

    override val secondaryValueStyle: TypographyStyle
        get() = TypographyStyle(Int.MIN_VALUE)
}

/**
 * Provides [LabelValueListStyles] through the design-system context.
 */
public val LocalLabelValueListStyles: ProvidableCompositionLocal<LabelValueListStyles> =
    compositionLocalOf { LabelValueListStyles() }

/**
 * Creates immutable style for [LabelValueList].
 *
 * Each argument is optional; omitted values are unspecified. When every style is unspecified,
 * a shared unspecified instance is returned.
 */
public fun LabelValueListStyles(
    primaryLabelStyle: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
    primaryValueStyle: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
    secondaryLabelStyle: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
    secondaryValueStyle: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
): LabelValueListStyles {
    // When every argument is the unspecified marker, all calls share one instance instead of
    // allocating a new implementation, as the default in LocalLabelValueListStyles does.
    if (
        primaryLabelStyle == TypographyStyle(Int.MIN_VALUE) &&
        primaryValueStyle == TypographyStyle(Int.MIN_VALUE) &&
        secondaryLabelStyle == TypographyStyle(Int.MIN_VALUE) &&
        secondaryValueStyle == TypographyStyle(Int.MIN_VALUE)
    ) {
        return Unspecified
    }
    // At least one style is specified here.
    return LabelValueListStylesImpl(
        primaryLabelStyle,
        primaryValueStyle,
        secondaryLabelStyle,
        secondaryValueStyle,
    )
}
