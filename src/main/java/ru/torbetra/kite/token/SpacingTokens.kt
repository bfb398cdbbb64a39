/*
 * Maps spacing scale steps to dp through static getters that compute their value on each read. The
 * scale is not linear. Up to 300, each step of 50 adds 2 dp (0 to 12 dp). From 300 to 650 each
 * step of 50 adds 4 dp (12 to 40 dp), and from 650 to 900 each step of 50 adds 8 dp (40 to 80 dp).
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SpacingTokens {
    @JvmStatic
    val `0`: Dp
        get() = 0.dp

    @JvmStatic
    val `50`: Dp
        get() = 2.dp

    @JvmStatic
    val `100`: Dp
        get() = 4.dp

    @JvmStatic
    val `150`: Dp
        get() = 6.dp

    @JvmStatic
    val `200`: Dp
        get() = 8.dp

    @JvmStatic
    val `250`: Dp
        get() = 10.dp

    @JvmStatic
    val `300`: Dp
        get() = 12.dp

    /**
     * Here the increment doubles: going from 300 to 350 adds 4 dp (12 to 16 dp) instead of 2 dp.
     */
    @JvmStatic
    val `350`: Dp
        get() = 16.dp

    @JvmStatic
    val `400`: Dp
        get() = 20.dp

    @JvmStatic
    val `450`: Dp
        get() = 24.dp

    @JvmStatic
    val `500`: Dp
        get() = 28.dp

    @JvmStatic
    val `550`: Dp
        get() = 32.dp

    @JvmStatic
    val `600`: Dp
        get() = 36.dp

    @JvmStatic
    val `650`: Dp
        get() = 40.dp

    /**
     * Here the increment doubles again: going from 650 to 700 adds 8 dp (40 to 48 dp).
     */
    @JvmStatic
    val `700`: Dp
        get() = 48.dp

    @JvmStatic
    val `750`: Dp
        get() = 56.dp

    @JvmStatic
    val `800`: Dp
        get() = 64.dp

    @JvmStatic
    val `850`: Dp
        get() = 72.dp

    @JvmStatic
    val `900`: Dp
        get() = 80.dp
}
