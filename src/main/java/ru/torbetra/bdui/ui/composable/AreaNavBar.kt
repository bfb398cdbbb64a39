/*
 * Renders a horizontally scrolling row of chips from a NavBarUiModel and highlights each chip
 * whose ScrollToElement target equals the given uuid. When that uuid or the item list changes, the
 * row animates so the first matching chip comes into view. Tapping a chip reports the click
 * through Callbacks. If the chip scrolls to an element with a recorded offset in ItemsPositions,
 * it also asks the host to scroll, using the bar height measured at layout time. That height lives
 * in remembered state: layout writes it and the click handler reads it later.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import java.util.UUID

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.presentation.callbacks.CallbackStub
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.presentation.models.NavBarItemUiModel
import ru.torbetra.bdui.presentation.models.NavBarUiModel
import ru.torbetra.core.ext.impressions.singleImpression
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.chip.ChipRowDefaults
import ru.torbetra.kite.chip.ChipSize
import ru.torbetra.kite.chip.SecondaryChip
import ru.torbetra.kite.text.Text

/**
 * Compared with ScrollState.value, which is in pixels. At 10 the divider stays hidden outside
 * mobile view, and at 11 it is drawn.
 */
const val MIN_SCROLL_DIVIDER_VISIBILITY = 10

/**
 * Only the null-ness of state matters here: null gives rounded top corners. Only isMobileView ==
 * true forces the divider. A false or null value leaves the divider to the scroll threshold.
 */
@Composable
fun AreaNavBar(
    modifier: Modifier = Modifier,
    model: NavBarUiModel,
    callbacks: Callbacks,
    uuid: UUID?,
    itemsPositions: ItemsPositions,
    state: BottomSheetState?,
    scrollState: ScrollState,
    isMobileView: Boolean? = null
) {
    val chipSize = ChipSize._300
    val lazyRowListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Stays 0 until the first layout pass. A tap before then subtracts nothing from
    // parentPosition.
    val navBarHeight = remember { mutableFloatStateOf(0f) }
    // Brings the selected chip into view only when the selection or the items change.
    LaunchedEffect(uuid, model.items) {
        // Returns -1 when no item's scroll target equals uuid, and the guard below then skips
        // scrolling.
        val selectedIndex = model.items.indexOfFirst { uuid == (it.action as? Action.ScrollToElement)?.uuid }
        if (selectedIndex >= 0) {
            // The scroll runs in the composition's coroutine scope rather than this effect's own
            // scope. A restart of the effect therefore does not cancel an animation already
            // running.
            scrollToChip(coroutineScope, lazyRowListState, selectedIndex)
        }
    }
    LazyRow(modifier = modifier
        .fillMaxWidth()
        .run {
            // Without a bottom sheet state the bar draws its own rounded top. Inside a sheet it
            // stays square, with its top edge left to the sheet.
            if (state == null) this.clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)) else this
        }
        .background(TutuPalette.icecreamBase)
        .padding(top = 8.dp)
        .run {
            // Bottom divider is shown in mobile view or once the content is scrolled
            if (isMobileView != true && scrollState.value <= MIN_SCROLL_DIVIDER_VISIBILITY) {
                this
            } else {
                this.drawBehind {
                    // A 1 dp line along the bottom edge (y = size.height), drawn behind the chips
                    // across the full width.
                    drawLine(
                        color = TutuPalette.sashagreyLight,
                        strokeWidth = 1.dp.toPx(),
                        start = Offset(x = 0f, y = size.height),
                        end = Offset(x = size.width, y = size.height),
                    )
                }
            }
        }
        .onGloballyPositioned { layout ->
            navBarHeight.floatValue = layout.size.height.toFloat()
        }
        .singleImpression(model) {
            // Reports model.uuidElement, not model.uuid, the same field the item clicks use.
            callbacks.onShowNavigationBar(model.uuidElement)
        },
        state = lazyRowListState,
        horizontalArrangement = ChipRowDefaults.horizontalArrangement(chipSize),
        verticalAlignment = Alignment.CenterVertically,
        contentPadding = PaddingValues(vertical = 8.dp, horizontal = 16.dp),
    ) {
        // item.uuid must be unique within the list, since LazyRow requires distinct keys. The keys
        // let chips keep their state when items reorder.
        itemsIndexed(model.items, key = { _, item -> item.uuid }) { _, item ->
            val scrollAction = item.action as? Action.ScrollToElement
            // Items whose action is not a scroll action have a null target, so this compares uuid
            // against null for them.
            val isSelected = uuid == scrollAction?.uuid
            SecondaryChip(
                label = { ChipLabel(label = item.coloredText) },
                selected = isSelected,
                onClick = {
                   callbacks.onClickOnNavigationBarItem(item.uuidElement)
                    scrollAction?.let { scrollTo ->
                        itemsPositions.elementOffsets.toList()
                            .firstOrNull { it.first == scrollTo.uuid }
                            ?.let {
                            // The offset is read again inside the coroutine, so an entry removed
                            // after the tap results in no scroll. The first argument is
                            // parentPosition minus the bar height: parentPosition 600 and a 120 px
                            // bar pass 480, with the element offset as the second argument.
                            coroutineScope.launch {
                                itemsPositions.elementOffsets[it.first]?.let { albumY ->
                                    callbacks.onScrollBy(itemsPositions.parentPosition - navBarHeight.floatValue, albumY)
                                }
                            }
                        }
                    }
                },
                enabled = true,
                leadingIcon = { item.icon?.let {
                    // The icon slot stays empty when item.icon is null. Otherwise its value is
                    // used as the icon URL.
                    ItemIcon(it.value)
                } },
                size = chipSize
                )
        }
    }
}

