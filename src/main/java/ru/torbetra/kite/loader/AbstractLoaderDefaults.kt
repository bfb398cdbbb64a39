/*
 * Supplies AbstractLoader's default arc and track colours, read from KiteTheme.colors during
 * composition.
 */
package ru.torbetra.kite.loader

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.KiteTheme

/**
 * Содержит значения по умолчанию, используемые [AbstractLoader].
 */
object AbstractLoaderDefaults {

    val color: Color @Composable get() = KiteTheme.colors.contentBrandPrimary

    val trackColor: Color @Composable get() = KiteTheme.colors.overlayNeutral
}
