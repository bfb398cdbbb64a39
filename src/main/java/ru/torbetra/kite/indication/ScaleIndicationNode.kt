/*
 * Scales a component's drawn content in response to its interactions and can play a click sound on
 * press. On attach, the node reads the sound effect from composition and starts collecting the
 * interaction source through interactionsCount. Each emitted count picks a target scale and
 * launches an animation of one shared Animatable, which draw reads to scale the content around its
 * center.
 */
package ru.torbetra.kite.indication

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import kotlinx.coroutines.launch
import ru.torbetra.kite.soundeffect.LocalSoundEffect
import ru.torbetra.kite.soundeffect.SoundEffect
import ru.torbetra.kite.soundeffect.SoundEffectType

internal class ScaleIndicationNode(
    private val pressScale: Float,
    private val focusScale: Float,
    private val interactionSource: InteractionSource,
    private val enableSoundEffect: Boolean,
    private val scaleIn: AnimationSpec<Float>,
    private val scaleOut: AnimationSpec<Float>,
) : Modifier.Node(), ObserverModifierNode, CompositionLocalConsumerModifierNode,
    DrawModifierNode {

    /**
     * Stays null unless enableSoundEffect is set; handlePress uses a safe call, so null just skips
     * the sound.
     */
    private var soundEffect: SoundEffect? = null
    /**
     * Starts at 1, the unscaled size; a new animateTo cancels any animation still running on it,
     * so the latest count wins.
     */
    private val animatedScalePercent = Animatable(1f)

    private fun animateToEnter() {
        coroutineScope.launch {
            animatedScalePercent.animateTo(focusScale, scaleIn)
        }
    }

    private fun animateToExit() {
        coroutineScope.launch {
            animatedScalePercent.animateTo(1f, scaleOut)
        }
    }

    private fun handlePress() {
        soundEffect?.playSoundEffect(SoundEffectType.Click)
        coroutineScope.launch {
            animatedScalePercent.animateTo(pressScale, scaleIn)
        }
    }

    /**
     * Reading the value here redraws as it animates; with pressScale 0.9, 100 by 100 content is
     * drawn at 90 by 90, still centered.
     */
    override fun ContentDrawScope.draw() {
        val scale = animatedScalePercent.value
        withTransform({
            scale(
                scaleX = scale,
                scaleY = scale,
                pivot = center
            )
        }) {
            this@draw.drawContent()
        }
    }

    override fun onAttach() {
        onObservedReadsChanged()

        coroutineScope.launch {
            interactionSource.interactions
                .interactionsCount()
                .collect { count ->
                    // A press adds 4 to the count, so 4 or more means the node is pressed
                    when {
                        count >= 4 -> handlePress()
                        // A count from 1 to 3 means only drag, focus or hover is active, and all
                        // of them share focusScale.
                        count > 0 -> animateToEnter()
                        else -> animateToExit()
                    }
                }
        }
    }

    /**
     * The node's coroutineScope is cancelled on detach, which also stops the collector started in
     * onAttach.
     */
    override fun onDetach() {
        soundEffect = null
    }

    /**
     * Compose calls this again when LocalSoundEffect changes, because it was read inside
     * observeReads.
     */
    override fun onObservedReadsChanged() {
        observeReads {
            if (enableSoundEffect) {
                soundEffect = currentValueOf(LocalSoundEffect)
            }
        }
    }
}
