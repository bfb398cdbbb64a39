/*
 * Holds six stored composable values, each taking a Modifier and drawing nothing, kept as
 * properties of an object so they are created once and every reference gets the same instance.
 */
package ru.torbetra.hotels_selection.presentation.ui.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$HotelsSelectionCompactCardKt` {
  // Empty slot contents used by the compact card
  internal val `lambda$2147350207`: @Composable (Modifier) -> Unit = {}

  internal val `lambda$170657173`: @Composable (Modifier) -> Unit = {}

  internal val `lambda$_1407520931`: @Composable (Modifier) -> Unit = {}

  internal val `lambda$_329610471`: @Composable (Modifier) -> Unit = {}

  internal val `lambda$741654636`: @Composable (Modifier) -> Unit = {}

  internal val `lambda$369289520`: @Composable (Modifier) -> Unit = {}
}
