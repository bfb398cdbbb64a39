/*
 * Creates a SliderIndicationNode for each interaction source, passing the same value lambda. It
 * defines equality so that Compose can tell when an existing node can be kept.
 */
package ru.torbetra.kite.slider

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.DelegatableNode

class SliderIndicationNodeFactory(private val value: () -> Any) : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode {
        return SliderIndicationNode(interactionSource, value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality rests on value's equals, so a factory built with a different lambda instance
        // compares unequal, and Compose replaces the indication node.
        return this === other || javaClass == other?.javaClass && value == (other as SliderIndicationNodeFactory).value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
