/*
 * Gives a slider haptic ticks while it is dragged. When attached, the node reads the haptic
 * feedback composition local and listens to the interaction source. On each drag start it collects
 * snapshot changes of the supplied value and fires one tick per change. transformLatest cancels
 * that collection as soon as the source emits any other interaction, such as a drag stop. Reading
 * the local inside observeReads means a changed local is picked up again without recreating the
 * node.
 */
package ru.torbetra.kite.slider

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.platform.LocalHapticFeedback
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

internal class SliderIndicationNode(
    private val interactionSource: InteractionSource,
    private val value: () -> Any
) : Modifier.Node(),
    ObserverModifierNode,
    CompositionLocalConsumerModifierNode {

    /**
     * Stays null until the first read in onAttach and again after detach; the safe call means no
     * tick fires while it is null.
     */
    private var hapticFeedback: HapticFeedback? = null

    override fun onAttach() {
        // Reads the local and registers the observation before any drag can arrive, so the first
        // drag already has feedback to use.
        onObservedReadsChanged()
        coroutineScope.launch {
            // While a drag is in progress, every change of the slider value triggers a haptic tick
            interactionSource.interactions.transformLatest<Interaction, Unit> { interaction ->
                when (interaction) {
                    is DragInteraction.Start -> {
                        // snapshotFlow emits the current value on collection and then only values
                        // unequal to the previous one. A drag start therefore ticks once at once,
                        // and then once per distinct value change.
                        snapshotFlow(value).collect {
                            hapticFeedback?.performHapticFeedback(
                                HapticFeedbackType.SegmentFrequentTick
                            )
                        }
                    }
                }
            }.collect()
        }
    }

    override fun onDetach() {
        // The node's coroutineScope is cancelled on detach, ending the collection; this also drops
        // the reference to the feedback.
        hapticFeedback = null
    }

    override fun onObservedReadsChanged() {
        // observeReads calls onObservedReadsChanged again when LocalHapticFeedback changes, which
        // reassigns the field.
        observeReads {
            hapticFeedback = currentValueOf(LocalHapticFeedback)
        }
    }
}
