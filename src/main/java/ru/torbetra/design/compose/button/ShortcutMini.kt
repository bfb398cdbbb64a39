/*
 * Draws a mini-sized toggle shortcut by passing every argument unchanged to ShortcutButton, with
 * ShortcutButtonDefaults.shortcutMiniSize as its size and the name as its text.
 */
package ru.torbetra.design.compose.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The default interactionSource is remembered, so it outlives recompositions; pass your own to
 * watch its interactions.
 */
@Composable
public fun ShortcutMini(
  name: String,
  checked: Boolean,
  onCheckedChange: (checked: Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
  ShortcutButton(
    checked = checked,
    onCheckedChange = onCheckedChange,
    size = ShortcutButtonDefaults.shortcutMiniSize,
    modifier = modifier,
    enabled = enabled,
    interactionSource = interactionSource,
  ) {
    // The name is the only content and sets no style here.
    Text(name)
  }
}
