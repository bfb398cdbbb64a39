/*
 * Renders the standard transport selection block: a panel holding an optional header, a row of tab
 * chips, a horizontally scrolling card carousel with a pagination bar, and an optional bottom
 * button. TransportSelectionStandardContent reads the view state and config, then hands the pieces
 * to Header, Tabs, Carousel and BottomButton. Click callbacks are passed down unchanged, with
 * indices taken from list positions. Carousel keeps its own remembered state: the scroll offset,
 * the tallest card height, the measured card widths and the derived page index. It turns that
 * state into scroll-direction events and pagination bar updates, and Int.toDp converts measured
 * pixel heights back to dp.
 */
package ru.torbetra.transport_selection.presentation.ui.standard

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import kotlin.math.max

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.chip.ChipRowDefaults
import ru.torbetra.kite.chip.ChipSize
import ru.torbetra.kite.chip.LocalChipSize
import ru.torbetra.kite.chip.PrimaryChip
import ru.torbetra.kite.paginationbar.PaginationBar
import ru.torbetra.kite.paginationbar.rememberPaginationBarState
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.transport_selection.contract.BgStyle
import ru.torbetra.transport_selection.contract.TransportSelectionConfig
import ru.torbetra.transport_selection.presentation.TransportSelectionViewState
import ru.torbetra.transport_selection.presentation.TransportSelectionViewState.Content.CardItem
import ru.torbetra.transport_selection.presentation.TransportSelectionViewState.Content.ShowAllItem
import ru.torbetra.transport_selection.presentation.TransportSelectionViewState.Content.Tab
import ru.torbetra.transport_selection.presentation.ui.standard.card.Card
import ru.torbetra.transport_selection.presentation.ui.standard.card.ShowAllCard

/**
 * Tab and card callbacks receive the position of the tapped element in state.tabs or state.items.
 * onSelectionShown and onScroll default to no-ops and are only forwarded to Carousel.
 */
