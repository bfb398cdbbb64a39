/*
 * Holds one shared composable lambda with an empty body, which composes nothing when invoked.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTile {
  @JvmField
  internal val tileContentLambda: @Composable () -> Unit = @Composable {
  }
}
