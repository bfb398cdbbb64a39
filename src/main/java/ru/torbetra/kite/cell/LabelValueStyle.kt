/*
 * Defines ten typography styles as Int-backed values and turns each into layout parameters for
 * three modes: default, control and table. PrimaryLabelValueStyle and SecondaryLabelValueStyle
 * pick a style from list size and contrast. A caller then passes that style to
 * DefaultLabelValueLayoutParams, ControlLabelValueLayoutParams or TableLabelValueLayoutParams, or
 * reads the matching composable extension property, which supplies the token provider from the
 * composition. Each builder forms a cache key from a mode prefix plus the style's toString name
 * and keeps the built params in the provider's componentParamsCache, so a style's tokens are read
 * on the first request per provider and mode.
 */
package ru.torbetra.kite.cell

import androidx.compose.runtime.Composable
import ru.torbetra.kite.token.ComponentTokenProvider
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Typography style of label and value texts.
 */
@JvmInline
public value class LabelValueStyle(private val bits: Int) {

    /**
     * Gives the name used as the suffix of every cache key in this file, so two styles share a
     * cache entry only when they print the same name. Every bits value outside 0..9 prints
     * "INVALID". For example, LabelValueStyle(12) and LabelValueStyle(-1) both map to the key
     * "LabelValueDefaultLayoutParamsINVALID" in default mode. Renaming a case here changes the
     * keys but not the branch a builder picks, because the builders match on the value itself.
     */
    public override fun toString(): String = when (bits) {
        0 -> "ParagraphSmall"
        1 -> "ParagraphMedium"
        2 -> "ParagraphMediumCompact"
        3 -> "ParagraphLarge"
        4 -> "ParagraphLargeCompact"
        5 -> "HeaderSmall"
        6 -> "HeaderMedium"
        7 -> "HeaderLarge"
        8 -> "HeaderXLarge"
        // ParagraphSmallCompact takes 9, after the Header styles, so the Paragraph styles are not
        // one run of consecutive numbers: they are 0 to 4 and 9.
        9 -> "ParagraphSmallCompact"
        else -> "INVALID"
    }

    /**
     * Each constant is a getter that wraps a fixed number, so nothing is stored. Value-class
     * equality compares the wrapped bits, which is what lets the builders' when branches match
     * these constants against a style passed in.
     */
    public companion object {

        public val ParagraphSmall: LabelValueStyle get() = LabelValueStyle(0)

        public val ParagraphMedium: LabelValueStyle get() = LabelValueStyle(1)

        public val ParagraphMediumCompact: LabelValueStyle get() = LabelValueStyle(2)

        public val ParagraphLarge: LabelValueStyle get() = LabelValueStyle(3)

        public val ParagraphLargeCompact: LabelValueStyle get() = LabelValueStyle(4)

        public val HeaderSmall: LabelValueStyle get() = LabelValueStyle(5)

        public val HeaderMedium: LabelValueStyle get() = LabelValueStyle(6)

        public val HeaderLarge: LabelValueStyle get() = LabelValueStyle(7)

        public val HeaderXLarge: LabelValueStyle get() = LabelValueStyle(8)

        public val ParagraphSmallCompact: LabelValueStyle get() = LabelValueStyle(9)

        /**
         * Lists all ten styles in bit order 0 to 9 and builds a new list on each read, so
         * ParagraphSmallCompact comes last rather than beside ParagraphSmall.
         */
        internal val entries: List<LabelValueStyle>
            get() = listOf(
                LabelValueStyle(0), LabelValueStyle(1), LabelValueStyle(2),
                LabelValueStyle(3), LabelValueStyle(4),
                LabelValueStyle(5), LabelValueStyle(6), LabelValueStyle(7), LabelValueStyle(8),
                LabelValueStyle(9),
            )
    }
}

/** Cache key prefixes for [DefaultLabelValueLayoutParams], [ControlLabelValueLayoutParams], [TableLabelValueLayoutParams]. */
private const val LabelValueDefaultLayoutParamsKey = "LabelValueDefaultLayoutParams"

