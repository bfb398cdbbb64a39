/*
 * Keeps one shared composable lambda that draws FireIcon with no arguments.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHorizontalOffer {
  @JvmField
  internal val fireIconLambda: @Composable () -> Unit = @Composable {
    FireIcon()
  }
}