/**
 * The first item targets the same uuid passed as the selection, so it renders selected. With an
 * empty offset map, taps only report the click and never scroll.
 */
@Preview
@Composable
fun AreaNavBarPreview() {
    AreaNavBar(
        model = NavBarUiModel(
            uuid = UUID.randomUUID(),
            uuidElement = UUID.randomUUID(),
            items = persistentListOf(
                NavBarItemUiModel(
                    uuid = UUID.randomUUID(),
                    coloredText = ColoredTextUiModel(
                        text = "Это выгодно!",
                        color = HexColor("#000000")
                    ),
                    action = Action.ScrollToElement(uuid = UUID.fromString("fa4f9fd0-bc45-4f4b-95b4-f3d769dbe1c7")),
                    isEnabled = true,
                ),
                NavBarItemUiModel(
                    uuid = UUID.randomUUID(),
                    coloredText = ColoredTextUiModel(
                        text = "Популярное",
                        color = HexColor("#000000")
                    ),
                    action = Action.InternalLink(link = "deeplink"),
                    isEnabled = true,
                ),
                NavBarItemUiModel(
                    uuid = UUID.randomUUID(),
                    coloredText = ColoredTextUiModel(
                        text = "Фишки Example",
                        color = HexColor("#000000")
                    ),
                    action = Action.InternalLink(link = "deeplink"),
                    isEnabled = true,
                ),
                NavBarItemUiModel(
                    uuid = UUID.randomUUID(),
                    coloredText = ColoredTextUiModel(
                        text = "Идеи поездок",
                        color = HexColor("#000000")
                    ),
                    action = Action.InternalLink(link = "deeplink"),
                    isEnabled = true,
                ),
                NavBarItemUiModel(
                    uuid = UUID.randomUUID(),
                    coloredText = ColoredTextUiModel(
                        text = "Помощь",
                        color = HexColor("#000000")
                    ),
                    action = Action.InternalLink(link = "deeplink"),
                    isEnabled = true,
                ),
                NavBarItemUiModel(
                    uuid = UUID.randomUUID(),
                    coloredText = ColoredTextUiModel(
                        text = "Заказы",
                        color = HexColor("#000000")
                    ),
                    action = Action.InternalLink(link = "deeplink"),
                    isEnabled = true,
                ),
            ),
        ),
        callbacks = CallbackStub(),
        uuid = UUID.fromString("fa4f9fd0-bc45-4f4b-95b4-f3d769dbe1c7"),
        itemsPositions = ItemsPositions(
            parentPosition = 0f,
            elementOffsets = mutableMapOf(),
        ),
        state = null,
        scrollState = rememberScrollState(0),
    )
}

@Composable
private fun LabelValueListControlScope.ChipLabel(
    label: ColoredTextUiModel?
) {
    // A null label renders nothing, leaving the chip without text.
    label?.let {
        PrimaryLabelValue (
            label = { Text(text = it.text.resolve(), color = it.color.hexColor) },
        )
    }
}

@Composable
private fun ItemIcon(imageUrl: String) {
    SectionIcon(iconUrl = imageUrl)
}

/**
 * Launches without waiting, so the caller returns before the animation ends. Each call starts a
 * separate animateScrollToItem on the same list state.
 */
private fun scrollToChip(coroutineScope: CoroutineScope, lazyRowListState: LazyListState, index: Int) {
    coroutineScope.launch {
        lazyRowListState.animateScrollToItem(index)
    }
}
