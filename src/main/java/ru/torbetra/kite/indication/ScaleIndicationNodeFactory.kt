/*
 * Supplies scale indication nodes to Compose, one per InteractionSource, each built with the same
 * scales, animation specs and sound flag. Value equality over all five parameters lets Compose
 * treat factories that are built separately but configured the same as one indication.
 */
package ru.torbetra.kite.indication

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.DelegatableNode

/**
 * enableSoundEffect has no default but follows two defaulted specs, so callers who keep the
 * default specs must pass it by name.
 */
class ScaleIndicationNodeFactory(
    private val pressScale: Float,
    private val focusScale: Float,
    private val scaleIn: AnimationSpec<Float> = DefaultScaleSpec,
    private val scaleOut: AnimationSpec<Float> = DefaultScaleSpec,
    private val enableSoundEffect: Boolean,
) : IndicationNodeFactory {

    override fun create(interactionSource: InteractionSource): DelegatableNode =
        ScaleIndicationNode(
            pressScale = pressScale,
            focusScale = focusScale,
            interactionSource = interactionSource,
            scaleIn = scaleIn,
            scaleOut = scaleOut,
            enableSoundEffect = enableSoundEffect,
        )

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> {
                other as ScaleIndicationNodeFactory

                // Compares the same five fields that hashCode mixes, so equal factories always
                // give equal hash codes.
                pressScale == other.pressScale
                        && focusScale == other.focusScale
                        && enableSoundEffect == other.enableSoundEffect
                        && scaleIn == other.scaleIn
                        && scaleOut == other.scaleOut
            }
        }
    }

    override fun hashCode(): Int {
        var result = pressScale.hashCode()
        result = 31 * result + focusScale.hashCode()
        result = 31 * result + enableSoundEffect.hashCode()
        result = 31 * result + scaleIn.hashCode()
        result = 31 * result + scaleOut.hashCode()
        return result
    }
}
