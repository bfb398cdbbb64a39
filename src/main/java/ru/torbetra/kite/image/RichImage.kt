package ru.torbetra.kite.image

import androidx.compose.ui.semantics.selected
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelDefaults

/**
 * Container for other components that can be part of image.
 *
 * ```
 *  ____________________________
 * |[Tag 1]            [Tag 2]  |
 * |                            |
 * |                            |
 * |                            |
 * |                            |
 * |[Tag 3]      [Tag 4][Tag 5] |
 * |____________________________|
 * ```
 *
 * @param modifier [Modifier]	to customize	size, layout, drawing style, etc.
 * @param shape Defines the panel's shape as well its shadow. When shape lets you see through it, the
 * panel will have a border drawn around it. Setting shape to a [RectangleShape] will slightly
 * decrease performance.
 * @param background The background	color of the panel. Use [Color.Transparent] for no color.
 * @param contentColor The preferred content color provided by this panel to its children. Defaults
 * to either the matching content color for [background], or, if [background] is not a color from
 * the theme, this will keep using the content color from whatever is behind the panel.
 * @param selected Shows [SelectedPanel] over the image.
 * @param content The	composable or set of tags	to present	over image.
 *
 * @see Panel
 */
@Composable
@NonRestartableComposable
public fun RichImage(
    modifier: Modifier = Modifier,
    shape: Shape = PanelDefaults.shape,
    background: Color = KiteTheme.colors.backgroundNeutral,
    contentColor: Color = primaryContentColorFor(background),
    border: BorderStroke? = null,
    selected: Boolean = false,
    content: @Composable () -> Unit
) {
    // Merging descendants makes the panel and every tag inside it one accessibility node with the
    // image role. Screen readers then read the tag texts as part of that node instead of focusing
    // each tag separately. All other parameters go to Panel unchanged, so the default contentColor
    // is worked out from the background chosen here.
    Panel(
        modifier = modifier.semantics(mergeDescendants = true) { role = Role.Image; this.selected = selected },
        shape = shape,
        color = background,
        contentColor = contentColor,
        border = border,
        content = content
    )
}