/**
 * Prefixes are joined to the style name with no separator. For example,
 * "LabelValueControlLayoutParams" + "HeaderSmall" gives
 * "LabelValueControlLayoutParamsHeaderSmall". The distinct prefixes keep the three modes' params
 * for one style in separate entries of the shared cache.
 */
private const val LabelValueControlLayoutParamsKey = "LabelValueControlLayoutParams"

private const val LabelValueTableLayoutParamsKey = "LabelValueTableLayoutParams"

/** Maps list size and contrast to a [LabelValueStyle]. */
fun PrimaryLabelValueStyle(
    size: LabelValueListSize,
    contrast: LabelValueListContrast,
): LabelValueStyle =
    when (contrast) {
        // Plain contrast skips the primary mapping and gives the same style as
        // SecondaryLabelValueStyle for this size. For example, Medium gives
        // ParagraphMediumCompact.
        LabelValueListContrast.Plain -> SecondaryLabelValueStyle(size)
        // Small sits one step below Medium for each size. For example, Small gives
        // ParagraphMediumCompact here but ParagraphLargeCompact under Medium contrast, and Medium size gives
        // ParagraphLargeCompact here but HeaderSmall under Medium contrast.
        LabelValueListContrast.Small ->
            when (size) {
                // The Compact paragraph styles come only from the Small contrast, the Medium
                // Small case and secondary content. No size/contrast pair maps to ParagraphLarge,
                // ParagraphMedium or ParagraphSmall.
                LabelValueListSize.Small -> LabelValueStyle.ParagraphMediumCompact
                // Medium size under Small contrast gives ParagraphLargeCompact, the same style
                // that SecondaryLabelValueStyle returns for sizes other than Small and Medium.
                LabelValueListSize.Medium -> LabelValueStyle.ParagraphLargeCompact
                else -> LabelValueStyle.HeaderSmall
            }
        // Medium contrast returns a Compact style only for Small size. Its HeaderSmall for Medium
        // size is also what Small contrast gives for sizes other than Small and Medium.
        LabelValueListContrast.Medium ->
            when (size) {
                // Medium contrast sits one step below the final branch. Small gives
                // ParagraphLargeCompact here, while the other branch gives HeaderMedium.
                LabelValueListSize.Small -> LabelValueStyle.ParagraphLargeCompact
                LabelValueListSize.Medium -> LabelValueStyle.HeaderSmall
                else -> LabelValueStyle.HeaderMedium
            }
        else -> when (size) {
            // This branch takes every contrast not matched above. Small gives HeaderMedium,
            // Medium gives HeaderLarge, and only other sizes reach HeaderXLarge.
            LabelValueListSize.Small -> LabelValueStyle.HeaderMedium
            // HeaderLarge comes only from this line: Medium size with a contrast that is not
            // Plain, Small or Medium.
            LabelValueListSize.Medium -> LabelValueStyle.HeaderLarge
            else -> LabelValueStyle.HeaderXLarge
        }
    }

/** Maps list size to the [LabelValueStyle] used for secondary content. */
fun SecondaryLabelValueStyle(size: LabelValueListSize): LabelValueStyle =
    when (size) {
        // Each size maps to the Compact paragraph style of the same name; for example, Small gives
        // ParagraphSmallCompact. This is the only mapping that yields ParagraphSmallCompact, and
        // Plain contrast in PrimaryLabelValueStyle reaches it through this function.
        LabelValueListSize.Small -> LabelValueStyle.ParagraphSmallCompact
        // PrimaryLabelValueStyle also returns ParagraphMediumCompact for Small size under Small
        // contrast, so both cases resolve to one cache entry per mode.
        LabelValueListSize.Medium -> LabelValueStyle.ParagraphMediumCompact
        else -> LabelValueStyle.ParagraphLargeCompact
    }

// ---------------------------------------------------------------------------
// LabelValueLayoutParams cache helpers
// ---------------------------------------------------------------------------

/**
 * Returns cached [LabelValueLayoutParams] for default layout mode.
 *
 * The params are computed from the provider's label-value tokens on first
 * request for a style and stored in the provider's params cache.
 */
