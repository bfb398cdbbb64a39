/*
 * Resolves a SegmentedControlSize into SegmentedControlLayoutParams during composition. The getter
 * takes the current token provider and builds a string key from the size. It looks that key up in
 * the provider's shared params cache. Only on a miss does it map the size's tokens, plus fixed
 * label, subtitle and icon sizes, into a new params object. The cache belongs to the provider, so
 * each provider keeps its own entries.
 */
@file:JvmName("SegmentedControlSizeKt")

package ru.torbetra.kite.segmentedcontrol

import androidx.compose.runtime.Composable
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Prefix for cache keys; the size's toString is appended to it, giving for example
 * "SegmentedControlLayoutParams500".
 */
private const val SegmentedControlLayoutParamsKey = "SegmentedControlLayoutParams"

// Layout params are built once per size and cached in the token provider.
internal val SegmentedControlSize.layoutParams: SegmentedControlLayoutParams
    /**
     * Must be read from a composable, because the token provider comes from a CompositionLocal.
     */
    @Composable
    get() {
        val provider = LocalComponentTokenProvider.current
        // Other components share this cache, so the prefix keeps keys apart, and the final cast
        // relies on this key only ever holding SegmentedControlLayoutParams.
        return provider.componentParamsCache.getOrPut("$SegmentedControlLayoutParamsKey$this") {
            // Any size other than 400 or 500 falls to the else branch and gets the 600 tokens; an
            // invalid code such as 450 prints INVALID, so all invalid codes share the cache key
            // "SegmentedControlLayoutParamsINVALID".
            provider.segmentedControlTokens.let { tokens ->
                when (this) {
                    // Sizes compare by their Int code, so any instance built from 400 matches
                    // here, not only the _400 constant.
                    SegmentedControlSize._400 -> SegmentedControlLayoutParams(
                        layoutPaddingHorizontal = tokens.layoutLayout400PaddingHorizontal,
                        layoutPaddingVertical = tokens.layoutLayout400PaddingVertical,
                        layoutGap = tokens.layoutLayout400Gap,
                        layoutBorderRadius = tokens.layoutLayout400BorderRadius,

                        layoutListPaddingHorizontal = tokens.layoutItemList400PaddingHorizontal,
                        layoutListPaddingBottom = tokens.layoutItemList400PaddingBottom,

                        itemPaddingHorizontal = tokens.layoutItemLayout400PaddingHorizontal,
                        itemGap = tokens.layoutItemLayout400Gap,
                        itemMinSize = tokens.layoutItemLayout400MinSize,
                        itemBorderRadius = tokens.layoutItemLayout400BorderRadius,

                        labelStyle = LabelValueStyle.ParagraphMediumCompact,
                        subtitleStyle = LabelValueStyle.ParagraphSmallCompact,
                        richIconSize = RichIconSize._200,
                    )

                    // Compared with 400, size 500 uses its own token set and a larger label style,
                    // while the subtitle style and icon size stay the same.
                    SegmentedControlSize._500 -> SegmentedControlLayoutParams(
                        layoutPaddingHorizontal = tokens.layoutLayout500PaddingHorizontal,
                        layoutPaddingVertical = tokens.layoutLayout500PaddingVertical,
                        layoutGap = tokens.layoutLayout500Gap,
                        layoutBorderRadius = tokens.layoutLayout500BorderRadius,

                        layoutListPaddingHorizontal = tokens.layoutItemList500PaddingHorizontal,
                        layoutListPaddingBottom = tokens.layoutItemList500PaddingBottom,

                        itemPaddingHorizontal = tokens.layoutItemLayout500PaddingHorizontal,
                        itemGap = tokens.layoutItemLayout500Gap,
                        itemMinSize = tokens.layoutItemLayout500MinSize,
                        itemBorderRadius = tokens.layoutItemLayout500BorderRadius,

                        labelStyle = LabelValueStyle.ParagraphLargeCompact,
                        subtitleStyle = LabelValueStyle.ParagraphSmallCompact,
                        richIconSize = RichIconSize._200,
                    )

                    else -> SegmentedControlLayoutParams( // 600
                        layoutPaddingHorizontal = tokens.layoutLayout600PaddingHorizontal,
                        layoutPaddingVertical = tokens.layoutLayout600PaddingVertical,
                        layoutGap = tokens.layoutLayout600Gap,
                        layoutBorderRadius = tokens.layoutLayout600BorderRadius,

                        layoutListPaddingHorizontal = tokens.layoutItemList600PaddingHorizontal,
                        layoutListPaddingBottom = tokens.layoutItemList600PaddingBottom,

                        itemPaddingHorizontal = tokens.layoutItemLayout600PaddingHorizontal,
                        itemGap = tokens.layoutItemLayout600Gap,
                        itemMinSize = tokens.layoutItemLayout600MinSize,
                        itemBorderRadius = tokens.layoutItemLayout600BorderRadius,

                        labelStyle = LabelValueStyle.ParagraphLargeCompact,
                        subtitleStyle = LabelValueStyle.ParagraphMediumCompact,
                        richIconSize = RichIconSize._250,
                    )
                }
            }
        } as SegmentedControlLayoutParams
    }
