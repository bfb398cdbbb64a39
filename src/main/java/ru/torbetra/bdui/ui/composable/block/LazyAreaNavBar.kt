/*
 * Renders a horizontally scrolling row of selectable chips from an area navigation bar model and
 * reports chip clicks to the caller. When the item list changes, an effect scrolls the row to the
 * first selected chip through the same list state the row uses. Each chip shows an optional icon
 * and an optional coloured label. The row reports an impression with the bar's uuidElement, the
 * same id passed to onItemSelected.
 */
package ru.torbetra.bdui.ui.composable.block

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.AreaNavBarUiModel
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.presentation.models.NavBarItemUiModel
import ru.torbetra.bdui.ui.composable.SectionIcon
import ru.torbetra.core.ext.impressions.singleImpression
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.chip.ChipRowDefaults
import ru.torbetra.kite.chip.ChipSize
import ru.torbetra.kite.chip.SecondaryChip
import ru.torbetra.kite.text.Text
import java.util.UUID

@Composable
private fun ChipLabel(scope: LabelValueListControlScope, model: ColoredTextUiModel?) {
    // A null model yields an empty label slot, so the chip shows only its icon, if any.
    model?.let { coloredText ->
        with(scope) {
            PrimaryLabelValue(label = {
                Text(
                    text = coloredText.text.resolve(),
                    color = coloredText.color.hexColor
                )
            })
        }
    }
}

@Composable
private fun ItemIcon(icon: String) {
    SectionIcon(iconUrl = icon)
}

@Composable
fun LazyAreaNavBar(
    modifier: Modifier = Modifier,
    model: AreaNavBarUiModel,
    callbacks: Callbacks,
    showDivider: Boolean? = null,
    onItemSelected: (Action, uuidBlock: UUID) -> Unit
) {
    // Shared by the LazyRow and the scroll effect, so the effect can move the visible row.
    val listState = rememberLazyListState()
    val chipSize = ChipSize._300

    // Keyed on the items list, so a new list restarts the effect and cancels any scroll still
    // running from the previous one.
    LaunchedEffect(model.items) {
        // indexOfFirst returns -1 when nothing is selected, and takeIf turns that into null so no
        // scroll happens. For example, selection flags [false, true, true] give index 1, so the
        // first selected chip wins.
        val selectedIndex = model.items.indexOfFirst { it.isSelected }.takeIf { it != -1 }
        selectedIndex?.let { index -> scrollToChip(listState, index) }
    }

    // Clipping comes before the background so the fill gets rounded top corners, and the padding
    // comes after it so the padded area is filled too.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
            .background(TutuPalette.icecreamBase)
            .padding(top = 8.dp)
            .then(
                if (showDivider == true)
                // divider line along the bottom edge
                Modifier.drawBehind {
                    // Drawn at y = size.height across the full width, with its 1dp stroke
                    // converted to pixels for the current density.
                    drawLine(
                        color = TutuPalette.sashagreyLight,
                        start = Offset(
                            x = 0f,
                            y = size.height
                        ),
                        end = Offset(
                            x = size.width,
                            y = size.height,
                        ),
                        strokeWidth = 1.dp.toPx()
                    )
                } else Modifier
            )
            .singleImpression(model) {
                callbacks.onShowNavigationBar(model.uuidElement)
            },
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = ChipRowDefaults.horizontalArrangement(chipSize),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Keying by uuid keeps each chip's identity when items are reordered or replaced. An item
        // with a null action renders as clickable but its click calls nothing.
        itemsIndexed(
            items = model.items,
            key = { _, item -> item.uuid },
        ) { _, item ->
            SecondaryChip(
                selected = item.isSelected,
                onClick = { item.action?.let { onItemSelected(it, model.uuidElement) } },
                leadingIcon = { item.icon?.let { ItemIcon(it.value) } },
                label = { ChipLabel(this, item.coloredText) },
                enabled = true,
                size = chipSize,
            )
        }
    }
}

/**
 * Runs in the LaunchedEffect scope, so the animated scroll is a child coroutine that is cancelled
 * together with the effect.
 */
private fun CoroutineScope.scrollToChip(listState: LazyListState, index: Int) {
    launch {
        listState.animateScrollToItem(index)
    }
}
