/*
 * Supplies the default Contrast and its composition local, both Low.
 */
@file:JvmName("ContrastKt")

package ru.torbetra.kite.color

import androidx.compose.runtime.compositionLocalOf

val defaultContrast get() = Contrast.Low

val LocalContrast = compositionLocalOf { Contrast.Low }
