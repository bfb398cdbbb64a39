/*
 * Holds one shared composable lambda that draws a horizontal separator.
 */
package ru.torbetra.kite.modal

import androidx.compose.runtime.Composable

import ru.torbetra.kite.HorizontalSeparator

internal object `ComposableSingletons$BottomSheetLayoutKt` {
  internal val `lambda$1101592192`: @Composable () -> Unit = @Composable {
    HorizontalSeparator()
  }
}
