/*
 * Maps size scale steps to dp values through static getters that compute their value on each read.
 * Steps from 100 to 450 add 4 dp per 50, giving 16 to 44 dp. From 500 to 900 there are no half
 * steps, and each step of 100 adds 8 dp, giving 48 to 80 dp.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SizeTokens {
    @JvmStatic
    val `100`: Dp
        get() = 16.dp

    @JvmStatic
    val `150`: Dp
        get() = 20.dp

    @JvmStatic
    val `200`: Dp
        get() = 24.dp

    @JvmStatic
    val `250`: Dp
        get() = 28.dp

    @JvmStatic
    val `300`: Dp
        get() = 32.dp

    @JvmStatic
    val `350`: Dp
        get() = 36.dp

    @JvmStatic
    val `400`: Dp
        get() = 40.dp

    @JvmStatic
    val `450`: Dp
        get() = 44.dp

    @JvmStatic
    val `500`: Dp
        get() = 48.dp

    @JvmStatic
    val `600`: Dp
        get() = 56.dp

    @JvmStatic
    val `700`: Dp
        get() = 64.dp

    @JvmStatic
    val `800`: Dp
        get() = 72.dp

    @JvmStatic
    val `900`: Dp
        get() = 80.dp
}
