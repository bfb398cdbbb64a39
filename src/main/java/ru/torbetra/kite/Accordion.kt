/*
 * Builds collapsible sections in which a header is always shown and a body below it animates in
 * and out. There are three flavours, driven by a plain Boolean, by a MutableTransitionState, or by
 * the state of a parent Transition. Matching icon composables turn an arrow between 0 and -180
 * degrees. One icon uses animateFloatAsState and the other runs as a child animation of a
 * Transition, so a header arrow and its body can share one Transition and move together.
 */
package ru.torbetra.kite

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

private const val ContentAnimationDuration = 300
private const val IconAnimationDuration = 200

/**
 * With a MutableTransitionState the caller sets targetState and can read currentState or isIdle to
 * learn when expanding or collapsing has finished. content is noinline because it is handed on as
 * a value to AnimatedVisibility.
 */
@Composable
inline fun Accordion(
    isExpandedState: MutableTransitionState<Boolean>,
    header: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enterTransition: EnterTransition = AccordionDefaults.contentEnter,
    exitTransition: ExitTransition = AccordionDefaults.contentExit,
    label: String = "Accordion",
    noinline content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is composed first, so the Column places it above the body, and it is never
        // hidden.
        header()
        AnimatedVisibility(
            visibleState = isExpandedState,
            enter = enterTransition,
            exit = exitTransition,
            content = content,
            label = label,
        )
    }
}

/**
 * The body's visibility comes from the parent Transition's state mapped through isExpanded. Giving
 * Transition.AccordionIcon the same mapping keeps the arrow and the body in step.
 */
@Composable
fun <T> Transition<T>.Accordion(
    isExpanded: (T) -> Boolean,
    header: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enterTransition: EnterTransition = AccordionDefaults.contentEnter,
    exitTransition: ExitTransition = AccordionDefaults.contentExit,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        header()
        // The call is qualified with this@Accordion so it binds to the Transition extension, which
        // takes a (T) -> Boolean, rather than to the ColumnScope receiver of the Column lambda.
        this@Accordion.AnimatedVisibility(
            visible = isExpanded,
            enter = enterTransition,
            exit = exitTransition,
            content = content,
        )
    }
}

/**
 * Flipping isExpanded starts the enter or exit transition. The body stays composed until the exit
 * transition ends.
 */
@Composable
inline fun Accordion(
    isExpanded: Boolean,
    header: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enterTransition: EnterTransition = AccordionDefaults.contentEnter,
    exitTransition: ExitTransition = AccordionDefaults.contentExit,
    label: String = "Accordion",
    noinline content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        header()
        AnimatedVisibility(
            visible = isExpanded,
            enter = enterTransition,
            exit = exitTransition,
            content = content,
            label = label,
        )
    }
}

@Composable
fun <T> Transition<T>.AccordionIcon(
    isExpanded: (T) -> Boolean,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    painter: Painter = rememberPainter(Icons.angle_arrow_small_down_outline),
    tint: Color = LocalContentColor.current,
    label: String = "AccordionIcon",
    transitionSpec: @Composable Transition.Segment<T>.() -> FiniteAnimationSpec<Float> = { AccordionDefaults.iconRotationFiniteSpec },
) {
    // The lambda is evaluated for the initial and the target state of each segment. Going from
    // collapsed to expanded animates from 0 to -180, using the spec that transitionSpec returns
    // for that segment.
    val rotation by animateFloat(transitionSpec, label) { accordionIconRotation(isExpanded(it)) }
    // The rotation is added after the caller's modifier, so it turns the drawing around the icon's
    // center without changing its layout size.
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.rotate(rotation),
        tint = tint,
    )
}

@Composable
fun AccordionIcon(
    isExpanded: Boolean,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    painter: Painter = rememberPainter(Icons.angle_arrow_small_down_outline),
    tint: Color = LocalContentColor.current,
    label: String = "AccordionIcon",
    animationSpec: AnimationSpec<Float> = AccordionDefaults.iconRotationFiniteSpec,
) {
    // Each change of isExpanded flips the target between 0 and -180. The animation restarts from
    // the current angle, so a toggle mid-turn reverses from wherever the arrow is.
    val rotation by animateFloatAsState(
        targetValue = accordionIconRotation(isExpanded),
        label = label,
        animationSpec = animationSpec,
    )
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.rotate(rotation),
        tint = tint,
    )
}

// Expanded state turns the arrow upside down.
private fun accordionIconRotation(isExpanded: Boolean): Float =
    if (isExpanded) -180F else 0F
