/*
 * Keeps a shared lambda for the success slot of a Coil subcompose async image, which draws the
 * loaded painter through Icon with Color.Unspecified as its tint.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import ru.torbetra.kite.icon.Icon

internal object ComposableSingletonsSectionIcon {
  /**
   * Runs only with a Success state, so state.painter already holds the loaded image.
   */
  @JvmField
  internal val sectionIconLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit = @Composable { state: AsyncImagePainter.State.Success ->
    Icon(state.painter, null, tint = Color.Unspecified)
  }
}
