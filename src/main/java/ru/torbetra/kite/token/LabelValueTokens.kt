/*
 * Supplies default Dp sizes and text styles for label-value pairs as interface properties with
 * default getters, so an implementer inherits every value and overrides only what it changes.
 * Entries are keyed by kind, then by variant. The kinds are Header in four sizes and Paragraph in
 * three sizes, with or without Compact. Layout entries use a Control or Default variant, and text
 * styles use Control, Default or Table. No getter stores anything: each Dp is rebuilt and each
 * style is read from TypographyTokens on every access.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface LabelValueTokens {
    /**
     * In every Header size the Control variant sets min height and both paddings to zero, leaving
     * only the gap, which is 4 dp except in Header Small.
     */
    val layoutHeaderLargeControlGap: Dp get() = 4.dp

    val layoutHeaderLargeControlMinHeight: Dp get() = 0.dp

    val layoutHeaderLargeControlPaddingBottom: Dp get() = 0.dp

    val layoutHeaderLargeControlPaddingTop: Dp get() = 0.dp

    /**
     * Default Header entries keep an 8 dp gap and zero top padding. Min height and bottom padding
     * grow with size: Small 24/2, Medium 30/2, Large 40/4, XLarge 52/6 dp.
     */
    val layoutHeaderLargeDefaultGap: Dp get() = 8.dp

    val layoutHeaderLargeDefaultMinHeight: Dp get() = 40.dp

    val layoutHeaderLargeDefaultPaddingBottom: Dp get() = 4.dp

    val layoutHeaderLargeDefaultPaddingTop: Dp get() = 0.dp

    val layoutHeaderMediumControlGap: Dp get() = 4.dp

    val layoutHeaderMediumControlMinHeight: Dp get() = 0.dp

    val layoutHeaderMediumControlPaddingBottom: Dp get() = 0.dp

    val layoutHeaderMediumControlPaddingTop: Dp get() = 0.dp

    val layoutHeaderMediumDefaultGap: Dp get() = 8.dp

    val layoutHeaderMediumDefaultMinHeight: Dp get() = 30.dp

    val layoutHeaderMediumDefaultPaddingBottom: Dp get() = 2.dp

    val layoutHeaderMediumDefaultPaddingTop: Dp get() = 0.dp

    /**
     * Header Small Control uses an 8 dp gap, twice the 4 dp of the other Header Control variants.
     */
    val layoutHeaderSmallControlGap: Dp get() = 8.dp

    val layoutHeaderSmallControlMinHeight: Dp get() = 0.dp

    val layoutHeaderSmallControlPaddingBottom: Dp get() = 0.dp

    val layoutHeaderSmallControlPaddingTop: Dp get() = 0.dp

    val layoutHeaderSmallDefaultGap: Dp get() = 8.dp

    val layoutHeaderSmallDefaultMinHeight: Dp get() = 24.dp

    val layoutHeaderSmallDefaultPaddingBottom: Dp get() = 2.dp

    val layoutHeaderSmallDefaultPaddingTop: Dp get() = 0.dp

    val layoutHeaderXLargeControlGap: Dp get() = 4.dp

    val layoutHeaderXLargeControlMinHeight: Dp get() = 0.dp

    val layoutHeaderXLargeControlPaddingBottom: Dp get() = 0.dp

    val layoutHeaderXLargeControlPaddingTop: Dp get() = 0.dp

    val layoutHeaderXLargeDefaultGap: Dp get() = 8.dp

    val layoutHeaderXLargeDefaultMinHeight: Dp get() = 52.dp

    val layoutHeaderXLargeDefaultPaddingBottom: Dp get() = 6.dp

    val layoutHeaderXLargeDefaultPaddingTop: Dp get() = 0.dp

    /**
     * Sits outside the Header and Paragraph groups and is the only width value in the interface.
     */
    val layoutLabelValueTableSeparatorMinWidth: Dp get() = 32.dp

    /**
     * Compact Paragraph Default entries add 2 dp of top and bottom padding, while plain Paragraph
     * Default entries add none. The Compact min height is equal to the plain one or larger, as
     * Medium shows with 22 against 20 dp.
     */
    val layoutParagraphLargeCompactControlGap: Dp get() = 4.dp

    val layoutParagraphLargeCompactControlMinHeight: Dp get() = 0.dp

    val layoutParagraphLargeCompactControlPaddingBottom: Dp get() = 0.dp

    val layoutParagraphLargeCompactControlPaddingTop: Dp get() = 0.dp

    val layoutParagraphLargeCompactDefaultGap: Dp get() = 8.dp

    val layoutParagraphLargeCompactDefaultMinHeight: Dp get() = 24.dp

    val layoutParagraphLargeCompactDefaultPaddingBottom: Dp get() = 2.dp

    val layoutParagraphLargeCompactDefaultPaddingTop: Dp get() = 2.dp

    /**
     * Paragraph Control variants, Compact or not, all use a 4 dp gap with zero min height and zero
     * padding.
     */
    val layoutParagraphLargeControlGap: Dp get() = 4.dp

    val layoutParagraphLargeControlMinHeight: Dp get() = 0.dp

    val layoutParagraphLargeControlPaddingBottom: Dp get() = 0.dp

    val layoutParagraphLargeControlPaddingTop: Dp get() = 0.dp

    /**
     * Every Default gap in this interface is 8 dp, in Header and Paragraph alike.
     */
    val layoutParagraphLargeDefaultGap: Dp get() = 8.dp

    val layoutParagraphLargeDefaultMinHeight: Dp get() = 24.dp

    val layoutParagraphLargeDefaultPaddingBottom: Dp get() = 0.dp

    val layoutParagraphLargeDefaultPaddingTop: Dp get() = 0.dp

    val layoutParagraphMediumCompactControlGap: Dp get() = 4.dp

    val layoutParagraphMediumCompactControlMinHeight: Dp get() = 0.dp

    val layoutParagraphMediumCompactControlPaddingBottom: Dp get() = 0.dp

    val layoutParagraphMediumCompactControlPaddingTop: Dp get() = 0.dp

    val layoutParagraphMediumCompactDefaultGap: Dp get() = 8.dp

    val layoutParagraphMediumCompactDefaultMinHeight: Dp get() = 22.dp

    val layoutParagraphMediumCompactDefaultPaddingBottom: Dp get() = 2.dp

    val layoutParagraphMediumCompactDefaultPaddingTop: Dp get() = 2.dp

    val layoutParagraphMediumControlGap: Dp get() = 4.dp

    val layoutParagraphMediumControlMinHeight: Dp get() = 0.dp

    val layoutParagraphMediumControlPaddingBottom: Dp get() = 0.dp

    val layoutParagraphMediumControlPaddingTop: Dp get() = 0.dp

    val layoutParagraphMediumDefaultGap: Dp get() = 8.dp

    val layoutParagraphMediumDefaultMinHeight: Dp get() = 20.dp

    val layoutParagraphMediumDefaultPaddingBottom: Dp get() = 0.dp

    val layoutParagraphMediumDefaultPaddingTop: Dp get() = 0.dp

    val layoutParagraphSmallCompactControlGap: Dp get() = 4.dp

    val layoutParagraphSmallCompactControlMinHeight: Dp get() = 0.dp

    val layoutParagraphSmallCompactControlPaddingBottom: Dp get() = 0.dp

    val layoutParagraphSmallCompactControlPaddingTop: Dp get() = 0.dp

    val layoutParagraphSmallCompactDefaultGap: Dp get() = 8.dp

    /**
     * Small Compact Default has the same 18 dp min height as Small Default, so the two differ only
     * by Compact's 2 dp top and bottom padding; Large behaves the same way at 24 dp.
     */
    val layoutParagraphSmallCompactDefaultMinHeight: Dp get() = 18.dp

    val layoutParagraphSmallCompactDefaultPaddingBottom: Dp get() = 2.dp

    val layoutParagraphSmallCompactDefaultPaddingTop: Dp get() = 2.dp

    val layoutParagraphSmallControlGap: Dp get() = 4.dp

    val layoutParagraphSmallControlMinHeight: Dp get() = 0.dp

    val layoutParagraphSmallControlPaddingBottom: Dp get() = 0.dp

    val layoutParagraphSmallControlPaddingTop: Dp get() = 0.dp

    val layoutParagraphSmallDefaultGap: Dp get() = 8.dp

    val layoutParagraphSmallDefaultMinHeight: Dp get() = 18.dp

    val layoutParagraphSmallDefaultPaddingBottom: Dp get() = 0.dp

    val layoutParagraphSmallDefaultPaddingTop: Dp get() = 0.dp

    /**
     * Header label styles come from the big scale and do not change with the variant. Control,
     * Default and Table read the same style, stepping big300, big400, big500 and big600 from Small
     * to XLarge.
     */
    val typographyHeaderLargeLabelTextControl: TextStyle get() = TypographyTokens.big500

    val typographyHeaderLargeLabelTextDefault: TextStyle get() = TypographyTokens.big500

    val typographyHeaderLargeLabelTextTable: TextStyle get() = TypographyTokens.big500

    /**
     * Header value styles use the compact scale for Control and Default but switch Table to the
     * label's own big style, so the Table label and value entries match.
     */
    val typographyHeaderLargeValueTextControl: TextStyle get() = TypographyTokens.compact600

    val typographyHeaderLargeValueTextDefault: TextStyle get() = TypographyTokens.compact600

    val typographyHeaderLargeValueTextTable: TextStyle get() = TypographyTokens.big500

    val typographyHeaderMediumLabelTextControl: TextStyle get() = TypographyTokens.big400

    val typographyHeaderMediumLabelTextDefault: TextStyle get() = TypographyTokens.big400

    val typographyHeaderMediumLabelTextTable: TextStyle get() = TypographyTokens.big400

    /**
     * Medium and Small Header values share compact400, as Large and XLarge share compact600, so
     * Header value text has two steps while Header labels have four.
     */
    val typographyHeaderMediumValueTextControl: TextStyle get() = TypographyTokens.compact400

    val typographyHeaderMediumValueTextDefault: TextStyle get() = TypographyTokens.compact400

    val typographyHeaderMediumValueTextTable: TextStyle get() = TypographyTokens.big400

    val typographyHeaderSmallLabelTextControl: TextStyle get() = TypographyTokens.big300

    val typographyHeaderSmallLabelTextDefault: TextStyle get() = TypographyTokens.big300

    val typographyHeaderSmallLabelTextTable: TextStyle get() = TypographyTokens.big300

    val typographyHeaderSmallValueTextControl: TextStyle get() = TypographyTokens.compact400

    val typographyHeaderSmallValueTextDefault: TextStyle get() = TypographyTokens.compact400

    val typographyHeaderSmallValueTextTable: TextStyle get() = TypographyTokens.big300

    /**
     * XLarge is the only Header size whose label uses big600, the same level as its compact600
     * value.
     */
    val typographyHeaderXLargeLabelTextControl: TextStyle get() = TypographyTokens.big600

    val typographyHeaderXLargeLabelTextDefault: TextStyle get() = TypographyTokens.big600

    val typographyHeaderXLargeLabelTextTable: TextStyle get() = TypographyTokens.big600

    val typographyHeaderXLargeValueTextControl: TextStyle get() = TypographyTokens.compact600

    val typographyHeaderXLargeValueTextDefault: TextStyle get() = TypographyTokens.compact600

    val typographyHeaderXLargeValueTextTable: TextStyle get() = TypographyTokens.big600

    /**
     * Compact Paragraph text uses one compact style for label and value in all three variants:
     * level 600 for Large, 500 for Medium and 400 for Small.
     */
    val typographyParagraphLargeCompactLabelTextControl: TextStyle get() = TypographyTokens.compact600

    val typographyParagraphLargeCompactLabelTextDefault: TextStyle get() = TypographyTokens.compact600

    val typographyParagraphLargeCompactLabelTextTable: TextStyle get() = TypographyTokens.compact600

    val typographyParagraphLargeCompactValueTextControl: TextStyle get() = TypographyTokens.compact600

    val typographyParagraphLargeCompactValueTextDefault: TextStyle get() = TypographyTokens.compact600

    val typographyParagraphLargeCompactValueTextTable: TextStyle get() = TypographyTokens.compact600

    /**
     * Plain Paragraph text uses the compact scale for Control but the text scale for Default and
     * Table, at the same level for label and value. Each entry has its own getter, so overriding
     * one leaves its neighbours unchanged.
     */
    val typographyParagraphLargeLabelTextControl: TextStyle get() = TypographyTokens.compact600

    val typographyParagraphLargeLabelTextDefault: TextStyle get() = TypographyTokens.text600

    val typographyParagraphLargeLabelTextTable: TextStyle get() = TypographyTokens.text600

    val typographyParagraphLargeValueTextControl: TextStyle get() = TypographyTokens.compact600

    val typographyParagraphLargeValueTextDefault: TextStyle get() = TypographyTokens.text600

    val typographyParagraphLargeValueTextTable: TextStyle get() = TypographyTokens.text600

    val typographyParagraphMediumCompactLabelTextControl: TextStyle get() = TypographyTokens.compact500

    val typographyParagraphMediumCompactLabelTextDefault: TextStyle get() = TypographyTokens.compact500

    val typographyParagraphMediumCompactLabelTextTable: TextStyle get() = TypographyTokens.compact500

    val typographyParagraphMediumCompactValueTextControl: TextStyle get() = TypographyTokens.compact500

    val typographyParagraphMediumCompactValueTextDefault: TextStyle get() = TypographyTokens.compact500

    val typographyParagraphMediumCompactValueTextTable: TextStyle get() = TypographyTokens.compact500

    val typographyParagraphMediumLabelTextControl: TextStyle get() = TypographyTokens.compact500

    val typographyParagraphMediumLabelTextDefault: TextStyle get() = TypographyTokens.text500

    val typographyParagraphMediumLabelTextTable: TextStyle get() = TypographyTokens.text500

    val typographyParagraphMediumValueTextControl: TextStyle get() = TypographyTokens.compact500

    val typographyParagraphMediumValueTextDefault: TextStyle get() = TypographyTokens.text500

    val typographyParagraphMediumValueTextTable: TextStyle get() = TypographyTokens.text500

    val typographyParagraphSmallCompactLabelTextControl: TextStyle get() = TypographyTokens.compact400

    val typographyParagraphSmallCompactLabelTextDefault: TextStyle get() = TypographyTokens.compact400

    val typographyParagraphSmallCompactLabelTextTable: TextStyle get() = TypographyTokens.compact400

    val typographyParagraphSmallCompactValueTextControl: TextStyle get() = TypographyTokens.compact400

    val typographyParagraphSmallCompactValueTextDefault: TextStyle get() = TypographyTokens.compact400

    val typographyParagraphSmallCompactValueTextTable: TextStyle get() = TypographyTokens.compact400

    val typographyParagraphSmallLabelTextControl: TextStyle get() = TypographyTokens.compact400

    val typographyParagraphSmallLabelTextDefault: TextStyle get() = TypographyTokens.text400

    val typographyParagraphSmallLabelTextTable: TextStyle get() = TypographyTokens.text400

    /**
     * As in every plain Paragraph size, the Control value style is compact while Default and Table
     * use text400. An override of a Default entry does not carry over to Table.
     */
    val typographyParagraphSmallValueTextControl: TextStyle get() = TypographyTokens.compact400

    val typographyParagraphSmallValueTextDefault: TextStyle get() = TypographyTokens.text400

    val typographyParagraphSmallValueTextTable: TextStyle get() = TypographyTokens.text400
}
