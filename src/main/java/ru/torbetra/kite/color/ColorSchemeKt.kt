/*
 * Provides the composition-local scheme and helpers that branch on it. The select helpers only
 * test for Light, so any other value, including invalid ones, behaves as Dark.
 */
@file:JvmName("ColorSchemeKt")

package ru.torbetra.kite.color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf

/**
 * Compositions with no provider above them read Light.
 */
val LocalColorScheme = compositionLocalOf { ColorScheme.Light }

/**
 * Dark becomes Light, and so does an invalid value such as ColorScheme(2).
 */
fun ColorScheme.invertColors(): ColorScheme =
    when (this) {
        ColorScheme.Light -> ColorScheme.Dark

        else -> ColorScheme.Light
    }

inline fun <T> ColorScheme.select(
    light: () -> T,
    dark: () -> T
): T =
    when (this) {
        // Only the chosen lambda runs, so the other branch is never evaluated.
        ColorScheme.Light -> light()

        else -> dark()
    }

/**
 * Reads LocalColorScheme.current, so the caller is recomposed when the provided scheme changes.
 */
@Composable
@ReadOnlyComposable
@Suppress("NOTHING_TO_INLINE")
inline fun <T> selectColorScheme(
    light: () -> T,
    dark: () -> T
): T =
    LocalColorScheme.current.select(
        light = light,
        dark = dark
    )
