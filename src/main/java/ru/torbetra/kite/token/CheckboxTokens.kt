/*
 * Gives checkbox box size, corner radius, border width and error border width for sizes 400 and
 * 500 as overridable interface defaults.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.dp

interface CheckboxTokens {

    // /Layout/400/

    val layout400Size: androidx.compose.ui.unit.Dp
        get() = 16.dp

    val layout400BorderRadius: androidx.compose.ui.unit.Dp
        get() = 4.dp

    val layout400BorderWidth: androidx.compose.ui.unit.Dp
        get() = 1.dp

    /**
     * The error border is 4 against a normal 1 in both sizes. On the 16 box of size 400 it covers
     * a quarter of each side.
     */
    val layout400ErrorBorderWidth: androidx.compose.ui.unit.Dp
        get() = 4.dp


    // /Layout/500/

    val layout500Size: androidx.compose.ui.unit.Dp
        get() = 20.dp

    val layout500BorderRadius: androidx.compose.ui.unit.Dp
        get() = 6.dp

    val layout500BorderWidth: androidx.compose.ui.unit.Dp
        get() = 1.dp

    val layout500ErrorBorderWidth: androidx.compose.ui.unit.Dp
        get() = 4.dp
}
