/*
 * Makes OnWhite the default Style and provides a composition local that yields it when no value
 * has been provided.
 */
@file:JvmName("StyleKt")

package ru.torbetra.kite.color

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val defaultStyle: Style
    get() = Style.OnWhite

val LocalStyle: ProvidableCompositionLocal<Style> = compositionLocalOf { defaultStyle }
