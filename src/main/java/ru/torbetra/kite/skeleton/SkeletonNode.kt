/*
 * Draws a skeleton placeholder by painting an animated color over the node's own content, clipped
 * to that content's shape. The caller's start and end colors and animation spec live in snapshot
 * state, and the theme's default colors are kept in state as well. A flow started in onAttach
 * reads all of these, resolves each Unspecified color to its theme default, and restarts the color
 * animation on every change. Theme changes reach the defaults through observed composition-local
 * reads.
 */
package ru.torbetra.kite.skeleton

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.runtime.mutableColorStateOf
import ru.torbetra.kite.token.LocalComponentTokenProvider
import ru.torbetra.kite.token.SkeletonTokens

@Suppress("DEPRECATION_ERROR")
internal class SkeletonNode(
    startColor: Color,
    endColor: Color,
    animationSpec: AnimationSpec<Color>,
) : Modifier.Node(), LayoutModifierNode, DrawModifierNode, ObserverModifierNode, CompositionLocalConsumerModifierNode {
    /**
     * Caller colors, where Color.Unspecified means "use the theme default" held in the matching
     * default state below.
     */
    private val startColorState = mutableColorStateOf(startColor)
    private val defaultStartColorState = mutableColorStateOf(Color.Unspecified)
    private var defaultStartColor: Color by defaultStartColorState

    private val endColorState = mutableColorStateOf(endColor)
    private val defaultEndColorState = mutableColorStateOf(Color.Unspecified)
    private var defaultEndColor: Color by defaultEndColorState

    private val animationSpecState = mutableStateOf(animationSpec)

    val animatable = Animatable(startColor)

    /**
     * Any scheme other than ColorScheme.Light takes the dark tokens. Writing these states wakes
     * the snapshotFlow in onAttach, which restarts the animation with the new defaults.
     */
    private fun updateDefaultColors(colorScheme: ColorScheme, tokens: SkeletonTokens) {
        defaultStartColor =
            if (colorScheme == ColorScheme.Light) tokens.colorLightBackgroundStart else tokens.colorDarkBackgroundStart
        defaultEndColor =
            if (colorScheme == ColorScheme.Light) tokens.colorLightBackgroundEnd else tokens.colorDarkBackgroundEnd
    }

    /**
     * SrcIn keeps the rectangle only where the content already has alpha, so the skeleton takes
     * the shape of whatever the child drew.
     */
    override fun ContentDrawScope.draw() {
        drawContent()
        // Tints the already drawn content with the animated color.
        drawRect(
            color = animatable.value,
            blendMode = BlendMode.SrcIn,
        )
    }

    var animationSpec: AnimationSpec<Color>
        get() = animationSpecState.value
        set(value) {
            animationSpecState.value = value
        }

    var endColor: Color
        get() = endColorState.value
        set(value) {
            endColorState.value = value
        }

    var startColor: Color
        get() = startColorState.value
        set(value) {
            startColorState.value = value
        }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            // The child keeps its own size at offset 0,0, drawn in a layer configured by
            // OffscreenLayerBlock.
            placeable.placeWithLayer(0, 0, layerBlock = OffscreenLayerBlock)
        }
    }

    override fun onAttach() {
        // Reading the locals inside observeReads makes the node get onObservedReadsChanged when
        // the color scheme or tokens change.
        observeReads {
            updateDefaultColors(currentValueOf(LocalColorScheme), currentValueOf(LocalComponentTokenProvider).skeletonTokens)
        }
        // Example: startColor Unspecified on a Light scheme resolves to
        // tokens.colorLightBackgroundStart. collectLatest cancels a running animation as soon as
        // any resolved color or the spec changes.
        coroutineScope.launch {
            // Unspecified colors fall back to the theme defaults.
            snapshotFlow {
                ((if (startColor == Color.Unspecified) defaultStartColor else startColor) to
                        (if (endColor == Color.Unspecified) defaultEndColor else endColor)) to animationSpec
            }.collectLatest { (colors, animationSpec) ->
                val (startColor, endColor) = colors
                // Snapping first makes every restart begin from the start color, not from the
                // mid-animation value left by the cancelled run.
                animatable.snapTo(startColor)
                animatable.animateTo(endColor, animationSpec)
            }
        }
    }

    /**
     * Observation covers only the reads made in the latest observeReads block, so the defaults are
     * recomputed inside a new block to keep receiving theme changes.
     */
    override fun onObservedReadsChanged() {
        observeReads {
            updateDefaultColors(currentValueOf(LocalColorScheme), currentValueOf(LocalComponentTokenProvider).skeletonTokens)
        }
    }
}
