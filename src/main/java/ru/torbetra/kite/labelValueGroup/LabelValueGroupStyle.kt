/*
 * Maps six size styles for a label-value group to the layout measurements its composables use.
 * Each style is an Int wrapped in an inline value class, and toString gives its name. The
 * layoutParams getter reads the current token provider and builds LabelValueGroupLayoutParams from
 * that provider's tokens. It stores the result in the provider's shared cache under a key built
 * from a prefix and the style name, so later reads of the same style skip the build.
 */
package ru.torbetra.kite.labelValueGroup

import androidx.compose.runtime.Composable
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Wraps a bit pattern from 0b000 to 0b101, ordered smallest to largest. Equality compares those
 * bits, which is how the when in layoutParams matches a style.
 */
@JvmInline
value class LabelValueGroupStyle internal constructor(
    @Suppress("UNUSED") private val bits: Int,
) {

    companion object {
        /**
         * Each getter returns a fresh wrapper, but equal bits make equal styles, so comparisons
         * and cache keys still line up.
         */
        val XXSmall: LabelValueGroupStyle get() = LabelValueGroupStyle(0b000)
        val XSmall: LabelValueGroupStyle get() = LabelValueGroupStyle(0b001)
        val Small: LabelValueGroupStyle get() = LabelValueGroupStyle(0b010)
        val Medium: LabelValueGroupStyle get() = LabelValueGroupStyle(0b011)
        val Large: LabelValueGroupStyle get() = LabelValueGroupStyle(0b100)
        val XLarge: LabelValueGroupStyle get() = LabelValueGroupStyle(0b101)

        /**
         * Builds a new list on every read, ordered from XXSmall to XLarge.
         */
        internal val entries: List<LabelValueGroupStyle>
            get() = listOf(
                XXSmall,
                XSmall,
                Small,
                Medium,
                Large,
                XLarge,
            )
    }

    /**
     * The returned name becomes part of the cache key in layoutParams. Any bits outside 0..5 print
     * as "INVALID", so all such values share one cache entry.
     */
    override fun toString() =
        when (bits) {
            0b000 -> "XXSmall"
            0b001 -> "XSmall"
            0b010 -> "Small"
            0b011 -> "Medium"
            0b100 -> "Large"
            0b101 -> "XLarge"
            else -> "INVALID"
        }
}

/**
 * Must be read inside composition because it reads a CompositionLocal. It returns the cached
 * params for this style, building and storing them on the first read.
 */
