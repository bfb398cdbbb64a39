/*
 * Supplies the default Content and its composition local, both OnLow.
 */
@file:JvmName("ContentKt")

package ru.torbetra.kite.color

import androidx.compose.runtime.compositionLocalOf

val defaultContent get() = Content.OnLow

val LocalContent = compositionLocalOf { Content.OnLow }