fun DefaultLabelValueLayoutParams(style: LabelValueStyle, tokenProvider: ComponentTokenProvider): LabelValueLayoutParams {
    // The key is the default prefix plus the style name, and later calls with the same key get
    // back the stored object instead of a new one. The closing cast relies on the value stored
    // under this key being a LabelValueLayoutParams. Any other type there makes it throw
    // ClassCastException.
    return tokenProvider.componentParamsCache
        .getOrPut(LabelValueDefaultLayoutParamsKey+style.toString()) {
            // Tokens are read only inside this block, that is, only when the key has no entry yet.
            // A style already cached under this key keeps the values read at that time.
            val tokens = tokenProvider.labelValueTokens

            // Branches compare the style's bits against each constant. HeaderXLarge has no branch
            // of its own and lands in else, as does any value outside 0..9. For
            // LabelValueStyle(12), this builds HeaderXLarge params but stores them under the key
            // ending in "INVALID", apart from the "HeaderXLarge" entry.
            when (style) {
                // Every branch copies six tokens named after its own style with the Default
                // suffix: padding above, padding below, gap, minimum height and the label and
                // value text styles. A new style needs a matching branch here and in the table and
                // control builders; otherwise it takes the HeaderXLarge else branch.
                LabelValueStyle.HeaderLarge -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutHeaderLargeDefaultPaddingTop,
                    paddingBottom = tokens.layoutHeaderLargeDefaultPaddingBottom,
                    gap = tokens.layoutHeaderLargeDefaultGap,
                    minHeight = tokens.layoutHeaderLargeDefaultMinHeight,
                    labelText = tokens.typographyHeaderLargeLabelTextDefault,
                    valueText = tokens.typographyHeaderLargeValueTextDefault,
                )
                LabelValueStyle.HeaderMedium -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutHeaderMediumDefaultPaddingTop,
                    paddingBottom = tokens.layoutHeaderMediumDefaultPaddingBottom,
                    gap = tokens.layoutHeaderMediumDefaultGap,
                    minHeight = tokens.layoutHeaderMediumDefaultMinHeight,
                    labelText = tokens.typographyHeaderMediumLabelTextDefault,
                    valueText = tokens.typographyHeaderMediumValueTextDefault,
                )
                LabelValueStyle.HeaderSmall -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutHeaderSmallDefaultPaddingTop,
                    paddingBottom = tokens.layoutHeaderSmallDefaultPaddingBottom,
                    gap = tokens.layoutHeaderSmallDefaultGap,
                    minHeight = tokens.layoutHeaderSmallDefaultMinHeight,
                    labelText = tokens.typographyHeaderSmallLabelTextDefault,
                    valueText = tokens.typographyHeaderSmallValueTextDefault,
                )
                // Compact and non-Compact paragraph styles read separate token sets, so
                // ParagraphLargeCompact and ParagraphLarge can differ in both spacing and text.
                LabelValueStyle.ParagraphLargeCompact -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutParagraphLargeCompactDefaultPaddingTop,
                    paddingBottom = tokens.layoutParagraphLargeCompactDefaultPaddingBottom,
                    gap = tokens.layoutParagraphLargeCompactDefaultGap,
                    minHeight = tokens.layoutParagraphLargeCompactDefaultMinHeight,
                    labelText = tokens.typographyParagraphLargeCompactLabelTextDefault,
                    valueText = tokens.typographyParagraphLargeCompactValueTextDefault,
                )
                LabelValueStyle.ParagraphLarge -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutParagraphLargeDefaultPaddingTop,
                    paddingBottom = tokens.layoutParagraphLargeDefaultPaddingBottom,
                    gap = tokens.layoutParagraphLargeDefaultGap,
                    minHeight = tokens.layoutParagraphLargeDefaultMinHeight,
                    labelText = tokens.typographyParagraphLargeLabelTextDefault,
                    valueText = tokens.typographyParagraphLargeValueTextDefault,
                )
                LabelValueStyle.ParagraphMediumCompact -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutParagraphMediumCompactDefaultPaddingTop,
                    paddingBottom = tokens.layoutParagraphMediumCompactDefaultPaddingBottom,
                    gap = tokens.layoutParagraphMediumCompactDefaultGap,
                    minHeight = tokens.layoutParagraphMediumCompactDefaultMinHeight,
                    labelText = tokens.typographyParagraphMediumCompactLabelTextDefault,
                    valueText = tokens.typographyParagraphMediumCompactValueTextDefault,
                )
                LabelValueStyle.ParagraphMedium -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutParagraphMediumDefaultPaddingTop,
                    paddingBottom = tokens.layoutParagraphMediumDefaultPaddingBottom,
                    gap = tokens.layoutParagraphMediumDefaultGap,
                    minHeight = tokens.layoutParagraphMediumDefaultMinHeight,
                    labelText = tokens.typographyParagraphMediumLabelTextDefault,
                    valueText = tokens.typographyParagraphMediumValueTextDefault,
                )
                LabelValueStyle.ParagraphSmallCompact -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutParagraphSmallCompactDefaultPaddingTop,
                    paddingBottom = tokens.layoutParagraphSmallCompactDefaultPaddingBottom,
                    gap = tokens.layoutParagraphSmallCompactDefaultGap,
                    minHeight = tokens.layoutParagraphSmallCompactDefaultMinHeight,
                    labelText = tokens.typographyParagraphSmallCompactLabelTextDefault,
                    valueText = tokens.typographyParagraphSmallCompactValueTextDefault,
                )
                // PrimaryLabelValueStyle and SecondaryLabelValueStyle never return ParagraphSmall,
                // ParagraphMedium or ParagraphLarge, so these branches serve only callers that
                // name the style directly.
                LabelValueStyle.ParagraphSmall -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutParagraphSmallDefaultPaddingTop,
                    paddingBottom = tokens.layoutParagraphSmallDefaultPaddingBottom,
                    gap = tokens.layoutParagraphSmallDefaultGap,
                    minHeight = tokens.layoutParagraphSmallDefaultMinHeight,
                    labelText = tokens.typographyParagraphSmallLabelTextDefault,
                    valueText = tokens.typographyParagraphSmallValueTextDefault,
                )
                else -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutHeaderXLargeDefaultPaddingTop,
                    paddingBottom = tokens.layoutHeaderXLargeDefaultPaddingBottom,
                    gap = tokens.layoutHeaderXLargeDefaultGap,
                    minHeight = tokens.layoutHeaderXLargeDefaultMinHeight,
                    labelText = tokens.typographyHeaderXLargeLabelTextDefault,
                    valueText = tokens.typographyHeaderXLargeValueTextDefault,
                )
            }
        } as LabelValueLayoutParams
}

