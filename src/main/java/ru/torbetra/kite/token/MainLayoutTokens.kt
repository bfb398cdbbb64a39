/*
 * Default page-layout spacing for each breakpoint size, Xs through Xxl, as overridable interface
 * getters.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface MainLayoutTokens {
    /**
     * Gutter and horizontal margin share the same value at each size: 16 dp for Xs to Md, 24 dp
     * for Lg, and 32 dp for Xl and Xxl. The forms 16.dp and 16.0.dp give the same Dp.
     */
    val layoutGutterXs: Dp
        get() = 16.0.dp
    val layoutGutterSm: Dp
        get() = 16.dp
    val layoutGutterMd: Dp
        get() = 16.0.dp
    val layoutGutterLg: Dp
        get() = 24.0.dp
    val layoutGutterXl: Dp
        get() = 32.0.dp
    val layoutGutterXxl: Dp
        get() = 32.0.dp
    val layoutMarginHorizontalXs: Dp
        get() = 16.0.dp
    val layoutMarginHorizontalSm: Dp
        get() = 16.dp
    val layoutMarginHorizontalMd: Dp
        get() = 16.0.dp
    val layoutMarginHorizontalLg: Dp
        get() = 24.0.dp
    val layoutMarginHorizontalXl: Dp
        get() = 32.0.dp
    val layoutMarginHorizontalXxl: Dp
        get() = 32.0.dp
}
