/*
 * Renders a server-driven grid of marketing cards as a vertical column with one entry per
 * container, spaced 8 dp apart. Grid walks the containers in order and hands each to
 * GridElementContainer, which chooses a layout by container kind: a full-width card, a full-width
 * horizontal offer, or a row of equal-width small cards. Cards go through CardCell, which tags
 * each action with the card's uuidElement before calling the shared onHandleAction.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import java.util.UUID
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.GridUiModel
import ru.torbetra.bdui.presentation.models.card.MarketingCardUiModel

/**
 * Adapts MarketingCard's one-argument action callback to the grid's two-argument form. Scale
 * defaults to FillWidth; the small-card row passes Fit instead.
 */
@Composable
fun CardCell(
    modifier: Modifier = Modifier,
    card: MarketingCardUiModel,
    onHandleAction: (action: Action, UUID) -> Unit,
    callbacks: Callbacks,
    scale: ContentScale = ContentScale.FillWidth
) {
    MarketingCard(
        card = card,
        modifier = modifier,
        scale = scale,
        onHandleAction = { action ->
            onHandleAction(action, card.uuidElement)
        },
        callbacks = callbacks
    )
}

@Composable
fun Grid(
    modifier: Modifier = Modifier,
    uiModel: GridUiModel,
    onHandleAction: (action: Action, UUID) -> Unit = { _, _ -> },
    callbacks: Callbacks,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The caller's modifier applies only to the Column, so each container starts from a fresh
        // Modifier.
        uiModel.containers.forEach { container ->
            GridElementContainer(
                container = container,
                onHandleAction = onHandleAction,
                callbacks = callbacks,
            )
        }
    }
}

@Composable
fun GridElementContainer(
    modifier: Modifier = Modifier,
    container: GridUiModel.Container,
    onHandleAction: (action: Action, UUID) -> Unit,
    callbacks: Callbacks,
) {

    when (container) {
        is GridUiModel.Container.LargeCard -> {
            CardCell(
                card = container.model,
                onHandleAction = onHandleAction,
                callbacks = callbacks,
                modifier = modifier.fillMaxWidth()
            )
        }

        is GridUiModel.Container.MediumHorizontalOffer -> {
            HorizontalOffer(
                card = container.model,
                onHandleAction = onHandleAction,
                modifier = modifier.fillMaxWidth(),
                callbacks = callbacks
            )
        }

        is GridUiModel.Container.SmallCards -> {
            // IntrinsicSize.Max makes the row as tall as its tallest card, and cards align to the
            // top.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                container.model.forEach {
                    // Equal weights split the width left after the 8 dp gaps, so with width W, two
                    // cards each get (W - 8) / 2 and three get (W - 16) / 3.
                    CardCell(
                        card = it,
                        onHandleAction = onHandleAction,
                        callbacks = callbacks,
                        modifier = Modifier.weight(1f),
                        scale = ContentScale.Fit
                    )
                }

                // A lone small card still takes only half of the row
                if (container.model.size == 1) {
                    // The Spacer takes the second weighted share, so the lone card gets (W - 8) /
                    // 2. An empty list adds no Spacer.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
