package ru.torbetra.design.compose.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.icon.TutuIcon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

/**
 * Mini size dropdown button.
 *
 * @param name Clickable text
 * @param checked Whether this dropdown is checked or not
 * @param onCheckedChange Callback that takes the updated checked state
 * @param modifier [Modifier] to be applied to the dropdown
 * @param enabled Controls the enabled state of the dropdown. When false, this component will not respond to user input,
 *  and it will appear visually disabled and disabled to accessibility services.
 * @param source [MutableInteractionSource] that will be used to dispatch [PressInteraction.Press] when this
 *  for tracking purposes. You can create and pass in your own remembered [MutableInteractionSource] if you want
 *  to read the [MutableInteractionSource.interactions]
 */
@Composable
public fun DropdownMini(
    name: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Checked state is not kept here. It is passed straight through, so the caller must store the
    // value from onCheckedChange and pass it back in.
    ShortcutButton(
        checked = checked,
        onCheckedChange = onCheckedChange,
        size = ShortcutButtonDefaults.dropdownMiniSize,
        modifier = modifier,
        enabled = enabled,
        interactionSource = source,
    ) {
        // A 4 dp gap goes before the label. The arrow follows the text with no gap.
        Spacer(Modifier.width(4.dp))

        Text(name)

        // A null description marks the arrow as decorative, so accessibility services skip it and
        // only the label text is read.
        TutuIcon(
            painter = rememberPainter(Icons.angle_arrow_small_down_outline),
            contentDescription = null
        )
    }
}
