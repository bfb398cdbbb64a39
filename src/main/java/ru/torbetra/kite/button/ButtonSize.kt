/*
 * Defines six button sizes as an inline wrapper over an Int, a CompositionLocal that carries the
 * current size (defaulting to 500), and a composable extension that turns a size into a
 * ButtonLayoutParams. The extension reads the current token provider, builds the params for a size
 * from that provider's button tokens the first time they are asked for, and stores them in the
 * provider's params cache under a string key made from the size. Later calls for the same key
 * return that stored instance instead of reading the tokens again.
 */
package ru.torbetra.kite.button

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * As a JVM inline class over one Int, a size is compared by that Int, so ButtonSize(300) equals
 * _300; the constructor is public, so values other than the six constants can also be created.
 */
@Immutable
@JvmInline
value class ButtonSize(private val bits: Int) {
    companion object {
        /**
         * [ButtonSize] 200.
         */
        @Stable
        val _200 = ButtonSize(200)

        /**
         * [ButtonSize] 300.
         */
        @Stable
        val _300 = ButtonSize(300)

        /**
         * [ButtonSize] 400.
         */
        @Stable
        val _400 = ButtonSize(400)

        /**
         * [ButtonSize] 500.
         */
        @Stable
        val _500 = ButtonSize(500)

        /**
         * [ButtonSize] 600.
         */
        @Stable
        val _600 = ButtonSize(600)

        /**
         * [ButtonSize] 700.
         */
        @Stable
        val _700 = ButtonSize(700)

        /**
         * Lists the sizes from smallest to largest; being internal, it can be iterated only inside
         * this module.
         */
        @Stable
        internal val entries = listOf(_200, _300, _400, _500, _600, _700)
    }

    /**
     * Matches by equality against the constants, and any other wrapped Int prints INVALID. The
     * result is also appended to the layout cache key, so every unlisted value ends up sharing one
     * cache entry.
     */
    override fun toString() = when (this) {
        _200 -> "200"
        _300 -> "300"
        _400 -> "400"
        _500 -> "500"
        _600 -> "600"
        _700 -> "700"
        else -> "INVALID"
    }
}