internal val LabelValueGroupStyle.layoutParams: LabelValueGroupLayoutParams
    @Composable get() {
        // Each provider has its own cache, so a different provider in the tree gets its own
        // entries.
        val provider = LocalComponentTokenProvider.current
        // Layout params are built once per style and kept in the provider's cache
        val cache = provider.componentParamsCache
        // For example, Medium gives "LabelValueGroupLayoutParamsMedium".
        val key = "$LabelValueGroupLayoutParamsKey$this"
        // A null result counts as a miss and triggers the build below.
        var params = cache[key]
        if (params == null) {
            // Tokens are read only on a miss. Once an entry is stored, later reads return it
            // without reading the tokens again.
            val tokens = provider.labelValueGroupTokens

            params = when (this) {
                // The item gap and the content top and bottom padding are the same tokens for
                // every size. Only the header icon size, text style, header paddings, gap and icon
                // offset change between sizes.
                LabelValueGroupStyle.XSmall -> {
                    LabelValueGroupLayoutParams(
                        headerRichIconSize = RichIconSize(200),
                        layoutTableItemGap = tokens.layoutTableItemGap,
                        layoutContentPaddingTop = tokens.layoutContentPaddingTop,
                        layoutContentPaddingBottom = tokens.layoutContentPaddingBottom,
                        layoutHeaderStyle = LabelValueStyle.ParagraphLargeCompact,
                        layoutHeaderPaddingTop = tokens.layoutHeaderXSmallPaddingTop,
                        layoutHeaderPaddingBottom = tokens.layoutHeaderXSmallPaddingBottom,
                        layoutHeaderGap = tokens.layoutHeaderXSmallGap,
                        layoutHeaderIconPaddingTop = tokens.layoutHeaderXSmallIconPaddingTop,
                    )
                }
                // Small uses the same icon size as XSmall (200) but a header text style instead of
                // a paragraph style.
                LabelValueGroupStyle.Small -> {
                    LabelValueGroupLayoutParams(
                        headerRichIconSize = RichIconSize(200),
                        layoutTableItemGap = tokens.layoutTableItemGap,
                        layoutContentPaddingTop = tokens.layoutContentPaddingTop,
                        layoutContentPaddingBottom = tokens.layoutContentPaddingBottom,
                        layoutHeaderStyle = LabelValueStyle.HeaderSmall,
                        layoutHeaderPaddingTop = tokens.layoutHeaderSmallPaddingTop,
                        layoutHeaderPaddingBottom = tokens.layoutHeaderSmallPaddingBottom,
                        layoutHeaderGap = tokens.layoutHeaderSmallGap,
                        layoutHeaderIconPaddingTop = tokens.layoutHeaderSmallIconPaddingTop,
                    )
                }
                LabelValueGroupStyle.Medium -> {
                    LabelValueGroupLayoutParams(
                        headerRichIconSize = RichIconSize(250),
                        layoutTableItemGap = tokens.layoutTableItemGap,
                        layoutContentPaddingTop = tokens.layoutContentPaddingTop,
                        layoutContentPaddingBottom = tokens.layoutContentPaddingBottom,
                        layoutHeaderStyle = LabelValueStyle.HeaderMedium,
                        layoutHeaderPaddingTop = tokens.layoutHeaderMediumPaddingTop,
                        layoutHeaderPaddingBottom = tokens.layoutHeaderMediumPaddingBottom,
                        layoutHeaderGap = tokens.layoutHeaderMediumGap,
                        layoutHeaderIconPaddingTop = tokens.layoutHeaderMediumIconPaddingTop,
                    )
                }
                LabelValueGroupStyle.Large -> {
                    LabelValueGroupLayoutParams(
                        headerRichIconSize = RichIconSize(350),
                        layoutTableItemGap = tokens.layoutTableItemGap,
                        layoutContentPaddingTop = tokens.layoutContentPaddingTop,
                        layoutContentPaddingBottom = tokens.layoutContentPaddingBottom,
                        layoutHeaderStyle = LabelValueStyle.HeaderLarge,
                        layoutHeaderPaddingTop = tokens.layoutHeaderLargePaddingTop,
                        layoutHeaderPaddingBottom = tokens.layoutHeaderLargePaddingBottom,
                        layoutHeaderGap = tokens.layoutHeaderLargeGap,
                        layoutHeaderIconPaddingTop = tokens.layoutHeaderLargeIconPaddingTop,
                    )
                }
                LabelValueGroupStyle.XLarge -> {
                    LabelValueGroupLayoutParams(
                        headerRichIconSize = RichIconSize(450),
                        layoutTableItemGap = tokens.layoutTableItemGap,
                        layoutContentPaddingTop = tokens.layoutContentPaddingTop,
                        layoutContentPaddingBottom = tokens.layoutContentPaddingBottom,
                        layoutHeaderStyle = LabelValueStyle.HeaderXLarge,
                        layoutHeaderPaddingTop = tokens.layoutHeaderXLargePaddingTop,
                        layoutHeaderPaddingBottom = tokens.layoutHeaderXLargePaddingBottom,
                        layoutHeaderGap = tokens.layoutHeaderXLargeGap,
                        layoutHeaderIconPaddingTop = tokens.layoutHeaderXLargeIconPaddingTop,
                    )
                }
                // XXSmall, and the fallback for any other value
                else -> {
                    // The icon size here, 150, is the smallest of all the branches. The XXSmall
                    // tokens are spelled with the "Xx" prefix.
                    LabelValueGroupLayoutParams(
                        headerRichIconSize = RichIconSize(150),
                        layoutTableItemGap = tokens.layoutTableItemGap,
                        layoutContentPaddingTop = tokens.layoutContentPaddingTop,
                        layoutContentPaddingBottom = tokens.layoutContentPaddingBottom,
                        layoutHeaderStyle = LabelValueStyle.ParagraphMediumCompact,
                        layoutHeaderPaddingTop = tokens.layoutHeaderXxSmallPaddingTop,
                        layoutHeaderPaddingBottom = tokens.layoutHeaderXxSmallPaddingBottom,
                        layoutHeaderGap = tokens.layoutHeaderXxSmallGap,
                        layoutHeaderIconPaddingTop = tokens.layoutHeaderXxSmallIconPaddingTop,
                    )
                }
            }
            // Later reads through this provider with the same key return this object.
            cache[key] = params
        }
        // params has the cache's value type, so it is cast back to the layout params type before
        // being returned.
        return params as LabelValueGroupLayoutParams
    }

/**
 * Prefix that keeps this component's entries apart from others in the provider-wide cache.
 */
private const val LabelValueGroupLayoutParamsKey = "LabelValueGroupLayoutParams"
