package ru.torbetra.kite

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

/**
 * Theme composable for kite UIKit: it binds the color palette and manages light/dark theme
 *
 * @param darkTheme if true binds dark palette either binds light
 * @param content theme content
 */
@Composable
public fun KiteTheme (
  darkTheme: Boolean = isSystemInDarkTheme(),
  content: @Composable () -> Unit,
) {
  // Only the color scheme is provided here. Style, contrast, content and the white-label
  // configuration keep their outer or default values.
  CompositionLocalProvider(
    LocalColorScheme provides if (darkTheme) ColorScheme.Dark else ColorScheme.Light,
    content = content
  )
}
