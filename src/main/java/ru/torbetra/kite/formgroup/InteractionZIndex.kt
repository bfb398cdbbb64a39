/*
 * Counts press and focus interactions on a form group field and turns the count into a placement
 * z-index, so an active field draws above its siblings. The count is collected as state during
 * composition. The layout modifier then reads it while placing.
 */
package ru.torbetra.kite.formgroup

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import kotlin.reflect.KClass
import ru.torbetra.kite.util.collectInteractionsCountAsState

/**
 * Starts such as Press and Focus go in the additive list. The matching Release, Cancel and Unfocus
 * go in the subtractive list below.
 */
private val addInteractions: List<KClass<out Interaction>> = listOf(
  PressInteraction.Press::class,
  FocusInteraction.Focus::class
)
private val subtractInteractions: List<KClass<out Interaction>> = listOf(
  PressInteraction.Release::class,
  PressInteraction.Cancel::class,
  FocusInteraction.Unfocus::class
)

@Composable
internal fun InteractionSource.collectFormGroupFieldInteractionsCountAsState(
  initialCount: Int = 0,
): IntState {
  return collectInteractionsCountAsState(
    addInteractions,
    subtractInteractions,
    initialCount
  )
}

internal fun Modifier.interactionZIndex(interactionCount: IntState): Modifier {
  return layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    layout(placeable.width, placeable.height) {
      // The count is read inside the placement block, so a change re-runs placement only, not
      // recomposition. A count of 0 gives the default zIndex.
      placeable.place(x = 0, y = 0, zIndex = interactionCount.intValue.toFloat())
    }
  }
}
