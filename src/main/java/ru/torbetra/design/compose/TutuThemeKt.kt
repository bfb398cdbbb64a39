/*
 * Provides the theme wrapper. It publishes a TutuColors set to its content and sets up
 * MaterialTheme inside that scope.
 */
@file:JvmName("TutuThemeKt")

package ru.torbetra.design.compose

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Every parameter defaults to the value already in effect. A nested call changes only what it is
 * given and inherits the rest from the enclosing theme.
 */
@Composable
fun TutuTheme(
    colors: TutuColors = TutuTheme.colors,
    materialColors: Colors = MaterialTheme.colors,
    typography: Typography = MaterialTheme.typography,
    shapes: Shapes = MaterialTheme.shapes,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalTutuColors provides colors
    ) {
        MaterialTheme(
            colors = materialColors,
            typography = typography,
            shapes = shapes,
            content = content,
        )
    }
}
