/*
 * Shows a product's informers in a vertical column, drawing each one by its behavior, or an empty
 * Box when none is left to show. Open, expanded and closed status comes from the shared view
 * state, looked up per product. Each click is passed up with the informer it came from, so callers
 * never track which informer was clicked.
 */
package ru.torbetra.foundation.feature.informers.presentation.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorViewState
import ru.torbetra.foundation.models.NonEmptyString

@Composable
internal fun InformersContainerContent(
        product: NonEmptyString,
        informers: ImmutableList<Informer>,
        state: InformerBehaviorViewState,
        onExpandClicked: (Informer) -> Unit,
        onCollapseClicked: (Informer) -> Unit,
        onCloseClicked: (Informer) -> Unit,
        onButtonClicked: (Informer, InformerButton) -> Unit,
        onLinkClicked: (String) -> Unit,

        modifier: Modifier = Modifier,
        boxModifier: Modifier = Modifier,
        informerModifier: Modifier = Modifier
) {
    // An informer counts as visible if the state does not report it closed for this product. When
    // the list is empty, or every informer is closed, only the Box with boxModifier is drawn.
    if (informers.any { !state.isClosed(it, product) }) {
        // animateContentSize makes the column grow and shrink smoothly when an informer expands,
        // collapses or closes.
        Column(
                modifier = modifier.animateContentSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Informers are drawn in list order.
            informers.forEach { informer ->
                when (informer.behavior) {
                    // Simple informers ignore the view state.
                    Informer.Behavior.SIMPLE -> SimpleInformer(
                            informer = informer,
                            onButtonClicked = { onButtonClicked(informer, it) },
                            onLinkClicked = onLinkClicked,
                            modifier = informerModifier
                    )
                    // Expanded or collapsed comes from the state for this product, so the same
                    // informer can differ between products.
                    Informer.Behavior.EXPANDABLE -> ExpandableInformer(
                            informer = informer,
                            expanded = state.isExpanded(informer, product),
                            onExpandClicked = { onExpandClicked(informer) },
                            onCollapseClicked = { onCollapseClicked(informer) },
                            onButtonClicked = { onButtonClicked(informer, it) },
                            onLinkClicked = onLinkClicked,
                            modifier = informerModifier
                    )
                    // A closed informer adds no child, so spacedBy puts no gap where it was.
                    Informer.Behavior.CLOSEABLE -> if (!state.isClosed(informer, product)) CloseableInformer(
                            informer = informer,
                            onCloseClicked = { onCloseClicked(informer) },
                            onButtonClicked = { onButtonClicked(informer, it) },
                            onLinkClicked = onLinkClicked,
                            modifier = informerModifier
                    )
                }
            }
        }
    } else Box(boxModifier)
}
