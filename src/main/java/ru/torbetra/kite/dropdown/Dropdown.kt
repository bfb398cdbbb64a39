/*
 * Draws a dropdown's popup panel inside a DropdownScope, animating its scale and alpha from the
 * scope's expandedState. When matchAnchorWidth is set, it also sizes itself to the scope's
 * anchorWidth. A transition on expandedState produces the two values, and a graphicsLayer applies
 * them around the scope's transformOrigin. In inspection mode the layer skips the animation and
 * shows the target state's end values. The background comes from the dropdown tokens, picked by
 * whether the color scheme is Light, and the content gets a DropdownContentScope built from the
 * size's layout params, plus padding from those tokens.
 */
package ru.torbetra.kite.dropdown

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.constrainWidth
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.color.ProvideColorContext
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.shadow.Shadow
import ru.torbetra.kite.shadow.shadow
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Default for the size parameter, used when no enclosing provider supplies a value.
 */
internal val LocalDropdownSize = compositionLocalOf { DropdownSize(500) }

@Composable
fun DropdownScope.Dropdown(
    modifier: Modifier = Modifier,
    size: DropdownSize = LocalDropdownSize.current,
    matchAnchorWidth: Boolean = true,
    shadow: Shadow? = DropdownDefaults.shadow(size),
    content: @Composable DropdownContentScope.(PaddingValues) -> Unit,
) {
    // The animations below follow this transition, so their direction is decided by
    // expandedState's target.
    val expandedTransition = rememberTransition(expandedState, label = "Dropdown")
    // Opening (false to true) grows to full scale over 120 ms with LinearOutSlowInEasing. Closing
    // holds the scale for 74 ms (75 - 1) and jumps to 0.8 in the last 1 ms, so the shrink only
    // happens once the 75 ms fade-out has ended.
    val scaleValue = expandedTransition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true)
                tween(InTransitionDuration, easing = LinearOutSlowInEasing)
            else
                tween(
                    durationMillis = 1,
                    delayMillis = OutTransitionDuration - 1
                )
        },
        label = "Dropdown scale",
        targetValueByState = { if (it) ExpandedScaleTarget else ClosedScaleTarget },
    )
    // Opening reaches full opacity in 120 / 4 = 30 ms (integer division), well before the scale
    // finishes; closing fades over the whole 75 ms.
    val alphaValue = expandedTransition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true)
                tween(InTransitionDuration / 4)
            else
                tween(OutTransitionDuration)
        },
        label = "Dropdown alpha",
        targetValueByState = { if (it) ExpandedAlphaTarget else ClosedAlphaTarget },
    )
    // In inspection mode the layer below ignores the animated values and snaps to the target
    // state.
    val inspectionMode = LocalInspectionMode.current
    val layoutParams = size.layoutParams
    val shape = layoutParams.panelSize.shape()
    val componentTokens = LocalComponentTokenProvider.current.dropdownTokens
    val colorScheme = LocalColorScheme.current
    // Any scheme other than Light gets the dark background.
    val backgroundColor =
        if (colorScheme == ColorScheme.Light) componentTokens.colorLightBackground
        else componentTokens.colorDarkBackground
    ProvideColorContext {
        val backgroundContentColor = KiteTheme.colors.contentNeutralPrimary
        Panel(
            modifier = modifier
                .let {
                    if (matchAnchorWidth)
                        // constrainWidth clamps the anchor width into the incoming min..max range;
                        // for example, an anchor of 400 px with a max of 300 gives 300. Setting
                        // min and max to that value then forces the child to exactly that width.
                        it.layout { measurable, constraints ->
                            // Measure this layout to the anchor's width, within the incoming constraints
                            val anchorWidth = constraints.constrainWidth(this@Dropdown.anchorWidth.intValue)
                            val placeable = measurable.measure(
                                constraints.copy(
                                    minWidth = anchorWidth,
                                    maxWidth = anchorWidth,
                                ),
                            )
                            layout(placeable.width, placeable.height) {
                                placeable.place(0, 0)
                            }
                        }
                    else it
                }
                .graphicsLayer {
                    // Pairs scale with alpha, so one branch choice sets both values together.
                    val (scale, alpha) =
                        if (!inspectionMode) scaleValue.value to alphaValue.value
                        else if (this@Dropdown.expandedState.targetState) ExpandedScaleTarget to ExpandedAlphaTarget
                        else ClosedScaleTarget to ClosedAlphaTarget
                    scaleX = scale
                    scaleY = scale
                    this.alpha = alpha
                    // Scaling pivots on the scope's transformOrigin.
                    transformOrigin = this@Dropdown.transformOrigin.value
                    // With clipping off, drawing that extends past the layer bounds is not cut
                    // off.
                    clip = false
                }
                .let { if (shadow != null) it.shadow(shadow, shape, true) else it },
            shape = shape,
            color = backgroundColor,
            contentColor = backgroundContentColor,
        ) {
            // Keyed on layoutParams, so the content scope is rebuilt only when the size's params
            // change.
            val contentScope = remember(layoutParams) { DropdownContentScope(layoutParams) }
            // Padding is rebuilt only when the component tokens change.
            val paddingValues = remember(componentTokens) {
                PaddingValues(
                    horizontal = componentTokens.layoutCommonPaddingHorizontal,
                    vertical = componentTokens.layoutCommonPaddingVertical,
                )
            }
            contentScope.content(paddingValues)
        }
    }
}

/**
 * Durations are in milliseconds and feed the tween specs above.
 */
internal const val InTransitionDuration = 120
internal const val OutTransitionDuration = 75
internal const val ExpandedScaleTarget = 1f
/**
 * A closed panel sits at 80% scale and is fully transparent.
 */
internal const val ClosedScaleTarget = 0.8f
internal const val ExpandedAlphaTarget = 1f
internal const val ClosedAlphaTarget = 0f
