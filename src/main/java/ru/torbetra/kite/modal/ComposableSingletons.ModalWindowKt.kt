/*
 * Holds one shared composable lambda that emits no content.
 */
package ru.torbetra.kite.modal

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ModalWindowKt` {
  internal val `lambda$-1791378924`: @Composable () -> Unit = @Composable {
  }
}
