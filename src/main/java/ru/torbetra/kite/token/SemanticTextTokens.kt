/*
 * Supplies default text styles and vertical spacing for header and paragraph roles as interface
 * getters, so an implementing object can override any single token and inherit the rest. Each
 * getter builds its value again on every read. Header styles pass a TypographyTokens style through
 * accent, while paragraph styles return a TypographyTokens style unchanged. Every header size uses
 * 8 dp for top, extra top and bottom padding, and paragraph padding shrinks as the size gets
 * smaller.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.text.accent

/**
 * Header tokens come in six sizes, XLarge down to XxSmall. The four larger sizes use the big scale
 * (big600 to big300), and the two smallest switch to the compact scale (compact600, compact500).
 */
interface SemanticTextTokens {
    val typographyHeaderXLargeText: TextStyle
        get() = TypographyTokens.big600.accent

    val layoutHeaderXLargePaddingTop: Dp
        get() = 8.dp

    val layoutHeaderXLargePaddingTopExtra: Dp
        get() = 8.dp

    val layoutHeaderXLargePaddingBottom: Dp
        get() = 8.dp

    val typographyHeaderLargeText: TextStyle
        get() = TypographyTokens.big500.accent

    val layoutHeaderLargePaddingTop: Dp
        get() = 8.dp

    val layoutHeaderLargePaddingTopExtra: Dp
        get() = 8.dp

    val layoutHeaderLargePaddingBottom: Dp
        get() = 8.dp

    val typographyHeaderMediumText: TextStyle
        get() = TypographyTokens.big400.accent

    val layoutHeaderMediumPaddingTop: Dp
        get() = 8.dp

    val layoutHeaderMediumPaddingTopExtra: Dp
        get() = 8.dp

    val layoutHeaderMediumPaddingBottom: Dp
        get() = 8.dp

    val typographyHeaderSmallText: TextStyle
        get() = TypographyTokens.big300.accent

    val layoutHeaderSmallPaddingTop: Dp
        get() = 8.dp

    val layoutHeaderSmallPaddingTopExtra: Dp
        get() = 8.dp

    val layoutHeaderSmallPaddingBottom: Dp
        get() = 8.dp

    val typographyHeaderXSmallText: TextStyle
        get() = TypographyTokens.compact600.accent

    val layoutHeaderXSmallPaddingTop: Dp
        get() = 8.dp

    val layoutHeaderXSmallPaddingTopExtra: Dp
        get() = 8.dp

    val layoutHeaderXSmallPaddingBottom: Dp
        get() = 8.dp

    val typographyHeaderXxSmallText: TextStyle
        get() = TypographyTokens.compact500.accent

    val layoutHeaderXxSmallPaddingTop: Dp
        get() = 8.dp

    val layoutHeaderXxSmallPaddingTopExtra: Dp
        get() = 8.dp

    val layoutHeaderXxSmallPaddingBottom: Dp
        get() = 8.dp

    /**
     * Paragraph styles exist for only four sizes, XLarge to Small. The padding tokens below cover
     * six sizes, so XSmall and XxSmall have padding here but no style.
     */
    val typographyParagraphXLargeText: TextStyle
        get() = TypographyTokens.text700

    val typographyParagraphLargeText: TextStyle
        get() = TypographyTokens.text600

    val typographyParagraphMediumText: TextStyle
        get() = TypographyTokens.text500

    val typographyParagraphSmallText: TextStyle
        get() = TypographyTokens.text400

    /**
     * Every paragraph size keeps 0 dp top padding; only the extra top and the bottom values vary.
     * For example, XLarge uses 10 dp extra top and 16 dp bottom, and Medium uses 4 dp and 8 dp.
     */
    val layoutParagraphXLargePaddingTop: Dp
        get() = 0.dp

    val layoutParagraphXLargePaddingTopExtra: Dp
        get() = 10.dp

    val layoutParagraphXLargePaddingBottom: Dp
        get() = 16.dp

    val layoutParagraphLargePaddingTop: Dp
        get() = 0.dp

    val layoutParagraphLargePaddingTopExtra: Dp
        get() = 8.dp

    val layoutParagraphLargePaddingBottom: Dp
        get() = 12.dp

    val layoutParagraphMediumPaddingTop: Dp
        get() = 0.dp

    val layoutParagraphMediumPaddingTopExtra: Dp
        get() = 4.dp

    val layoutParagraphMediumPaddingBottom: Dp
        get() = 8.dp

    /**
     * From Small down, extra top equals bottom: 4 dp for Small, 2 dp for XSmall and 1 dp for
     * XxSmall.
     */
    val layoutParagraphSmallPaddingTop: Dp
        get() = 0.dp

    val layoutParagraphSmallPaddingTopExtra: Dp
        get() = 4.dp

    val layoutParagraphSmallPaddingBottom: Dp
        get() = 4.dp

    val layoutParagraphXSmallPaddingTop: Dp
        get() = 0.dp

    val layoutParagraphXSmallPaddingTopExtra: Dp
        get() = 2.dp

    val layoutParagraphXSmallPaddingBottom: Dp
        get() = 2.dp

    val layoutParagraphXxSmallPaddingTop: Dp
        get() = 0.dp

    val layoutParagraphXxSmallPaddingTopExtra: Dp
        get() = 1.dp

    val layoutParagraphXxSmallPaddingBottom: Dp
        get() = 1.dp
}
