/*
 * Draws one round arrow button that scrolls the carousel, and a click passes the button's
 * direction to the caller's onClick. A hidden button is made transparent, disabled and unshadowed
 * rather than removed, so it keeps its place in the layout but takes no clicks.
 */
package ru.torbetra.kite.carousel

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SpecialContrastLowNeutralIconButton
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.shadow.shadow

@Composable
internal fun CarouselScrollButton(
    onClick: (CarouselScrollDirection) -> Unit,
    visible: Boolean,
    direction: CarouselScrollDirection,
    config: CarouselScrollButtonConfiguration,
    modifier: Modifier = Modifier,
) {
    val circleShape = CircleShape
    // The button's size and circle shape are fixed here; the configuration only decides whether a
    // shadow is drawn.
    SpecialContrastLowNeutralIconButton(
        onClick = { onClick(direction) },
        modifier = modifier
            // The shadow is applied before the alpha
            .let {
                // No shadow is added while the button is hidden, or when the configuration's
                // shadow is null.
                if (visible && config.shadow != null) it.shadow(config.shadow, circleShape)
                else it
            }
            .let {
                // Alpha 0 hides the button but keeps its size and position. Setting enabled to
                // visible below also stops the hidden button from reacting to clicks.
                if (visible) it.alpha(1f)
                else it.alpha(0f)
            },
        shape = circleShape,
        size = ButtonSize(300),
        enabled = visible,
        content = {
            if (direction == CarouselScrollDirection.Forward) {
                // CarouselScrollDirection.Forward shows the right arrow; any other value shows the
                // left.
                Icon(Icons.angle_arrow_small_right_outline, null)
            } else {
                Icon(Icons.angle_arrow_small_left_outline, null)
            }
        },
    )
}
