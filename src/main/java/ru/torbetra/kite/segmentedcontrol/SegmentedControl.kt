/*
 * Draws a segmented control as a horizontal row with a squircle background, whose padding, gaps
 * and corner radius all come from the chosen size's layout params, with items centered vertically.
 * The same layout params are wrapped with the row in a scope object handed to the content lambda,
 * so items can size themselves to match the container.
 */
package ru.torbetra.kite.segmentedcontrol

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.torbetra.kite.shape.SquircledCornerShape

/**
 * Segmented control container that lays out its items in a row.
 *
 * @param modifier  Compose modifier,
 * @param size      size of the component,
 * @param content   composable content of the control,
 * */
@Composable
fun SegmentedControl(
    modifier: Modifier = Modifier,
    size: SegmentedControlSize = SegmentedControlSize._500,
    content: @Composable SegmentedControlContentScope.() -> Unit,
) {
    val layoutStyle = size.layoutParams
    // Keyed only on the border radius, so the shape is rebuilt only when that radius changes.
    val shape = remember(layoutStyle.layoutBorderRadius) {
        SquircledCornerShape(layoutStyle.layoutBorderRadius)
    }
    // Background is applied before padding, so the colored shape also covers the padded area
    // around the items.
    Row(
        modifier = modifier
            .background(
                color = SegmentedControlLayout.background,
                shape = shape,
            )
            .padding(
                horizontal = layoutStyle.layoutPaddingHorizontal,
                vertical = layoutStyle.layoutPaddingVertical,
            ),
        horizontalArrangement = Arrangement.spacedBy(
            space = layoutStyle.layoutGap,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Rebuilt only when the layout style changes, for example when another size is passed.
        val segmentedControlContentScope = remember(layoutStyle) {
            SegmentedControlContentScope(
                this,
                layoutStyle,
            )
        }
        content(segmentedControlContentScope)
    }
}
