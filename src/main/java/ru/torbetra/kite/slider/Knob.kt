/*
 * Draws a slider knob as a filled circle, with a ring around it that shows while the user
 * interacts. The interaction source yields an interacting flag from the start and end interaction
 * classes below, and one transition animates both the ring's colour and its width from that flag.
 * Hover and focus events go into the same source the caller passes in.
 */
package ru.torbetra.kite.slider

import androidx.compose.animation.animateColor
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.reflect.KClass
import ru.torbetra.kite.animation.color
import ru.torbetra.kite.util.collectIsInteractingAsState

/**
 * A press, drag start or hover enter turns the flag on, and the classes in EndInteractions turn it
 * off.
 */
private val StartInteractions: List<KClass<out Interaction>> = listOf(PressInteraction.Press::class, DragInteraction.Start::class, HoverInteraction.Enter::class)

private val EndInteractions: List<KClass<out Interaction>> = listOf(PressInteraction.Release::class, PressInteraction.Cancel::class, DragInteraction.Stop::class, DragInteraction.Cancel::class, HoverInteraction.Exit::class)

@Composable
internal fun Knob(
    interactionSource: MutableInteractionSource,
    colors: SliderColors,
    layoutParams: SliderLayoutParams,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    val isInteracting = interactionSource.collectIsInteractingAsState(StartInteractions, EndInteractions)
    val colorSpec = color<Color>()
    val knobColor by animateColorAsState(colors.knob, colorSpec, "KnobColor")
    val knobBorderColor by animateColorAsState(colors.knobBorder, colorSpec, "KnobBorderColor")
    // The ring's colour and width both depend on this one transition, so they animate together.
    val transition = updateTransition(isInteracting.value, "KnobBorderAnimation")
    val borderColor by transition.animateColor(
        { colorSpec },
        "ColorAnimation",
    ) {
        if (it) knobBorderColor else Color.Transparent
    }
    val borderWidth by transition.animateDp(
        label = "DpAnimation",
    ) {
        if (it) layoutParams.knobBorderWidth else 0.dp
    }
    Canvas(
        modifier = modifier
            .requiredSize(layoutParams.knobSize)
            .hoverable(interactionSource, enabled)
            .focusable(enabled, interactionSource),
    ) {
        val radius = size.minDimension / 2
        // The border is a larger circle drawn behind the knob.
        drawCircle(borderColor, radius + borderWidth.toPx())
        // This circle is drawn second, so it covers the middle of the border circle and leaves a
        // ring borderWidth wide. For example, a 20dp knob with a 2dp width shows the ring between
        // radius 10dp and 12dp.
        drawCircle(knobColor, radius)
    }
}