/** Same geometry as default, but table-specific typography. */
fun TableLabelValueLayoutParams(
    style: LabelValueStyle,
    tokenProvider: ComponentTokenProvider,
): LabelValueLayoutParams {
    // Uses its own key prefix, so each style gets a table entry separate from its default entry,
    // even though both hold the same padding, gap and minimum height.
    return tokenProvider.componentParamsCache
        .getOrPut(LabelValueTableLayoutParamsKey + style.toString()) {
        val tokens = tokenProvider.labelValueTokens
        // Branch order and fallback match the default builder: HeaderXLarge and out-of-range
        // values both take the else branch.
        when (style) {
            // Padding, gap and minimum height come from the Default layout tokens, and both text
            // styles come from the Table typography tokens. Editing a default geometry token
            // therefore changes table cells as well.
            LabelValueStyle.HeaderLarge -> LabelValueLayoutParams(
                paddingTop = tokens.layoutHeaderLargeDefaultPaddingTop,
                paddingBottom = tokens.layoutHeaderLargeDefaultPaddingBottom,
                gap = tokens.layoutHeaderLargeDefaultGap,
                minHeight = tokens.layoutHeaderLargeDefaultMinHeight,
                labelText = tokens.typographyHeaderLargeLabelTextTable,
                valueText = tokens.typographyHeaderLargeValueTextTable,
            )
            LabelValueStyle.HeaderMedium -> LabelValueLayoutParams(
                paddingTop = tokens.layoutHeaderMediumDefaultPaddingTop,
                paddingBottom = tokens.layoutHeaderMediumDefaultPaddingBottom,
                gap = tokens.layoutHeaderMediumDefaultGap,
                minHeight = tokens.layoutHeaderMediumDefaultMinHeight,
                labelText = tokens.typographyHeaderMediumLabelTextTable,
                valueText = tokens.typographyHeaderMediumValueTextTable,
            )
            LabelValueStyle.HeaderSmall -> LabelValueLayoutParams(
                paddingTop = tokens.layoutHeaderSmallDefaultPaddingTop,
                paddingBottom = tokens.layoutHeaderSmallDefaultPaddingBottom,
                gap = tokens.layoutHeaderSmallDefaultGap,
                minHeight = tokens.layoutHeaderSmallDefaultMinHeight,
                labelText = tokens.typographyHeaderSmallLabelTextTable,
                valueText = tokens.typographyHeaderSmallValueTextTable,
            )
            LabelValueStyle.ParagraphLargeCompact -> LabelValueLayoutParams(
                paddingTop = tokens.layoutParagraphLargeCompactDefaultPaddingTop,
                paddingBottom = tokens.layoutParagraphLargeCompactDefaultPaddingBottom,
                gap = tokens.layoutParagraphLargeCompactDefaultGap,
                minHeight = tokens.layoutParagraphLargeCompactDefaultMinHeight,
                labelText = tokens.typographyParagraphLargeCompactLabelTextTable,
                valueText = tokens.typographyParagraphLargeCompactValueTextTable,
            )
            LabelValueStyle.ParagraphLarge -> LabelValueLayoutParams(
                paddingTop = tokens.layoutParagraphLargeDefaultPaddingTop,
                paddingBottom = tokens.layoutParagraphLargeDefaultPaddingBottom,
                gap = tokens.layoutParagraphLargeDefaultGap,
                minHeight = tokens.layoutParagraphLargeDefaultMinHeight,
                labelText = tokens.typographyParagraphLargeLabelTextTable,
                valueText = tokens.typographyParagraphLargeValueTextTable,
            )
            LabelValueStyle.ParagraphMediumCompact -> LabelValueLayoutParams(
                paddingTop = tokens.layoutParagraphMediumCompactDefaultPaddingTop,
                paddingBottom = tokens.layoutParagraphMediumCompactDefaultPaddingBottom,
                gap = tokens.layoutParagraphMediumCompactDefaultGap,
                minHeight = tokens.layoutParagraphMediumCompactDefaultMinHeight,
                labelText = tokens.typographyParagraphMediumCompactLabelTextTable,
                valueText = tokens.typographyParagraphMediumCompactValueTextTable,
            )
            LabelValueStyle.ParagraphMedium -> LabelValueLayoutParams(
                paddingTop = tokens.layoutParagraphMediumDefaultPaddingTop,
                paddingBottom = tokens.layoutParagraphMediumDefaultPaddingBottom,
                gap = tokens.layoutParagraphMediumDefaultGap,
                minHeight = tokens.layoutParagraphMediumDefaultMinHeight,
                labelText = tokens.typographyParagraphMediumLabelTextTable,
                valueText = tokens.typographyParagraphMediumValueTextTable,
            )
            LabelValueStyle.ParagraphSmallCompact -> LabelValueLayoutParams(
                paddingTop = tokens.layoutParagraphSmallCompactDefaultPaddingTop,
                paddingBottom = tokens.layoutParagraphSmallCompactDefaultPaddingBottom,
                gap = tokens.layoutParagraphSmallCompactDefaultGap,
                minHeight = tokens.layoutParagraphSmallCompactDefaultMinHeight,
                labelText = tokens.typographyParagraphSmallCompactLabelTextTable,
                valueText = tokens.typographyParagraphSmallCompactValueTextTable,
            )
            LabelValueStyle.ParagraphSmall -> LabelValueLayoutParams(
                paddingTop = tokens.layoutParagraphSmallDefaultPaddingTop,
                paddingBottom = tokens.layoutParagraphSmallDefaultPaddingBottom,
                gap = tokens.layoutParagraphSmallDefaultGap,
                minHeight = tokens.layoutParagraphSmallDefaultMinHeight,
                labelText = tokens.typographyParagraphSmallLabelTextTable,
                valueText = tokens.typographyParagraphSmallValueTextTable,
            )
            else -> LabelValueLayoutParams(
                paddingTop = tokens.layoutHeaderXLargeDefaultPaddingTop,
                paddingBottom = tokens.layoutHeaderXLargeDefaultPaddingBottom,
                gap = tokens.layoutHeaderXLargeDefaultGap,
                minHeight = tokens.layoutHeaderXLargeDefaultMinHeight,
                labelText = tokens.typographyHeaderXLargeLabelTextTable,
                valueText = tokens.typographyHeaderXLargeValueTextTable,
            )
        }
        } as LabelValueLayoutParams
}

