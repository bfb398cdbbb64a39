/*
 * Draws the slider field's scale row, the thumb and the track. The row's highlight and the thumb
 * and track colours all depend on whether the slider was touched. A position listener records the
 * row's measured size into shared state.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * One mark of a slider scale.
 */
internal data class RulerItem(val label: String)

/**
 * The marks of a slider scale, one cell each; the cell under the slider is highlighted once the
 * slider was touched, and a tap on a mark chooses it.
 */
@Composable
internal fun FeedbackRuler(
    modifier: Modifier,
    sliderValue: Float,
    isRotateStarted: Boolean,
    items: List<RulerItem>,
    onSelectItem: (RulerItem) -> Unit,
) {
    val theme = LocalTheme.current
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // A cell is highlighted when its index equals the slider value truncated. For example, 2.5
        // highlights index 2, which is labelled 2 in NPS mode and 3 in rating mode. Before the
        // first touch no cell is highlighted.
        items.forEachIndexed { index, item ->
            val current = isRotateStarted && sliderValue.toInt() == index
            // Equal weights make all cells the same width. The theme border width's pixel count is
            // used as the corner radius in dp.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 1.dp)
                    .background(
                        (if (current) theme.primaryColor else theme.surfaceColor).toColor(),
                        RoundedCornerShape(theme.borderWidth.pixels().dp),
                    )
                    .noRippleClickable { onSelectItem(item) },
                contentAlignment = Alignment.Center,
            ) {
                // The highlighted cell switches to the button text colour so its label stays
                // readable on the primary colour.
                SliderMessageText(
                    item.label,
                    Modifier.padding(vertical = 8.dp),
                    theme.captionSize,
                    if (current) theme.buttonTextColor else theme.textColor,
                    TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Keeps the measured size of the scale.
 */
internal class RulerPositionListener(
    private val widthPX: MutableState<IntSize>,
    private val density: Density,
    private val rating: RatingScale,
    private val items: () -> List<RulerItem>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Stores width and height in pixels each time the layout is placed.
        widthPX.value = coordinates.size
    }
}

/**
 * The slider's thumb: in the primary colour once touched.
 */
@Composable
internal fun SliderStartIcon(isActive: Boolean) {
    // A 24dp disc in the disabled colour until the slider is first touched.
    val theme = LocalTheme.current
    Box(
        modifier = Modifier
            .size(24.dp)
            .background((if (isActive) theme.primaryColor else theme.disabledColor).toColor(), CircleShape),
    )
}

/**
 * The slider's track.
 */
@Composable
internal fun SliderEndIcon(isActive: Boolean) {
    // A full-width track 4dp high with a 2dp radius, which rounds its ends fully.
    val theme = LocalTheme.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(4.dp)
            .background((if (isActive) theme.primaryLightColor else theme.dividerColor).toColor(), RoundedCornerShape(2.dp)),
    )
}