/**
 * Prefix of the layout cache key; with toString appended, size _400 gives the key
 * ButtonLayoutParams400.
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
     * The getter is composable because it reads LocalComponentTokenProvider, so it can only be
     * used during composition.
     */
    @Composable
    get() {
        // The tokens and the cache are both taken from this one current provider.
        val provider = LocalComponentTokenProvider.current
        // For example, _600 yields ButtonLayoutParams600, while every value outside the six
        // constants yields ButtonLayoutParamsINVALID.
        val cacheKey = "$ButtonLayoutParamsKey$this"
        // getOrPut runs the builder only when the key is absent, so tokens are read once per key.
        // An entry built earlier is returned as it is, even if the token values have changed since
        // then, for as long as it stays in the cache.
        val cached = provider.componentParamsCache
            .getOrPut(cacheKey) {
                // Tokens are read inside the builder, so a cache hit never touches them.
                val tokens = provider.buttonTokens
                // Icon sizes step up with the button: 200 maps to RichIconSize._100, 300 to _150,
                // 400 and 500 to _200, 600 to _250 and 700 to _350. Each branch otherwise reads
                // the tokens carrying its own size number. The else branch covers _700 and any
                // other wrapped Int, so an unknown size is laid out with the 700 tokens.
                when (this) {
                    // Among the sizes listed here, only this one uses the Plain contrast for its
                    // value list.
                    ButtonSize._200 -> ButtonLayoutParams(
                        richIconSize = RichIconSize._100,
                        minSize = tokens.layoutLayout200MinSize,
                        borderRadius = tokens.layoutLayout200BorderRadius,
                        paddingHorizontal = tokens.layoutLayout200PaddingHorizontal,
                        labelValueListSize = LabelValueListSize.Small,
                        labelValueListContrast = LabelValueListContrast.Plain,
                        contentPaddingHorizontal = tokens.layoutContent200DefaultPaddingHorizontal,
                        contentListMinHeight = tokens.layoutContent200DefaultListMinHeight,
                        contentListPaddingBottom = tokens.layoutContent200DefaultListPaddingBottom,
                        contentWithAddonGap = tokens.layoutContent200WithAddonGap,
                        contentWithAddonPaddingHorizontal = tokens.layoutContent200WithAddonPaddingHorizontal,
                        contentWithAddonListPaddingLeft = tokens.layoutContent200WithAddonListPaddingLeft,
                        contentWithAddonListPaddingRight = tokens.layoutContent200WithAddonListPaddingRight,
                        contentWithAddonListPaddingBottom = tokens.layoutContent200WithAddonListPaddingBottom,
                        contentWithAddonListMinHeight = tokens.layoutContent200WithAddonListMinHeight,
                        iconPaddingHorizontal = tokens.layoutContent200IconPaddingHorizontal,
                    )

                    // Differs from the 200 branch in icon size (_150), contrast (Small) and the
                    // 300-numbered tokens, while the list size stays Small.
                    ButtonSize._300 -> ButtonLayoutParams(
                        richIconSize = RichIconSize._150,
                        minSize = tokens.layoutLayout300MinSize,
                        borderRadius = tokens.layoutLayout300BorderRadius,
                        paddingHorizontal = tokens.layoutLayout300PaddingHorizontal,
                        labelValueListSize = LabelValueListSize.Small,
                        labelValueListContrast = LabelValueListContrast.Small,
                        contentPaddingHorizontal = tokens.layoutContent300DefaultPaddingHorizontal,
                        contentListMinHeight = tokens.layoutContent300DefaultListMinHeight,
                        contentListPaddingBottom = tokens.layoutContent300DefaultListPaddingBottom,
                        contentWithAddonGap = tokens.layoutContent300WithAddonGap,
                        contentWithAddonPaddingHorizontal = tokens.layoutContent300WithAddonPaddingHorizontal,
                        contentWithAddonListPaddingLeft = tokens.layoutContent300WithAddonListPaddingLeft,
                        contentWithAddonListPaddingRight = tokens.layoutContent300WithAddonListPaddingRight,
                        contentWithAddonListPaddingBottom = tokens.layoutContent300WithAddonListPaddingBottom,
                        contentWithAddonListMinHeight = tokens.layoutContent300WithAddonListMinHeight,
                        iconPaddingHorizontal = tokens.layoutContent300IconPaddingHorizontal,
                    )

                    // Shares RichIconSize._200 with the 500 branch but keeps the Small contrast,
                    // whereas 500 uses a different one.
                    ButtonSize._400 -> ButtonLayoutParams(
                        richIconSize = RichIconSize._200,
                        minSize = tokens.layoutLayout400MinSize,
                        borderRadius = tokens.layoutLayout400BorderRadius,
                        paddingHorizontal = tokens.layoutLayout400PaddingHorizontal,
                        labelValueListSize = LabelValueListSize.Small,
                        labelValueListContrast = LabelValueListContrast.Small,
                        contentPaddingHorizontal = tokens.layoutContent400DefaultPaddingHorizontal,
                        contentListMinHeight = tokens.layoutContent400DefaultListMinHeight,
                        contentListPaddingBottom = tokens.layoutContent400DefaultListPaddingBottom,
                        contentWithAddonGap = tokens.layoutContent400WithAddonGap,
                        contentWithAddonPaddingHorizontal = tokens.layoutContent400WithAddonPaddingHorizontal,
                        contentWithAddonListPaddingLeft = tokens.layoutContent400WithAddonListPaddingLeft,
                        contentWithAddonListPaddingRight = tokens.layoutContent400WithAddonListPaddingRight,
                        contentWithAddonListPaddingBottom = tokens.layoutContent400WithAddonListPaddingBottom,
                        contentWithAddonListMinHeight = tokens.layoutContent400WithAddonListMinHeight,
                        iconPaddingHorizontal = tokens.layoutContent400IconPaddingHorizontal,
                    )

                    // Builds the contrast as LabelValueListContrast(2) from a raw Int rather than
                    // a named constant, as the else branch does; the 300, 400 and 600 branches use
                    // Small instead.
                    ButtonSize._500 -> ButtonLayoutParams(
                        richIconSize = RichIconSize._200,
                        minSize = tokens.layoutLayout500MinSize,
                        borderRadius = tokens.layoutLayout500BorderRadius,
                        paddingHorizontal = tokens.layoutLayout500PaddingHorizontal,
                        labelValueListSize = LabelValueListSize.Small,
                        labelValueListContrast = LabelValueListContrast(2),
                        contentPaddingHorizontal = tokens.layoutContent500DefaultPaddingHorizontal,
                        contentListMinHeight = tokens.layoutContent500DefaultListMinHeight,
                        contentListPaddingBottom = tokens.layoutContent500DefaultListPaddingBottom,
                        contentWithAddonGap = tokens.layoutContent500WithAddonGap,
                        contentWithAddonPaddingHorizontal = tokens.layoutContent500WithAddonPaddingHorizontal,
                        contentWithAddonListPaddingLeft = tokens.layoutContent500WithAddonListPaddingLeft,
                        contentWithAddonListPaddingRight = tokens.layoutContent500WithAddonListPaddingRight,
                        contentWithAddonListPaddingBottom = tokens.layoutContent500WithAddonListPaddingBottom,
                        contentWithAddonListMinHeight = tokens.layoutContent500WithAddonListMinHeight,
                        iconPaddingHorizontal = tokens.layoutContent500IconPaddingHorizontal,
                    )

                    // From this size up, the value list uses LabelValueListSize.Medium instead of
                    // Small.
                    ButtonSize._600 -> ButtonLayoutParams(
                        richIconSize = RichIconSize._250,
                        minSize = tokens.layoutLayout600MinSize,
                        borderRadius = tokens.layoutLayout600BorderRadius,
                        paddingHorizontal = tokens.layoutLayout600PaddingHorizontal,
                        labelValueListSize = LabelValueListSize.Medium,
                        labelValueListContrast = LabelValueListContrast.Small,
                        contentPaddingHorizontal = tokens.layoutContent600DefaultPaddingHorizontal,
                        contentListMinHeight = tokens.layoutContent600DefaultListMinHeight,
                        contentListPaddingBottom = tokens.layoutContent600DefaultListPaddingBottom,
                        contentWithAddonGap = tokens.layoutContent600WithAddonGap,
                        contentWithAddonPaddingHorizontal = tokens.layoutContent600WithAddonPaddingHorizontal,
                        contentWithAddonListPaddingLeft = tokens.layoutContent600WithAddonListPaddingLeft,
                        contentWithAddonListPaddingRight = tokens.layoutContent600WithAddonListPaddingRight,
                        contentWithAddonListPaddingBottom = tokens.layoutContent600WithAddonListPaddingBottom,
                        contentWithAddonListMinHeight = tokens.layoutContent600WithAddonListMinHeight,
                        iconPaddingHorizontal = tokens.layoutContent600IconPaddingHorizontal,
                    )

                    else -> ButtonLayoutParams(
                        richIconSize = RichIconSize._350,
                        minSize = tokens.layoutLayout700MinSize,
                        borderRadius = tokens.layoutLayout700BorderRadius,
                        paddingHorizontal = tokens.layoutLayout700PaddingHorizontal,
                        labelValueListSize = LabelValueListSize.Medium,
                        labelValueListContrast = LabelValueListContrast(2),
                        contentPaddingHorizontal = tokens.layoutContent700DefaultPaddingHorizontal,
                        contentListMinHeight = tokens.layoutContent700DefaultListMinHeight,
                        contentListPaddingBottom = tokens.layoutContent700DefaultListPaddingBottom,
                        contentWithAddonGap = tokens.layoutContent700WithAddonGap,
                        contentWithAddonPaddingHorizontal = tokens.layoutContent700WithAddonPaddingHorizontal,
                        contentWithAddonListPaddingLeft = tokens.layoutContent700WithAddonListPaddingLeft,
                        contentWithAddonListPaddingRight = tokens.layoutContent700WithAddonListPaddingRight,
                        contentWithAddonListPaddingBottom = tokens.layoutContent700WithAddonListPaddingBottom,
                        contentWithAddonListMinHeight = tokens.layoutContent700WithAddonListMinHeight,
                        iconPaddingHorizontal = tokens.layoutContent700IconPaddingHorizontal,
                    )
                }
            }
        // The cast assumes the value stored under this key is a ButtonLayoutParams. That holds
        // while only this getter stores entries with this prefix; any other type stored under the
        // same key would make the cast throw ClassCastException.
        return cached as ButtonLayoutParams
    }
