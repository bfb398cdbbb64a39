/*
 * Renders a server-described row of filter chips that scrolls sideways and reports taps. FilterBar
 * walks the model's filters in order and builds one chip per item, with colours, border, optional
 * icon and optional label all taken from that item. A tap first notifies the shared Callbacks with
 * the item's element id and then passes the item's optional Action to onHandleAction.
 * getFilterColors maps the item's fill and text colours into chip colours.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import coil.Coil
import coil.compose.rememberAsyncImagePainter
import java.util.UUID
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.presentation.callbacks.CallbackStub
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.presentation.models.FilterBarUiModel
import ru.torbetra.bdui.presentation.models.FilterItemUiModel
import ru.torbetra.bdui.ui.utils.disableSplitMotionEvents
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.chip.BasicChip
import ru.torbetra.kite.chip.ChipColors
import ru.torbetra.kite.chip.ChipRowDefaults
import ru.torbetra.kite.chip.ChipSize
import ru.torbetra.kite.chip.LocalChipSize
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.text.Text

/**
 * The default onHandleAction does nothing, so filter actions are dropped unless the caller
 * supplies a handler; Callbacks is still notified either way.
 */
@Composable
fun FilterBar(
    model: FilterBarUiModel,
    callbacks: Callbacks,
    modifier: Modifier = Modifier,
    onHandleAction: (Action, UUID) -> Unit = { _, _ -> },
    values: PaddingValues = PaddingValues(),
) {
    // Read once here so every chip's icon painter gets its Coil image loader from the same
    // context.
    val context = LocalContext.current
    // The same size feeds both the provided LocalChipSize and the row spacing below, which keeps
    // chip dimensions and gaps consistent.
    val chipSize = ChipSize._300
    CompositionLocalProvider(LocalChipSize provides chipSize) {
        // Padding is applied after horizontalScroll, so it sits inside the scrolled content: the
        // edge insets scroll with the chips instead of clipping them; selectableGroup groups the
        // chips for accessibility.
        Row(
            modifier = modifier
                .disableSplitMotionEvents()
                .horizontalScroll(rememberScrollState())
                .padding(values)
                .selectableGroup(),
            horizontalArrangement = ChipRowDefaults.horizontalArrangement(chipSize),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An empty filter list yields an empty row; chips appear in list order.
            model.filters.forEach { filter ->
                val isSelected = filter.selected

                // Callbacks is always notified first, and the action runs only when the item has
                // one, with both keyed by uuidElement.
                val onClick: () -> Unit = {
                    callbacks.onClickOnFilterItem(filter.uuidElement)
                    filter.action?.also { onHandleAction.invoke(it, filter.uuidElement) }
                }

                // The border is always 2dp wide, so a chip without a visible outline needs a
                // transparent borderColor, as the preview's selected item uses.
                BasicChip(
                    selected = isSelected,
                    onClick = onClick,
                    colors = getFilterColors(filter),
                    border = BorderStroke(2.dp, filter.borderColor.hexColor),
                    leadingIcon = filter.icon?.let {
                        {
                            // The icon is loaded asynchronously from the item's icon value and has
                            // no content description, so screen readers rely on the label.
                            Icon(
                                painter = rememberAsyncImagePainter(
                                    model = it.value,
                                    imageLoader = Coil.imageLoader(context),
                                ),
                                contentDescription = null,
                            )
                        }
                    },
                ) {
                    // With no text the chip renders with no label content at all.
                    filter.text?.let {
                        PrimaryLabelValue({
                            Text(
                                text = it.text.resolve(),
                            )
                        })
                    }
                }
            }
        }
    }
}

/**
 * Shows three chips, with only the first marked selected, on a fixed background with 16dp side
 * insets.
 */
@PreviewLightDark
@Composable
fun FilterBarPreview() {
    val bdui = FilterBarUiModel(
        uuid = UUID.randomUUID(),
        uuidElement = UUID.randomUUID(),
        filters = listOf(
            FilterItemUiModel(
                uuid = UUID.randomUUID(),
                uuidElement = UUID.randomUUID(),
                text = ColoredTextUiModel(
                    text = "Все",
                    color = HexColor("#7d71ff"),
                ),
                fillColor = HexColor("#1a7d71ff"),
                borderColor = HexColor("#00000000"),
                selected = true,
            ),
            FilterItemUiModel(
                uuid = UUID.randomUUID(),
                uuidElement = UUID.randomUUID(),
                text = ColoredTextUiModel(
                    text = "Самолёты",
                    color = HexColor("#7d71ff"),
                ),
                fillColor = HexColor("#00000000"),
                borderColor = HexColor("#4d7d71ff"),
            ),
            FilterItemUiModel(
                uuid = UUID.randomUUID(),
                uuidElement = UUID.randomUUID(),
                text = ColoredTextUiModel(
                    text = "Поезда",
                    color = HexColor("#7d71ff"),
                ),
                fillColor = HexColor("#00000000"),
                borderColor = HexColor("#4d7d71ff"),
            ),
        ).toImmutableList(),
    )
    FilterBar(
        model = bdui,
        modifier = Modifier.background(TutuPalette.icecreamBase),
        callbacks = CallbackStub(),
        values = PaddingValues(horizontal = 16.dp),
    )
}

/**
 * Selected and unselected colours are identical, so the selected flag does not change how a chip
 * looks; any visual difference must come from the item's own fillColor and borderColor. The icon
 * tint follows the text colour, so an item without text gets Color.Unspecified for both title and
 * icon.
 */
private fun getFilterColors(filter: FilterItemUiModel): ChipColors {
    return ChipColors(
        background = filter.fillColor.hexColor,
        backgroundSelected = filter.fillColor.hexColor,
        title = filter.text?.color?.hexColor ?: Color.Unspecified,
        titleSelected = filter.text?.color?.hexColor ?: Color.Unspecified,
        leadingIcon = filter.text?.color?.hexColor ?: Color.Unspecified,
        leadingIconSelected = filter.text?.color?.hexColor ?: Color.Unspecified,
    )
}
