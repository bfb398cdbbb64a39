/*
 * Builds the light and dark TutuColors sets from TutuPalette defaults and exposes the current set
 * to Compose through a composition local.
 */
package ru.torbetra.design.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * As a static local, a read outside any provider gets the light set, and replacing the provided
 * value recomposes the whole subtree under the provider rather than only the readers.
 */
val LocalTutuColors: ProvidableCompositionLocal<TutuColors> = staticCompositionLocalOf { lightTutuColors() }

/**
 * Each role can be overridden, but the arguments go to TutuColors by position, so their order must
 * follow its parameters; the final value is fixed to curacao500 and cannot be overridden here.
 */
public fun lightTutuColors(
    halva: Color = TutuPalette.halvaLight,
    rain: Color = TutuPalette.rainLight,
    sashagrey: Color = TutuPalette.sashagreyLight,
    cloud: Color = TutuPalette.cloudLight,
    fog: Color = TutuPalette.fogLight,
    ink: Color = TutuPalette.inkLight,
    curacao: Color = TutuPalette.curacaoLight,
    kiwi: Color = TutuPalette.kiwiLight,
    lime: Color = TutuPalette.limeLight,
    mint: Color = TutuPalette.mintLight,
    raspberry: Color = TutuPalette.raspberryLight,
    strawberry: Color = TutuPalette.strawberryLight,
    lemon: Color = TutuPalette.lemonLight,
    banana: Color = TutuPalette.bananaLight,
): TutuColors = TutuColors(
    halva, rain, sashagrey, cloud, fog, ink, curacao,
    kiwi, lime, mint, raspberry, strawberry, lemon, banana,
    TutuPalette.curacao500,
)

/**
 * Mirrors lightTutuColors with the dark palette entries; the fixed last value is curacao450
 * instead of curacao500.
 */
public fun darkTutuColors(
    halva: Color = TutuPalette.halvaDark,
    rain: Color = TutuPalette.rainDark,
    sashagrey: Color = TutuPalette.sashagreyDark,
    cloud: Color = TutuPalette.cloudDark,
    fog: Color = TutuPalette.fogDark,
    ink: Color = TutuPalette.inkDark,
    curacao: Color = TutuPalette.curacaoDark,
    kiwi: Color = TutuPalette.kiwiDark,
    lime: Color = TutuPalette.limeDark,
    mint: Color = TutuPalette.mintDark,
    raspberry: Color = TutuPalette.raspberryDark,
    strawberry: Color = TutuPalette.strawberryDark,
    lemon: Color = TutuPalette.lemonDark,
    banana: Color = TutuPalette.bananaDark,
): TutuColors = TutuColors(
    halva, rain, sashagrey, cloud, fog, ink, curacao,
    kiwi, lime, mint, raspberry, strawberry, lemon, banana,
    TutuPalette.curacao450,
)
