/*
 * Builds the default white-label configuration from the default component tokens and the light and
 * dark palettes, and exposes it through a static composition local that KiteTheme.colors reads
 * when no other configuration is provided.
 */
@file:JvmName("WhiteLabelConfigurationKt")

package ru.torbetra.kite

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.Content
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.DarkPalette
import ru.torbetra.kite.color.LightPalette
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.token.DefaultComponentTokenProvider

/**
 * Fallback value of LocalWhiteLabelConfiguration, used with isAbstractBrand set to false.
 */
public val DefaultWlConfiguration: WhiteLabelConfiguration =
  WhiteLabelConfiguration(
    componentTokenProvider = DefaultComponentTokenProvider,
    lightPalette = LightPalette,
    darkPalette = DarkPalette,
    isAbstractBrand = false
  )

/**
 * CompositionLocal used to provide [WhiteLabelConfiguration] for contentBlock.
 */
internal val LocalWhiteLabelConfiguration: ProvidableCompositionLocal<WhiteLabelConfiguration> =
  staticCompositionLocalOf { DefaultWlConfiguration }

/**
 * Product of the value counts of the four color dimensions, the same formula that sizes
 * colorsCache.
 */
private val maxColorsCount: Int
  get() = ColorScheme.values.size * Style.values.size *
          Contrast.values.size * Content.values.size
