/*
 * Resolves a badge size into its layout parameters by reading the per-size badge tokens from the
 * current component token provider and memoizing the result in that provider's parameter cache.
 * The getter must run inside composition because it reads a composition local. Known sizes map to
 * their own token set, and every other code uses the 400 tokens.
 */
@file:JvmName("BadgeSizeKt")

package ru.torbetra.kite.badge

import androidx.compose.runtime.Composable
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Prefix that keeps badge entries apart from other keys in the same cache; the size's toString is
 * appended to it.
 */
private const val BadgeLayoutKey = "BadgeLayoutKey"

/**
 * 配置的徽章尺寸值的内部扩展属性（最小高度、圆角半径、水平内边距等）。
 * 结果按尺寸缓存在组件参数缓存中。
 */
internal val BadgeSize.layoutParams: BadgeLayoutParams
    /**
     * Composable getter: callers must be in a composable context, such as badgeShape.
     */
    @Composable
    get() {
        // The cache and the tokens both come from this provider, so a different provider in the
        // tree gets its own entries.
        val provider = LocalComponentTokenProvider.current
        val cache = provider.componentParamsCache
        // Key example: size _200 gives BadgeLayoutKey200, while an unknown code gives
        // BadgeLayoutKeyINVALID, so all unknown codes share one cached entry built from the else
        // branch. The lambda runs only when the key is missing.
        return cache.getOrPut("$BadgeLayoutKey$this") {
            val tokens = provider.badgeTokens
            when (this) {
                // Each branch copies the seven matching per-size tokens into the data class.
                BadgeSize._50 -> BadgeLayoutParams(
                    layoutMinSize = tokens.layoutLayout50MinHeight,
                    layoutBorderRadius = tokens.layoutLayout50BorderRadius,
                    layoutPaddingHorizontalDefault = tokens.layoutLayout50PaddingHorizontalDefault,
                    layoutPaddingHorizontalCurvy = tokens.layoutLayout50PaddingHorizontalCurvy,
                    labelPaddingHorizontal = tokens.layoutLabel50PaddingHorizontal,
                    labelPaddingBottom = tokens.layoutLabel50PaddingBottom,
                    layoutGap = tokens.layoutLayout50Gap,
                )

                BadgeSize._100 -> BadgeLayoutParams(
                    layoutMinSize = tokens.layoutLayout100MinHeight,
                    layoutBorderRadius = tokens.layoutLayout100BorderRadius,
                    layoutPaddingHorizontalDefault = tokens.layoutLayout100PaddingHorizontalDefault,
                    layoutPaddingHorizontalCurvy = tokens.layoutLayout100PaddingHorizontalCurvy,
                    labelPaddingHorizontal = tokens.layoutLabel100PaddingHorizontal,
                    labelPaddingBottom = tokens.layoutLabel100PaddingBottom,
                    layoutGap = tokens.layoutLayout100Gap,
                )

                BadgeSize._200 -> BadgeLayoutParams(
                    layoutMinSize = tokens.layoutLayout200MinHeight,
                    layoutBorderRadius = tokens.layoutLayout200BorderRadius,
                    layoutPaddingHorizontalDefault = tokens.layoutLayout200PaddingHorizontalDefault,
                    layoutPaddingHorizontalCurvy = tokens.layoutLayout200PaddingHorizontalCurvy,
                    labelPaddingHorizontal = tokens.layoutLabel200PaddingHorizontal,
                    labelPaddingBottom = tokens.layoutLabel200PaddingBottom,
                    layoutGap = tokens.layoutLayout200Gap,
                )

                BadgeSize._300 -> BadgeLayoutParams(
                    layoutMinSize = tokens.layoutLayout300MinHeight,
                    layoutBorderRadius = tokens.layoutLayout300BorderRadius,
                    layoutPaddingHorizontalDefault = tokens.layoutLayout300PaddingHorizontalDefault,
                    layoutPaddingHorizontalCurvy = tokens.layoutLayout300PaddingHorizontalCurvy,
                    labelPaddingHorizontal = tokens.layoutLabel300PaddingHorizontal,
                    labelPaddingBottom = tokens.layoutLabel300PaddingBottom,
                    layoutGap = tokens.layoutLayout300Gap,
                )

                else -> {
                    // Covers _400 and any unknown code, for example BadgeSize(75), which therefore
                    // lays out like size 400.
                    BadgeLayoutParams(
                        layoutMinSize = tokens.layoutLayout400MinHeight,
                        layoutBorderRadius = tokens.layoutLayout400BorderRadius,
                        layoutPaddingHorizontalDefault = tokens.layoutLayout400PaddingHorizontalDefault,
                        layoutPaddingHorizontalCurvy = tokens.layoutLayout400PaddingHorizontalCurvy,
                        labelPaddingHorizontal = tokens.layoutLabel400PaddingHorizontal,
                        labelPaddingBottom = tokens.layoutLabel400PaddingBottom,
                        layoutGap = tokens.layoutLayout400Gap,
                    )
                }
            }
        } as BadgeLayoutParams
    }
