/*
 * Defines a strictly increasing spacing scale of ten Dp steps, from 0 to 32 dp, as interface
 * defaults. The number in each name grows with the value but is not the value itself: layout500,
 * for example, gives 16 dp and layout700 gives 32 dp.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface GridTokens {
    // region Grid
    val layout0: Dp
        get() = 0.dp

    val layout100: Dp
        get() = 2.dp

    val layout200: Dp
        get() = 4.dp

    val layout250: Dp
        get() = 6.dp

    val layout300: Dp
        get() = 8.dp

    val layout350: Dp
        get() = 10.dp

    val layout400: Dp
        get() = 12.dp

    val layout500: Dp
        get() = 16.dp

    val layout600: Dp
        get() = 24.dp

    val layout700: Dp
        get() = 32.dp
    // endregion
}
