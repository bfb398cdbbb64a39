/*
 * Holds one shared composable lambda that shows the cross outline icon from Icons, with null as
 * the second argument.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.runtime.Composable
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

internal object ComposableSingletonsModal {
  @JvmField
  internal val crossIconLambda: @Composable () -> Unit = @Composable {
    Icon(Icons.cross_outline, null)
  }
}