/**
 * Returns cached [LabelValueLayoutParams] for control layout mode.
 *
 * The params are computed from the provider's label-value tokens on first
 * request for a style and stored in the provider's params cache.
 */
fun ControlLabelValueLayoutParams(style: LabelValueStyle, tokenProvider: ComponentTokenProvider): LabelValueLayoutParams {
    // Control mode reads Control tokens for every field, geometry included, and caches under its
    // own prefix. Otherwise it follows the default builder step for step, including the cast and
    // the HeaderXLarge fallback.
    return tokenProvider.componentParamsCache.getOrPut(LabelValueControlLayoutParamsKey+style.toString()) {
            val tokens = tokenProvider.labelValueTokens

            when (style) {
                LabelValueStyle.HeaderLarge -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutHeaderLargeControlPaddingTop,
                    paddingBottom = tokens.layoutHeaderLargeControlPaddingBottom,
                    gap = tokens.layoutHeaderLargeControlGap,
                    minHeight = tokens.layoutHeaderLargeControlMinHeight,
                    labelText = tokens.typographyHeaderLargeLabelTextControl,
                    valueText = tokens.typographyHeaderLargeValueTextControl,
                )
                LabelValueStyle.HeaderMedium -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutHeaderMediumControlPaddingTop,
                    paddingBottom = tokens.layoutHeaderMediumControlPaddingBottom,
                    gap = tokens.layoutHeaderMediumControlGap,
                    minHeight = tokens.layoutHeaderMediumControlMinHeight,
                    labelText = tokens.typographyHeaderMediumLabelTextControl,
                    valueText = tokens.typographyHeaderMediumValueTextControl,
                )
                LabelValueStyle.HeaderSmall -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutHeaderSmallControlPaddingTop,
                    paddingBottom = tokens.layoutHeaderSmallControlPaddingBottom,
                    gap = tokens.layoutHeaderSmallControlGap,
                    minHeight = tokens.layoutHeaderSmallControlMinHeight,
                    labelText = tokens.typographyHeaderSmallLabelTextControl,
                    valueText = tokens.typographyHeaderSmallValueTextControl,
                )
                LabelValueStyle.ParagraphLargeCompact -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutParagraphLargeCompactControlPaddingTop,
                    paddingBottom = tokens.layoutParagraphLargeCompactControlPaddingBottom,
                    gap = tokens.layoutParagraphLargeCompactControlGap,
                    minHeight = tokens.layoutParagraphLargeCompactControlMinHeight,
                    labelText = tokens.typographyParagraphLargeCompactLabelTextControl,
                    valueText = tokens.typographyParagraphLargeCompactValueTextControl,
                )
                LabelValueStyle.ParagraphLarge -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutParagraphLargeControlPaddingTop,
                    paddingBottom = tokens.layoutParagraphLargeControlPaddingBottom,
                    gap = tokens.layoutParagraphLargeControlGap,
                    minHeight = tokens.layoutParagraphLargeControlMinHeight,
                    labelText = tokens.typographyParagraphLargeLabelTextControl,
                    valueText = tokens.typographyParagraphLargeValueTextControl,
                )
                LabelValueStyle.ParagraphMediumCompact -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutParagraphMediumCompactControlPaddingTop,
                    paddingBottom = tokens.layoutParagraphMediumCompactControlPaddingBottom,
                    gap = tokens.layoutParagraphMediumCompactControlGap,
                    minHeight = tokens.layoutParagraphMediumCompactControlMinHeight,
                    labelText = tokens.typographyParagraphMediumCompactLabelTextControl,
                    valueText = tokens.typographyParagraphMediumCompactValueTextControl,
                )
                LabelValueStyle.ParagraphMedium -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutParagraphMediumControlPaddingTop,
                    paddingBottom = tokens.layoutParagraphMediumControlPaddingBottom,
                    gap = tokens.layoutParagraphMediumControlGap,
                    minHeight = tokens.layoutParagraphMediumControlMinHeight,
                    labelText = tokens.typographyParagraphMediumLabelTextControl,
                    valueText = tokens.typographyParagraphMediumValueTextControl,
                )
                LabelValueStyle.ParagraphSmallCompact -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutParagraphSmallCompactControlPaddingTop,
                    paddingBottom = tokens.layoutParagraphSmallCompactControlPaddingBottom,
                    gap = tokens.layoutParagraphSmallCompactControlGap,
                    minHeight = tokens.layoutParagraphSmallCompactControlMinHeight,
                    labelText = tokens.typographyParagraphSmallCompactLabelTextControl,
                    valueText = tokens.typographyParagraphSmallCompactValueTextControl,
                )
                LabelValueStyle.ParagraphSmall -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutParagraphSmallControlPaddingTop,
                    paddingBottom = tokens.layoutParagraphSmallControlPaddingBottom,
                    gap = tokens.layoutParagraphSmallControlGap,
                    minHeight = tokens.layoutParagraphSmallControlMinHeight,
                    labelText = tokens.typographyParagraphSmallLabelTextControl,
                    valueText = tokens.typographyParagraphSmallValueTextControl,
                )
                else -> LabelValueLayoutParams(
                    paddingTop = tokens.layoutHeaderXLargeControlPaddingTop,
                    paddingBottom = tokens.layoutHeaderXLargeControlPaddingBottom,
                    gap = tokens.layoutHeaderXLargeControlGap,
                    minHeight = tokens.layoutHeaderXLargeControlMinHeight,
                    labelText = tokens.typographyHeaderXLargeLabelTextControl,
                    valueText = tokens.typographyHeaderXLargeValueTextControl,
                )
            }
        } as LabelValueLayoutParams
}

