/*
 * Holds the state-layer settings and passes them unchanged to a new StateLayerNode for each
 * interaction source. equals and hashCode cover all five fields, so two factories built from the
 * same arguments compare equal.
 */
package ru.torbetra.kite.indication

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode

/**
 * A factory which creates [StateLayerNode] instances.
 */
internal class StateLayerNodeFactory(
    private val color: Color,
    private val defaultColor: (CompositionLocalConsumerModifierNode.() -> Color)?,
    private val blendMode: BlendMode,
    private val stateLayerAlpha: StateLayerAlpha?,
    private val defaultLayerAlpha: (CompositionLocalConsumerModifierNode.() -> StateLayerAlpha)?,
) : IndicationNodeFactory {

    override fun create(interactionSource: InteractionSource): DelegatableNode =
        StateLayerNode(
            color = color,
            defaultColor = defaultColor,
            stateLayerAlpha = stateLayerAlpha,
            defaultLayerAlpha = defaultLayerAlpha,
            blendMode = blendMode,
            interactionSource = interactionSource,
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StateLayerNodeFactory

        if (color != other.color) return false
        // Function values use their own equals, and separately created lambdas with the same body
        // are generally not equal, so callers need to reuse one instance for factories to match.
        if (defaultColor != other.defaultColor) return false
        if (blendMode != other.blendMode) return false
        if (stateLayerAlpha != other.stateLayerAlpha) return false
        if (defaultLayerAlpha != other.defaultLayerAlpha) return false

        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        // Null fields contribute 0, and the fields are combined in the same order as in equals, so
        // equal factories give equal hashes.
        result = 31 * result + (defaultColor?.hashCode() ?: 0)
        result = 31 * result + blendMode.hashCode()
        result = 31 * result + (stateLayerAlpha?.hashCode() ?: 0)
        result = 31 * result + (defaultLayerAlpha?.hashCode() ?: 0)
        return result
    }
}
