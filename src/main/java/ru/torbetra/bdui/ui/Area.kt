/*
 * Renders one backend-driven area, choosing from the view state between a loading placeholder, an
 * error or empty status block, and a column of sections. In the sections case, the column writes
 * its window position into the shared ItemsPositions on each layout pass.
 * findCurrentShownSectionUUID then reads the stored offsets to pick the section nearest the scroll
 * position, and that choice drives the marked item of a sticky nav bar drawn over the content.
 * provideNavBar accepts only nav bars whose items all scroll to elements, and the action cast in
 * findCurrentShownSectionUUID depends on that.
 */
package ru.torbetra.bdui.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.UUID
import kotlin.math.abs
import ru.torbetra.bdui.R as BduiR
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.AreaViewState
import ru.torbetra.bdui.presentation.models.ImageUiModel
import ru.torbetra.bdui.presentation.models.NavBarUiModel
import ru.torbetra.bdui.presentation.models.StatusBlockUiModel
import ru.torbetra.bdui.presentation.models.StatusBlockUiModel.Button.Default
import ru.torbetra.bdui.presentation.models.StatusBlockUiModel.Icon
import ru.torbetra.bdui.presentation.models.StatusBlockUiModel.Text
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.ui.composable.AreaLoadingBox
import ru.torbetra.bdui.ui.composable.AreaNavBar
import ru.torbetra.bdui.ui.composable.BduiStatusBlock
import ru.torbetra.bdui.ui.composable.EmptyBox
import ru.torbetra.bdui.ui.composable.InlineBannerLoadingBox
import ru.torbetra.bdui.ui.composable.ItemsPositions
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.foundation.ext.compose.impressions.singleImpression
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Vertical padding shared by the error and empty status blocks.
 */
private val AREA_STATUS_BLOCK_VERTICAL_PADDING = 40.dp

/**
 * Branches are tested in order, so isLoading wins over an error, and an error wins over present
 * sections. The empty block appears only when none of those three applies. When the config flag
 * for a state is off, EmptyBox is drawn instead.
 */
@Composable
internal fun Area(
    modifier: Modifier = Modifier,
    viewState: AreaViewState,
    dependencies: BduiComposableDependencies,
    callbacks: Callbacks,
    itemsPositions: ItemsPositions,
    scrollState: ScrollState?,
    bottomSheetState: BottomSheetState?,
    reverseScrolling: Boolean,
    sectionSpacing: Dp,
    contentSpacing: Dp,
    config: BduiSolutionConfig,
    shape: Shape? = null,
) {
    when {
        viewState.isLoading -> {
            if (config.isLoadingStateEnabled) {
                // A shimmer config selects the inline banner placeholder; without one the generic
                // area loading box is used.
                config.shimmerConfig
                    ?.let { shimmerConfig ->
                        InlineBannerLoadingBox(
                            modifier = modifier,
                            config = shimmerConfig,
                        )
                    }
                    ?: run {
                        AreaLoadingBox(modifier = modifier)
                    }
            } else {
                EmptyBox()
            }
        }

        viewState.error != null -> {
            if (config.isErrorStateEnabled) {
                // The button reloads the whole area through callbacks, not a single block.
                BduiStatusBlock(
                    modifier = modifier.padding(
                        vertical = AREA_STATUS_BLOCK_VERTICAL_PADDING,
                    ),
                    model = viewState.error.model,
                    onButtonClick = { callbacks.onReloadAreaClick() },
                )
            } else {
                EmptyBox()
            }
        }

        viewState.sections != null -> {
            // remember has no keys here, so the nav bar comes from the viewState of the first
            // composition and is kept while this branch stays composed.
            val navBar = remember { provideNavBar(viewState) }
            // Section the nav bar marks as current, where null marks none. It is written from the
            // layout callback below and read by AreaNavBar.
            val currentSectionUuid = remember { mutableStateOf<UUID?>(null) }

            Box(
                contentAlignment = Alignment.TopCenter,
            ) {
                // Each optional modifier is appended with then only when its input is present;
                // otherwise the chain continues unchanged through ?: this.
                Column(
                    modifier = modifier
                        .run {
                            viewState.modalHeightPolicy?.let { policy ->
                                then(
                                    Modifier.singleImpression(policy, callbacks::onModalAreaImpressed)
                                )
                            } ?: this
                        }
                        .run {
                            // The background takes the caller's shape when one is given and falls
                            // back to a plain rectangle.
                            viewState.backgroundColor?.resolve()?.let { color ->
                                then(
                                    Modifier.background(
                                        color = color,
                                        shape = shape ?: RectangleShape,
                                    )
                                )
                            } ?: this
                        }
                        .run {
                            // Without a scroll state the column does not scroll itself, and the
                            // nav bar further down is not drawn either.
                            scrollState?.let { state ->
                                then(
                                    Modifier.verticalScroll(state, reverseScrolling)
                                )
                            } ?: this
                        }
                        .onGloballyPositioned { coordinates ->
                            itemsPositions.parentPosition = coordinates.positionInWindow().y

                            // parentPosition is stored first because findCurrentShownSectionUUID
                            // reads it as the current scroll offset.
                            navBar?.let { navBar ->
                                bottomSheetState?.let {
                                    // Inside a bottom sheet the current section is updated only
                                    // when the sheet is expanded and settled. While the sheet is
                                    // collapsed or moving, the value is cleared so the nav bar
                                    // marks nothing.
                                    if (bottomSheetState.isExpanded && !bottomSheetState.isInProgress) {
                                        findCurrentShownSectionUUID(navBar, itemsPositions)?.let { uuid ->
                                            currentSectionUuid.value = uuid
                                        }
                                    } else {
                                        currentSectionUuid.value = null
                                    }
                                } ?: findCurrentShownSectionUUID(navBar, itemsPositions)?.let {
                                    // Without a bottom sheet, a search that finds nothing keeps
                                    // the previous value instead of clearing it.
                                    currentSectionUuid.value = it
                                }
                            }
                        },
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // firstBlock only affects the top padding of the first section.
                    val firstSection = viewState.sections.firstOrNull()
                    val firstBlock = firstSection?.blocks?.firstOrNull()
                    viewState.sections.forEachIndexed { index, section ->
                        Section(
                            modifier = when (index) {
                                // When there is a single section it lands in this branch, so it
                                // gets top padding but no bottom padding.
                                0 -> {
                                    Modifier.padding(
                                        top = when {
                                            // The extra 28dp leaves room for the overlaid nav bar;
                                            // with sectionSpacing of 16dp the first section starts
                                            // 44dp down.
                                            navBar != null -> sectionSpacing + 28.dp
                                            // An image as the first block starts flush with the
                                            // top edge.
                                            firstBlock is ImageUiModel -> 0.dp
                                            else -> sectionSpacing
                                        }
                                    )
                                }

                                viewState.sections.lastIndex -> Modifier.padding(bottom = sectionSpacing)
                                else -> Modifier
                            }.updateScrollPosition(section.uuid, itemsPositions),
                            section = section,
                            callbacks = callbacks,
                            dependencies = dependencies,
                            spacing = contentSpacing,
                        )
                    }
                }
                // The nav bar comes after the column inside a TopCenter box, so it is drawn over
                // the top of the content.
                if (navBar != null && scrollState != null) {
                    AreaNavBar(
                        model = navBar,
                        callbacks = callbacks,
                        uuid = currentSectionUuid.value,
                        itemsPositions = itemsPositions,
                        state = bottomSheetState,
                        scrollState = scrollState,
                    )
                }
            }
        }

        else -> {
            if (config.isEmptyStateEnabled) {
                BduiStatusBlock(
                    modifier = modifier.padding(
                        vertical = AREA_STATUS_BLOCK_VERTICAL_PADDING,
                    ),
                    model = StatusBlockUiModel(
                        title = Text(TextResource(BduiR.string.bdui_empty_area_title)),
                        subtitle = Text(TextResource(BduiR.string.bdui_empty_area_subtitle)),
                        button = Default(TextResource(BduiR.string.bdui_update)),
                        icon = Icon.DrawableResource(BduiR.drawable.bdui_ic_magic),
                    ),
                    onButtonClick = { callbacks.onReloadAreaClick() },
                )
                // This call runs during composition, so it fires on every recomposition of the
                // empty state, not just once.
                callbacks.onEmptyAreaState()
            }
        }
    }
}