// ---------------------------------------------------------------------------
// @Composable wrappers — resolve token provider from CompositionLocal
// ---------------------------------------------------------------------------

/** @see DefaultLabelValueLayoutParams */
val LabelValueStyle.defaultLayoutParams: LabelValueLayoutParams
    /**
     * The getter is composable because it reads LocalComponentTokenProvider. It can only be called
     * during composition and resolves against the nearest provided token provider.
     */
    @Composable
    get() {
        // Each provider carries its own params cache, so params cached for one provider are never
        // handed out for another.
        val tokens = LocalComponentTokenProvider.current
        // Repeated reads during recomposition hit the provider's cache instead of rebuilding the
        // params.
        return DefaultLabelValueLayoutParams(this, tokens)
    }

/** @see ControlLabelValueLayoutParams */
val LabelValueStyle.controlLayoutParams: LabelValueLayoutParams
    /**
     * Works like defaultLayoutParams, but in control mode, with entries cached under the control
     * prefix of the current provider.
     */
    @Composable
    get() {
        val tokens = LocalComponentTokenProvider.current
        return ControlLabelValueLayoutParams(this, tokens)
    }

/** @see TableLabelValueLayoutParams */
val LabelValueStyle.tableLayoutParams: LabelValueLayoutParams
    /**
     * Table mode: default geometry with table typography, resolved against the current provider.
     */
    @Composable
    get() {
        val tokens = LocalComponentTokenProvider.current
        return TableLabelValueLayoutParams(this, tokens)
    }
