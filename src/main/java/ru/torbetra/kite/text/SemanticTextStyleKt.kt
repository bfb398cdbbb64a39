/*
 * Resolves a SemanticTextStyle into SemanticTextLayoutParams, which hold a typography token plus
 * top, bottom and extra top padding. Both the tokens and the cache come from
 * LocalComponentTokenProvider. The result is stored in the provider's componentParamsCache under a
 * string key made from a fixed prefix and the style's toString. Later reads with the same provider
 * go through getOrPut with that key. The when block pairs each style with the token group of the
 * same size.
 */
package ru.torbetra.kite.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Layout params of this style, taken from the component params cache of the current
 * component token provider and built from its semantic text tokens on first access.
 */
public val SemanticTextStyle.layoutParams: SemanticTextLayoutParams
    /**
     * Gives the getter the fixed JVM name getLayoutParams, so Java callers see that method name.
     */
    @JvmName("getLayoutParams")
    @Composable
    @ReadOnlyComposable
    get() {
        // Cache and tokens come from the same provider, so separate providers keep separate cache
        // entries.
        val tokenProvider = LocalComponentTokenProvider.current
        // The key for HeaderM is "SemanticTextLayoutParamsHeaderM". Every invalid style maps to
        // the same key ending in INVALID. The trailing cast is needed because the cache is not
        // typed to SemanticTextLayoutParams. It throws if some other value was stored under this
        // key.
        return tokenProvider.componentParamsCache.getOrPut(SemanticTextLayoutParamsKey + toString()) {
            // Tokens are read only inside the getOrPut block, so a cached key skips this work.
            val tokens = tokenProvider.semanticTextTokens
            // Branches compare the wrapped Int. ParagraphS has no branch of its own: it and any
            // invalid style reach else, which uses the paragraph-small tokens.
            when (this) {
                // Arguments are positional: typography, padding top, padding bottom, then padding
                // top extra. The constructor's parameter order must match this order.
                SemanticTextStyle.HeaderXL -> SemanticTextLayoutParams(
                    tokens.typographyHeaderXLargeText,
                    tokens.layoutHeaderXLargePaddingTop,
                    tokens.layoutHeaderXLargePaddingBottom,
                    tokens.layoutHeaderXLargePaddingTopExtra,
                )
                SemanticTextStyle.HeaderL -> SemanticTextLayoutParams(
                    tokens.typographyHeaderLargeText,
                    tokens.layoutHeaderLargePaddingTop,
                    tokens.layoutHeaderLargePaddingBottom,
                    tokens.layoutHeaderLargePaddingTopExtra,
                )
                SemanticTextStyle.HeaderM -> SemanticTextLayoutParams(
                    tokens.typographyHeaderMediumText,
                    tokens.layoutHeaderMediumPaddingTop,
                    tokens.layoutHeaderMediumPaddingBottom,
                    tokens.layoutHeaderMediumPaddingTopExtra,
                )
                SemanticTextStyle.HeaderS -> SemanticTextLayoutParams(
                    tokens.typographyHeaderSmallText,
                    tokens.layoutHeaderSmallPaddingTop,
                    tokens.layoutHeaderSmallPaddingBottom,
                    tokens.layoutHeaderSmallPaddingTopExtra,
                )
                SemanticTextStyle.HeaderXS -> SemanticTextLayoutParams(
                    tokens.typographyHeaderXSmallText,
                    tokens.layoutHeaderXSmallPaddingTop,
                    tokens.layoutHeaderXSmallPaddingBottom,
                    tokens.layoutHeaderXSmallPaddingTopExtra,
                )
                SemanticTextStyle.HeaderXXS -> SemanticTextLayoutParams(
                    tokens.typographyHeaderXxSmallText,
                    tokens.layoutHeaderXxSmallPaddingTop,
                    tokens.layoutHeaderXxSmallPaddingBottom,
                    tokens.layoutHeaderXxSmallPaddingTopExtra,
                )
                SemanticTextStyle.ParagraphXL -> SemanticTextLayoutParams(
                    tokens.typographyParagraphXLargeText,
                    tokens.layoutParagraphXLargePaddingTop,
                    tokens.layoutParagraphXLargePaddingBottom,
                    tokens.layoutParagraphXLargePaddingTopExtra,
                )
                SemanticTextStyle.ParagraphL -> SemanticTextLayoutParams(
                    tokens.typographyParagraphLargeText,
                    tokens.layoutParagraphLargePaddingTop,
                    tokens.layoutParagraphLargePaddingBottom,
                    tokens.layoutParagraphLargePaddingTopExtra,
                )
                SemanticTextStyle.ParagraphM -> SemanticTextLayoutParams(
                    tokens.typographyParagraphMediumText,
                    tokens.layoutParagraphMediumPaddingTop,
                    tokens.layoutParagraphMediumPaddingBottom,
                    tokens.layoutParagraphMediumPaddingTopExtra,
                )
                else -> SemanticTextLayoutParams(
                    tokens.typographyParagraphSmallText,
                    tokens.layoutParagraphSmallPaddingTop,
                    tokens.layoutParagraphSmallPaddingBottom,
                    tokens.layoutParagraphSmallPaddingTopExtra,
                )
            }
        } as SemanticTextLayoutParams
    }

/**
 * This prefix separates these entries from other component params in the shared cache. Changing it
 * changes every key built in this file.
 */
private const val SemanticTextLayoutParamsKey = "SemanticTextLayoutParams"
