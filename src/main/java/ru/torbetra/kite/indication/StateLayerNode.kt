/*
 * Draws a rectangle over the content in a resolved color, and animates its opacity toward an alpha
 * chosen by the most recent interaction that is still active. On attach, the color and alpha
 * settings are resolved from explicit values, from supplied lambdas or from composition-local
 * tokens. The node then collects its interaction source and keeps a list of interactions that have
 * started but not yet ended. The last entry in that list sets the target alpha, and draw reads the
 * animated value.
 */
package ru.torbetra.kite.indication

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import kotlinx.coroutines.launch
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.runtime.MutableColorState
import ru.torbetra.kite.runtime.mutableColorStateOf
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * A [Modifier.Node] used to draw interaction layer on top of content.
 */
internal class StateLayerNode(
    private val color: Color,
    private val defaultColor: (CompositionLocalConsumerModifierNode.() -> Color)?,
    private val stateLayerAlpha: StateLayerAlpha?,
    private val defaultLayerAlpha: (CompositionLocalConsumerModifierNode.() -> StateLayerAlpha)?,
    private val blendMode: BlendMode,
    private val interactionSource: InteractionSource,
) : Modifier.Node(),
    ObserverModifierNode,
    CompositionLocalConsumerModifierNode,
    DrawModifierNode {

    /**
     * The interaction whose alpha was last animated to; it is compared with the list tail so that
     * an animation is launched only when the controlling interaction changes.
     */
    private var currentInteraction: Interaction? = null
    /**
     * Holds resolvedColor and starts as Unspecified until updateConfiguration runs in onAttach.
     */
    private val resolvedColorState: MutableColorState = mutableColorStateOf(Color.Unspecified)
    private var resolvedColor: Color
        get() = resolvedColorState.value
        set(value) {
            resolvedColorState.value = value
        }
    /**
     * An explicit alpha always wins; when it is null, Zero serves until updateConfiguration
     * replaces it.
     */
    private var resolvedStateLayerAlpha: StateLayerAlpha = stateLayerAlpha ?: StateLayerAlpha.Zero

    /**
     * Starts at 0, so nothing is drawn until an interaction raises it.
     */
    private var animatedAlpha: Animatable<Float, AnimationVector1D> = Animatable(0.0f)

    /**
     * Start interactions without a matching end, in arrival order; only the last one controls the
     * alpha.
     */
    private val interactions: MutableObjectList<Interaction> = MutableObjectList()

    /**
     * Only start interactions are stored, so each type maps to its configured alpha, and null (an
     * empty list) gives 0, which fades the layer out.
     */
    private fun getAlpha(interaction: Interaction?): Float =
        when (interaction) {
            is PressInteraction -> resolvedStateLayerAlpha.pressAlpha
            is FocusInteraction -> resolvedStateLayerAlpha.focusAlpha
            is DragInteraction -> resolvedStateLayerAlpha.dragAlpha
            is HoverInteraction -> resolvedStateLayerAlpha.hoverAlpha
            else -> 0.0f
        }

    /**
     * End events remove the start object they reference, so interleaved interactions unwind
     * correctly; unrecognised interactions return early and leave the animation alone.
     */
    private fun handleInteraction(interaction: Interaction) {
        when (interaction) {
            is PressInteraction.Press -> interactions.add(interaction)
            is PressInteraction.Release -> interactions.remove(interaction.press)
            is PressInteraction.Cancel -> interactions.remove(interaction.press)

            is HoverInteraction.Enter -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)

            is FocusInteraction.Focus -> interactions.add(interaction)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)

            is DragInteraction.Start -> interactions.add(interaction)
            is DragInteraction.Stop -> interactions.remove(interaction.start)
            is DragInteraction.Cancel -> interactions.remove(interaction.start)

            else -> return
        }

        // A hover Enter followed by a Press gives [Enter, Press] and targets pressAlpha; releasing
        // removes Press, leaving Enter, which targets hoverAlpha.
        val newInteraction = interactions.lastOrNull()
        if (newInteraction != currentInteraction) {
            val alpha = getAlpha(newInteraction)
            // A new animateTo on the same Animatable cancels any animation still running, so rapid
            // changes end at the latest target.
            coroutineScope.launch {
                animatedAlpha.animateTo(alpha)
            }
            currentInteraction = newInteraction
        }
    }

    private fun updateConfiguration() {
        // Track read changes for all used composition locals.
        observeReads {
            // The lambda is tried first, then the token defaults from the color scheme and
            // contrast.
            if (stateLayerAlpha == null) {
                resolvedStateLayerAlpha = defaultLayerAlpha?.invoke(this@StateLayerNode)
                    ?: defaultStateLayerAlpha(
                        currentValueOf(LocalComponentTokenProvider),
                        currentValueOf(LocalColorScheme),
                        currentValueOf(LocalContrast),
                    )
            }
            // The explicit color is used unless it is Unspecified.
            resolvedColor = color.takeOrElse {
                defaultColor?.invoke(this@StateLayerNode)
                    ?: currentValueOf(LocalComponentTokenProvider).stateLayerTokens.backgroundColor(
                        currentValueOf(LocalColorScheme),
                    )
            }
        }
    }

    override fun ContentDrawScope.draw() {
        drawContent()

        val value = animatedAlpha.value
        // Skipping the draw at zero avoids a transparent draw call while idle.
        if (value > 0f) {
            // Any alpha in the resolved color is replaced, not multiplied.
            val color = resolvedColor.copy(alpha = value)
            drawRect(color, blendMode = blendMode)
        }
    }

    override fun onAttach() {
        updateConfiguration()

        coroutineScope.launch {
            // Resets any value left over from an earlier attachment before new events arrive.
            animatedAlpha.snapTo(0f)

            // Suspends for as long as the node's coroutine scope lives.
            interactionSource.interactions.collect { interaction ->
                handleInteraction(interaction)
            }
        }
    }

    /**
     * Clears starts whose ends may be missed while detached, so they cannot keep the layer visible
     * after reattaching.
     */
    override fun onDetach() {
        interactions.clear()
        currentInteraction = null
    }

    /**
     * Called when a value read inside observeReads changes, which makes the color and alpha
     * re-resolve.
     */
    override fun onObservedReadsChanged() {
        updateConfiguration()
    }
}