// Picks the section whose offset is nearest to the current scroll position,
// provided the nav bar has an item pointing to it.
private fun findCurrentShownSectionUUID(
    navBarModel: NavBarUiModel,
    itemsPositions: ItemsPositions,
): UUID? {
    // Neighbouring entries are compared in the map's iteration order.
    val itemsOffsetEntries = itemsPositions.elementOffsets.entries.toList()
    var currentShownSectionUUID: UUID? = null

    // abs turns the parent's window y into a non-negative distance to compare with the stored
    // offsets.
    val current = abs(itemsPositions.parentPosition)
    // With fewer than two entries the range is empty, the loop does nothing and the candidate
    // stays null.
    for (i in 0..itemsOffsetEntries.size - 2) {
        val top = itemsOffsetEntries[i]
        val bottom = itemsOffsetEntries[i + 1]
        val topValue = top.value
        val bottomValue = bottom.value
        // For example, with offsets A=0, B=500, C=1200 and current 700, only the B..C pair
        // matches, and 200 < 500 picks B. An exact midpoint goes to the bottom entry, and a later
        // matching pair overwrites an earlier one.
        if (current in topValue..bottomValue) {
            currentShownSectionUUID = if (current - topValue < bottomValue - current) {
                top.key
            } else {
                bottom.key
            }
        }
    }

    // The cast holds because provideNavBar returns only nav bars whose items are all
    // ScrollToElement. A nearest section with no matching nav bar item yields null.
    return if (
        navBarModel.items.any { navBarItem ->
            (navBarItem.action as Action.ScrollToElement).uuid == currentShownSectionUUID
        }
    ) {
        currentShownSectionUUID
    } else {
        null
    }
}

/**
 * True while the sheet is moving between states, that is, while its target differs from its
 * current value.
 */
private val BottomSheetState.isInProgress: Boolean
    get() = currentValue != targetValue

/**
 * Only the first section whose isSticky is true is searched, and a null isSticky counts as not
 * sticky. Within that section, the first NavBarUiModel whose items all scroll to elements is
 * taken, and one with no items passes that check. The result is null when no such section or nav
 * bar exists.
 */
@Suppress("NestedBlockDepth")
private fun provideNavBar(
    viewState: AreaViewState,
): NavBarUiModel? {
    return viewState.sections?.firstOrNull { section ->
        section.isSticky == true
    }?.blocks?.let { blocks ->
        blocks.filterIsInstance<NavBarUiModel>().find { navBar ->
            navBar.items.all { item ->
                item.action is Action.ScrollToElement
            }
        }
    }
}