@Composable
internal fun TransportSelectionStandardContent(
    state: TransportSelectionViewState.Content,
    config: TransportSelectionConfig,
    modifier: Modifier,
    onTabClick: (index: Int) -> Unit,
    onCardClick: (index: Int) -> Unit,
    onShowAllClick: () -> Unit,
    onBottomButtonClick: () -> Unit,
    onSelectionShown: () -> Unit = { },
    onScroll: (ListScrollDirection) -> Unit = { }
) {
    // Left and right insets are resolved with a fixed Ltr direction and then used as start and
    // end, so the config's horizontal padding does not flip in right-to-left layouts.
    val contentPadding = PaddingValues(
        start = config.contentPadding.calculateLeftPadding(LayoutDirection.Ltr),
        top = if (config.bgStyle == BgStyle.NONE) {
            // With BgStyle.NONE the config's top padding is replaced by a fixed 20 dp.
            20.dp
        } else {
            config.contentPadding.calculateTopPadding()
        },
        end = config.contentPadding.calculateRightPadding(LayoutDirection.Ltr),
        bottom = config.contentPadding.calculateBottomPadding(),
    )

    // For DASH the panel itself gets no fill, because the dashBorder modifier below paints the
    // neutral background through its bgColor.
    val backgroundColor = when (config.bgStyle) {
        BgStyle.DASH -> Color.Unspecified
        else -> KiteTheme.colors.backgroundNeutral
    }
    val panelShape = PanelSize._600.shape()

    // The padded modifier survives takeIf only for DASH, which then adds the dashed border. For
    // any other style takeIf yields null, and the elvis branch builds the same padding without a
    // border.
    Panel(
        modifier = modifier
            .padding(contentPadding)
            .takeIf { config.bgStyle == BgStyle.DASH }
            ?.dashBorder(
                dashColor = KiteTheme.colors.borderNeutralPrimary,
                bgColor = KiteTheme.colors.backgroundNeutral,
            ) ?: modifier.padding(contentPadding),
        shape = panelShape,
        color = backgroundColor,
    ) {
        Column(
            modifier = Modifier.padding(top = 8.dp, bottom = 20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The header appears only when a title exists, so a subtitle without a title is not
            // shown.
            state.title?.let { title ->
                Header(
                    title = title,
                    subtitle = state.subtitle,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
            Column(
                modifier = Modifier.padding(top = 6.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The chip row is skipped when there are zero tabs or a single tab, since there is
                // nothing to switch between.
                if (state.tabs.size > 1) {
                    Tabs(
                        tabs = state.tabs,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        onTabClick = onTabClick
                    )
                }
                Carousel(
                    items = state.items,
                    showAllItem = state.showAllItem,
                    onCardClick = onCardClick,
                    onShowAllClick = onShowAllClick,
                    onSelectionShown = onSelectionShown,
                    onScroll = onScroll
                )
            }
            // The bottom button exists only when its text is present in the state.
            state.bottomButtonText?.let { title ->
                BottomButton(
                    model = title,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onClick = onBottomButtonClick
                )
            }
        }
    }
}

@Composable
private fun Header(
    title: TextUiModel,
    subtitle: TextUiModel?,
    modifier: Modifier = Modifier,
) {
    // The title goes into the primary label slot and the optional subtitle into the secondary slot
    // of a medium cell.
    Cell(
        modifier = modifier,
        size = CellSize.Medium,
        contrast = CellContrast.Medium,
        addonSize = CellAddonSize.Small
    ) {
        PrimaryLabelValue {
            Text(
                text = title.resolve(),
                style = TypographyTokens.big300.accent
            )
        }
        subtitle?.let {
            SecondaryLabelValue {
                Text(
                    text = it.resolve(),
                    style = TypographyTokens.compact500.normal
                )
            }
        }
    }
}

@Composable
private fun Tabs(
    tabs: ImmutableList<Tab>,
    modifier: Modifier = Modifier,
    onTabClick: (Int) -> Unit,
) {
    // LocalChipSize is provided as _400, which also drives the row spacing, while each chip below
    // passes _300 explicitly.
    val chipSize = ChipSize._400
    CompositionLocalProvider(LocalChipSize provides chipSize) {
        // The row scrolls horizontally when the chips overflow, and selectableGroup marks the
        // chips as one selection group for accessibility.
        Row(
            modifier = modifier
                .horizontalScroll(rememberScrollState())
                .selectableGroup(),
            horizontalArrangement = ChipRowDefaults.horizontalArrangement(chipSize),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            tabs.forEachIndexed { index, tab ->
                PrimaryChip(
                    selected = tab.isSelected,
                    onClick = { onTabClick(index) },
                    label = { TabLabel(tab) },
                    enabled = true,
                    size = ChipSize._300,
                )
            }
        }
    }
}

@Composable
private fun Carousel(
    items: ImmutableList<CardItem>,
    showAllItem: ShowAllItem?,
    modifier: Modifier = Modifier,
    onCardClick: (Int) -> Unit = { },
    onShowAllClick: () -> Unit = { },
    onSelectionShown: () -> Unit = { },
    onScroll: (ListScrollDirection) -> Unit = { }
) {
    // Keyed on Unit, so onSelectionShown runs once each time the carousel enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        onSelectionShown()
    }
    val scrollState = rememberScrollState()

    // The show-all card counts as one more page; for example, 4 items plus show-all give 5.
    val itemCount = items.size + if (showAllItem == null) 0 else 1

    var previousIndex by remember { mutableIntStateOf(0) }
    // scrollState.value is a pixel offset. The derived state recomputes when it changes, compares
    // it with the last offset stored in previousIndex, and updates that store. It yields RIGHT for
    // a larger offset, LEFT for a smaller one and null for no change; for example, 0 to 120 gives
    // RIGHT, then 120 to 80 gives LEFT.
    val direction by remember {
        derivedStateOf {
            scrollState.value.let { currentIndex ->
                when {
                    currentIndex > previousIndex -> {
                        previousIndex = currentIndex
                        ListScrollDirection.Horizontal.RIGHT
                    }

                    currentIndex < previousIndex -> {
                        previousIndex = currentIndex
                        ListScrollDirection.Horizontal.LEFT
                    }

                    else -> {
                        null
                    }
                }
            }
        }
    }
    // The effect restarts when the derived direction value changes, so onScroll fires on a change
    // of direction rather than on every pixel scrolled the same way. A null direction is skipped.
    LaunchedEffect(direction) {
        direction?.let {
            onScroll(it)
        }
    }

    var pageIndex by remember { mutableIntStateOf(0) }

    // Holds the measured width in px of each card by position, with the show-all card at index
    // items.size; it is filled by the onSizeChanged callbacks below.
    val cardWidthsList = remember { mutableStateListOf<Int>() }

    // Index of the card under the given scroll offset, based on the measured card widths
    fun getFirstVisibleIndex(offset: Int, cardWidthsList: List<Int>): Int {
        // Walks the cumulative widths and returns the first card whose running sum passes the
        // offset. For example, widths [100, 100, 100] with offset 150 give sums 100, then 200, so
        // the result is index 1. An offset beyond the total returns the last index, and an empty
        // list returns 0.
        var index = 0
        var totalWidth = 0
        cardWidthsList.forEach {
            totalWidth += it
            if (totalWidth > offset) return index
            index++
        }
        return max(0, cardWidthsList.size - 1)
    }

    // toList() takes a snapshot whose equality changes when any width changes, so the effect
    // reruns on scrolling and on new measurements. Nothing is assigned until at least one width is
    // recorded.
    LaunchedEffect(scrollState.value, cardWidthsList.toList()) {
        if (cardWidthsList.isNotEmpty()) pageIndex =
            getFirstVisibleIndex(scrollState.value, cardWidthsList)
    }
    // Tracks the tallest card height seen, in px. It is remembered per items, so a new item list
    // starts measuring from zero again.
    var height by remember(items) { mutableIntStateOf(0) }
    Row(
        modifier = modifier
            .horizontalScroll(scrollState)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // While height is 0 the cards lay out at their natural height. After the first measurement
        // every card is set to the tallest height seen, and onSizeChanged can only raise it
        // through max.
        items.forEachIndexed { index, item ->
            Card(
                item = item,
                onItemClick = { onCardClick(index) },
                modifier = Modifier
                    .height(if (height == 0) Dp.Unspecified else height.toDp())
                    .onSizeChanged { size ->
                        height = max(size.height, height)
                        // Pads the list with zeros up to this index, so the assignment below is in
                        // range even when cards report their sizes out of order.
                        if (cardWidthsList.size <= index) while (cardWidthsList.size <= index) {
                            cardWidthsList.add(0)
                        }
                        cardWidthsList[index] = size.width
                    },
            )
        }
        showAllItem?.let {
            ShowAllCard(
                model = showAllItem.text,
                onShowAllItemClick = onShowAllClick,
                modifier = Modifier
                    .height(if (height == 0) Dp.Unspecified else height.toDp())
                    .onSizeChanged { size ->
                        height = max(size.height, height)
                        // Uses the same padding for the show-all card, whose slot is items.size,
                        // right after the last regular card.
                        if (cardWidthsList.size <= items.size) while (cardWidthsList.size <= items.size) {
                            cardWidthsList.add(0)
                        }
                        cardWidthsList[items.size] = size.width
                    },
            )
        }
    }
    // The pagination bar appears only for more than two pages and gets itemCount - 2 dots; for
    // example, 5 pages give 3 dots.
    if (itemCount > 2) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val paginationBarState = rememberPaginationBarState(countPages = itemCount - 2)
            // The page index is clamped to the last dot, itemCount - 3; with 5 pages, a pageIndex
            // of 4 shows dot 2.
            paginationBarState.pageIndex = if (pageIndex <= itemCount - 3) pageIndex else itemCount - 3
            PaginationBar(paginationBarState)
        }
    }
}

@Composable
private fun BottomButton(
    model: TextUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Full-width primary button with 16 dp above it, separating it from the carousel.
    PrimaryButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        PrimaryLabelValue {
            Text(
                text = model.resolve()
            )
        }
    }
}

@Composable
fun Int.toDp(): Dp {
    // Divides pixels by the current density; for example, 300 px at density 2.0 gives 150 dp.
    val currentDensity: Density = LocalDensity.current
    val dpValue = this / currentDensity.density
    return dpValue.dp
}
