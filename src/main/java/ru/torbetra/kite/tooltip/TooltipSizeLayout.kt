/*
 * Turns a TooltipSize into layout parameters taken from the tooltip tokens of the current
 * component token provider. The result is stored in that provider's shared params cache, keyed by
 * the size's string, so it is built only when the key is missing.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.token.LocalComponentTokenProvider

private const val TooltipLayoutParamsKey = "TooltipLayoutParams"

internal val TooltipSize.layoutParams: TooltipLayoutParams
    @Composable
    get() {
        val componentTokenProvider = LocalComponentTokenProvider.current
        // For _400 the key is TooltipLayoutParams400. Every invalid size maps to
        // TooltipLayoutParamsINVALID and shares one entry. The cast is needed because the cache's
        // value type is wider than TooltipLayoutParams.
        return componentTokenProvider.componentParamsCache.getOrPut(TooltipLayoutParamsKey + this.toString()) {
            val tooltipStyleProvider = componentTokenProvider.tooltipTokens
            // Value-class equality compares the wrapped bits, so only 400 matches the first
            // branch. The value 500 and any invalid bits fall into the else branch and get the 500
            // tokens.
            when (this) {
                TooltipSize._400 -> tooltipStyleProvider.run {
                    // Paddings, minimum sizes and distance come from tokens, while the radius and
                    // tip size are fixed here.
                    TooltipLayoutParams(
                        paddingHorizontal = layout400PaddingHorizontal,
                        paddingVertical = layout400PaddingVertical,
                        tipPaddingHorizontal = layout400TipPaddingHorizontal,
                        tipPaddingVertical = layout400TipPaddingVertical,
                        minWidth = layout400MinWidth,
                        minHeight = layout400MinHeight,
                        distance = layout400Distance,
                        radius = 8.dp,
                        tipSize = DpSize(16.dp, 6.dp),
                    )
                }

                else -> tooltipStyleProvider.run {
                    TooltipLayoutParams(
                        paddingHorizontal = layout500PaddingHorizontal,
                        paddingVertical = layout500PaddingVertical,
                        tipPaddingHorizontal = layout500TipPaddingHorizontal,
                        tipPaddingVertical = layout500TipPaddingVertical,
                        minWidth = layout500MinWidth,
                        minHeight = layout500MinHeight,
                        distance = layout500Distance,
                        radius = 16.dp,
                        tipSize = DpSize(24.dp, 9.dp),
                    )
                }
            }
        } as TooltipLayoutParams
    }
