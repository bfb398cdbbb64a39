/*
 * Resolves the layout parameters for each tab size from the current component token provider and
 * provides a composition local for the chosen size. The layoutParams getter reads the provider,
 * then fetches or builds a TabsLayoutParams in that provider's cache. The key joins a fixed prefix
 * with the size's string form, so each size is built once per cache.
 */
@file:JvmName("TabsSizeKt")

package ru.torbetra.kite.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.TextStyle
import ru.torbetra.kite.cell.ControlLabelValueLayoutParams
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.token.ComponentTokenProvider
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Joined with the size's toString, this gives keys such as "TabsLayoutParams400"; all invalid
 * sizes share the key "TabsLayoutParamsINVALID".
 */
private const val TabsLayoutParamsKey = "TabsLayoutParams"

/**
 * When nothing is provided, the size falls back to 500.
 */
val LocalTabsSize: ProvidableCompositionLocal<TabsSize> = compositionLocalOf { TabsSize._500 }

/**
 * Builds control label-value params for the given style from this provider and returns the accent
 * variant of their label text style.
 */
private fun ComponentTokenProvider.accentTextStyle(labelValueStyle: LabelValueStyle): TextStyle {
    val labelValueParams = ControlLabelValueLayoutParams(
        style = labelValueStyle,
        tokenProvider = this,
    )

    return labelValueParams.labelText.accent
}

internal val TabsSize.layoutParams: TabsLayoutParams
    @Composable get() {
    val tokenProvider = LocalComponentTokenProvider.current
    // The cache holds values of a broader type, so the result is cast back to TabsLayoutParams.
    return tokenProvider.componentParamsCache.getOrPut(TabsLayoutParamsKey + this) {
        val tabsTokens = tokenProvider.tabsTokens
        // Any size other than _400, including invalid ones, resolves to the 500 tokens with the
        // ParagraphLarge text style.
        when (this) {
            TabsSize._400 -> TabsLayoutParams(
                gap = tabsTokens.layout400Gap,
                minHeight = tabsTokens.layoutTab400MinHeight,
                minWidth = tabsTokens.layoutTab400MinWidth,
                tabGap = tabsTokens.layoutTab400Gap,
                contentGap = tabsTokens.layoutTab400ContentGap,
                textStyle = tokenProvider.accentTextStyle(LabelValueStyle.ParagraphMedium),
            )

            else -> TabsLayoutParams(
                gap = tabsTokens.layout500Gap,
                minHeight = tabsTokens.layoutTab500MinHeight,
                minWidth = tabsTokens.layoutTab500MinWidth,
                tabGap = tabsTokens.layoutTab500Gap,
                contentGap = tabsTokens.layoutTab500ContentGap,
                textStyle = tokenProvider.accentTextStyle(LabelValueStyle.ParagraphLarge),
            )
        }
    } as TabsLayoutParams
}
