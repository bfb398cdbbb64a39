/*
 * Turns a PimpleSize into its layout params from the current component token provider. The lookup
 * reads the provider's shared params cache first. On a miss, it builds the params from pimple
 * tokens and typography tokens and stores them, so later reads for the same size skip the token
 * lookups.
 */
package ru.torbetra.kite.pimple

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import ru.torbetra.kite.text.numeric
import ru.torbetra.kite.token.LocalComponentTokenProvider
import ru.torbetra.kite.token.TypographyTokens

/**
 * Prefix that keeps pimple entries apart from other components' entries in the shared cache.
 */
private const val PimpleLayoutParamsKey = "PimpleLayoutParams"

internal val PimpleSize.layoutParams: PimpleLayoutParams
    @Composable
    @ReadOnlyComposable
    get() {
        val componentTokenProvider = LocalComponentTokenProvider.current

        // Layout params are cached per size in the token provider.
        return componentTokenProvider.componentParamsCache.getOrElse(
            key = "$PimpleLayoutParamsKey${this}",
        ) {
            val pimpleTokens = componentTokenProvider.pimpleTokens

            // Sizes compare by their wrapped Int, so any code other than 100 or 400 gets the 500
            // tokens.
            when (this) {
                // With no text style, this size never shows a label.
                PimpleSize(100) -> PimpleLayoutParams(
                    size = pimpleTokens.layout100Size,
                    paddingHorizontal = pimpleTokens.layout100PaddingHorizontal,
                    paddingBottom = pimpleTokens.layout100PaddingBottom,
                    borderRadius = pimpleTokens.layout100BorderRadius,
                    textStyle = null,
                )

                PimpleSize(400) -> PimpleLayoutParams(
                    size = pimpleTokens.layout400Size,
                    paddingHorizontal = pimpleTokens.layout400PaddingHorizontal,
                    paddingBottom = pimpleTokens.layout400PaddingBottom,
                    borderRadius = pimpleTokens.layout400BorderRadius,
                    textStyle = TypographyTokens.compact300.numeric,
                )

                else -> PimpleLayoutParams(
                    size = pimpleTokens.layout500Size,
                    paddingHorizontal = pimpleTokens.layout500PaddingHorizontal,
                    paddingBottom = pimpleTokens.layout500PaddingBottom,
                    borderRadius = pimpleTokens.layout500BorderRadius,
                    textStyle = TypographyTokens.compact400.numeric,
                )
            }.also { layoutParams ->
                componentTokenProvider.componentParamsCache["$PimpleLayoutParamsKey${this}"] =
                    layoutParams
            }
        } as PimpleLayoutParams
    }
