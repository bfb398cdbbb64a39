package ru.torbetra.kite.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Prefix that keeps button entries apart from other entries in the shared componentParamsCache.
 * Any other entry whose key starts with this text must also hold a ButtonLayoutParams, or the cast
 * at the end throws.
 */
private const val ButtonLayoutParamsKey = "ButtonLayoutParams"

/**
 * `CompositionLocal` размера `Button`.
 *
 * Дефолт: `ButtonSize._500`.
 */
public val LocalButtonSize: ProvidableCompositionLocal<ButtonSize> =
    compositionLocalOf { ButtonSize._500 }

/**
 * Получает `ButtonLayoutParams` для указанного размера `Button`.
 *
 * Значения из токенов кэшируются в `ComponentTokenProvider`.
 */
internal val ButtonSize.layoutParams: ButtonLayoutParams
    /**
     * The getter reads a CompositionLocal, so it can only be called during composition.
     */
    @Composable
    get() {
        // The cache belongs to the current provider, so each provider builds and keeps its own
        // entries.
        val provider = LocalComponentTokenProvider.current
        // The key is the prefix followed by this size's string form. Two sizes with the same
        // string form would share one entry and get the same params.
        val cacheKey = "$ButtonLayoutParamsKey$this"
        val cached = provider.componentParamsCache
            .getOrPut(cacheKey) {
                val tokens = provider.buttonTokens
                // Sizes not listed below, _700 among them, fall through to the else branch and use
                // the 700 tokens.
                when (this) {
                    // Among the sizes listed here, only this one uses the _accent contrast for its
                    // value list.
                    ButtonSize._200 -> ButtonLayoutParams(
                        size = RichIconSize._100,
                        minHeight = tokens.layoutLayout200MinSize,
                        borderRadius = tokens.layoutLayout200BorderRadius,
                        paddingHorizontal = tokens.layoutLayout200PaddingHorizontal,
                        valueListSize = LabelValueListSize._200,
                        valueListContrast = LabelValueListContrast._accent,
                        defaultHPadding = tokens.layoutContent200DefaultPaddingHorizontal,
                        defaultListMinHeight = tokens.layoutContent200DefaultListMinHeight,
                        defaultListPaddingBottom = tokens.layoutContent200DefaultListPaddingBottom,
                        addonGap = tokens.layoutContent200WithAddonGap,
                        addonContentHorizontalPadding = tokens.layoutContent200WithAddonPaddingHorizontal,
                        addonContentListPaddingLeft = tokens.layoutContent200WithAddonListPaddingLeft,
                        addonContentListPaddingRight = tokens.layoutContent200WithAddonListPaddingRight,
                        addonContentListPaddingBottom = tokens.layoutContent200WithAddonListPaddingBottom,
                        addonContentListMinHeight = tokens.layoutContent200WithAddonListMinHeight,
                        addonIconHorizontalPadding = tokens.layoutContent200IconPaddingHorizontal,
                    )

                    ButtonSize._300 -> ButtonLayoutParams(
                        size = RichIconSize._150,
                        minHeight = tokens.layoutLayout300MinSize,
                        borderRadius = tokens.layoutLayout300BorderRadius,
                        paddingHorizontal = tokens.layoutLayout300PaddingHorizontal,
                        valueListSize = LabelValueListSize._200,
                        valueListContrast = LabelValueListContrast._adhesive,
                        defaultHPadding = tokens.layoutContent300DefaultPaddingHorizontal,
                        defaultListMinHeight = tokens.layoutContent300DefaultListMinHeight,
                        defaultListPaddingBottom = tokens.layoutContent300DefaultListPaddingBottom,
                        addonGap = tokens.layoutContent300WithAddonGap,
                        addonContentHorizontalPadding = tokens.layoutContent300WithAddonPaddingHorizontal,
                        addonContentListPaddingLeft = tokens.layoutContent300WithAddonListPaddingLeft,
                        addonContentListPaddingRight = tokens.layoutContent300WithAddonListPaddingRight,
                        addonContentListPaddingBottom = tokens.layoutContent300WithAddonListPaddingBottom,
                        addonContentListMinHeight = tokens.layoutContent300WithAddonListMinHeight,
                        addonIconHorizontalPadding = tokens.layoutContent300IconPaddingHorizontal,
                    )

                    // Shares RichIconSize._200 with _500, so the icon size does not change between
                    // these two sizes.
                    ButtonSize._400 -> ButtonLayoutParams(
                        size = RichIconSize._200,
                        minHeight = tokens.layoutLayout400MinSize,
                        borderRadius = tokens.layoutLayout400BorderRadius,
                        paddingHorizontal = tokens.layoutLayout400PaddingHorizontal,
                        valueListSize = LabelValueListSize._200,
                        valueListContrast = LabelValueListContrast._adhesive,
                        defaultHPadding = tokens.layoutContent400DefaultPaddingHorizontal,
                        defaultListMinHeight = tokens.layoutContent400DefaultListMinHeight,
                        defaultListPaddingBottom = tokens.layoutContent400DefaultListPaddingBottom,
                        addonGap = tokens.layoutContent400WithAddonGap,
                        addonContentHorizontalPadding = tokens.layoutContent400WithAddonPaddingHorizontal,
                        addonContentListPaddingLeft = tokens.layoutContent400WithAddonListPaddingLeft,
                        addonContentListPaddingRight = tokens.layoutContent400WithAddonListPaddingRight,
                        addonContentListPaddingBottom = tokens.layoutContent400WithAddonListPaddingBottom,
                        addonContentListMinHeight = tokens.layoutContent400WithAddonListMinHeight,
                        addonIconHorizontalPadding = tokens.layoutContent400IconPaddingHorizontal,
                    )

                    ButtonSize._500 -> ButtonLayoutParams(
                        size = RichIconSize._200,
                        minHeight = tokens.layoutLayout500MinSize,
                        borderRadius = tokens.layoutLayout500BorderRadius,
                        paddingHorizontal = tokens.layoutLayout500PaddingHorizontal,
                        valueListSize = LabelValueListSize._200,
                        valueListContrast = LabelValueListContrast(2),
                        defaultHPadding = tokens.layoutContent500DefaultPaddingHorizontal,
                        defaultListMinHeight = tokens.layoutContent500DefaultListMinHeight,
                        defaultListPaddingBottom = tokens.layoutContent500DefaultListPaddingBottom,
                        addonGap = tokens.layoutContent500WithAddonGap,
                        addonContentHorizontalPadding = tokens.layoutContent500WithAddonPaddingHorizontal,
                        addonContentListPaddingLeft = tokens.layoutContent500WithAddonListPaddingLeft,
                        addonContentListPaddingRight = tokens.layoutContent500WithAddonListPaddingRight,
                        addonContentListPaddingBottom = tokens.layoutContent500WithAddonListPaddingBottom,
                        addonContentListMinHeight = tokens.layoutContent500WithAddonListMinHeight,
                        addonIconHorizontalPadding = tokens.layoutContent500IconPaddingHorizontal,
                    )

                    // From this size up, the value list uses LabelValueListSize._400 instead of
                    // _200.
                    ButtonSize._600 -> ButtonLayoutParams(
                        size = RichIconSize._250,
                        minHeight = tokens.layoutLayout600MinSize,
                        borderRadius = tokens.layoutLayout600BorderRadius,
                        paddingHorizontal = tokens.layoutLayout600PaddingHorizontal,
                        valueListSize = LabelValueListSize._400,
                        valueListContrast = LabelValueListContrast._adhesive,
                        defaultHPadding = tokens.layoutContent600DefaultPaddingHorizontal,
                        defaultListMinHeight = tokens.layoutContent600DefaultListMinHeight,
                        defaultListPaddingBottom = tokens.layoutContent600DefaultListPaddingBottom,
                        addonGap = tokens.layoutContent600WithAddonGap,
                        addonContentHorizontalPadding = tokens.layoutContent600WithAddonPaddingHorizontal,
                        addonContentListPaddingLeft = tokens.layoutContent600WithAddonListPaddingLeft,
                        addonContentListPaddingRight = tokens.layoutContent600WithAddonListPaddingRight,
                        addonContentListPaddingBottom = tokens.layoutContent600WithAddonListPaddingBottom,
                        addonContentListMinHeight = tokens.layoutContent600WithAddonListMinHeight,
                        addonIconHorizontalPadding = tokens.layoutContent600IconPaddingHorizontal,
                    )

                    else -> ButtonLayoutParams(
                        size = RichIconSize._350,
                        minHeight = tokens.layoutLayout700MinSize,
                        borderRadius = tokens.layoutLayout700BorderRadius,
                        paddingHorizontal = tokens.layoutLayout700PaddingHorizontal,
                        valueListSize = LabelValueListSize._400,
                        valueListContrast = LabelValueListContrast(2),
                        defaultHPadding = tokens.layoutContent700DefaultPaddingHorizontal,
                        defaultListMinHeight = tokens.layoutContent700DefaultListMinHeight,
                        defaultListPaddingBottom = tokens.layoutContent700DefaultListPaddingBottom,
                        addonGap = tokens.layoutContent700WithAddonGap,
                        addonContentHorizontalPadding = tokens.layoutContent700WithAddonPaddingHorizontal,
                        addonContentListPaddingLeft = tokens.layoutContent700WithAddonListPaddingLeft,
                        addonContentListPaddingRight = tokens.layoutContent700WithAddonListPaddingRight,
                        addonContentListPaddingBottom = tokens.layoutContent700WithAddonListPaddingBottom,
                        addonContentListMinHeight = tokens.layoutContent700WithAddonListMinHeight,
                        addonIconHorizontalPadding = tokens.layoutContent700IconPaddingHorizontal,
                    )
                }
            }
        // Unchecked cast from the cache's value type. It holds only while every writer of a key
        // with this prefix stores a ButtonLayoutParams.
        return cached as ButtonLayoutParams
    }
