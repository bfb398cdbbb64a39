/*
 * Renders one area's view state as exactly one of four screens: a loading placeholder, an error
 * block with reload, the scrollable item list, or an empty-state block. LazyArea picks the screen,
 * and Content builds the list. Content maps each UI model type to its composable inside a
 * LazyColumn. It also shares the list state and a measured sticky-header height with
 * TrackVerticalScroll. The nav bar's scroll-to-element targets give the uuid set that the scroll
 * tracking watches.
 */
package ru.torbetra.bdui.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.presentation.BduiUIEffect
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.AreaNavBarUiModel
import ru.torbetra.bdui.presentation.models.AreaViewState
import ru.torbetra.bdui.presentation.models.BlockUiModel
import ru.torbetra.bdui.presentation.models.GridRowUiModel
import ru.torbetra.bdui.presentation.models.SectionCellUiModel
import ru.torbetra.bdui.presentation.models.SpacerUiModel
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.ui.composable.AreaLoadingBox
import ru.torbetra.bdui.ui.composable.BduiStatusBlock
import ru.torbetra.bdui.ui.composable.GridElementContainer
import ru.torbetra.bdui.ui.composable.InlineBannerLoadingBox
import ru.torbetra.bdui.ui.composable.Modal
import ru.torbetra.bdui.ui.composable.TrackVerticalScroll
import ru.torbetra.bdui.ui.composable.block.LazyAreaNavBar
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.bdui.ui.utils.horizontalPaddingsIfNeeded
import ru.torbetra.foundation.ext.compose.impressions.singleImpression
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Same vertical padding for both the error block and the empty-state block, so the two
 * placeholders sit alike.
 */
private val AREA_STATUS_BLOCK_VERTICAL_PADDING = 40.dp

@Composable
fun LazyArea(
    modifier: Modifier = Modifier,
    viewState: AreaViewState,
    dependencies: BduiComposableDependencies,
    callbacks: Callbacks,
    bottomSheetState: BottomSheetState?,
    viewEffects: Flow<BduiUIEffect>,
    horizontalPadding: Dp,
    config: BduiSolutionConfig,
    shape: Shape? = null,
) {
    // Conditions are checked top to bottom, so isLoading wins even when an error is also set, and
    // the list shows only when the state is neither loading nor in error.
    when {
        viewState.isLoading -> {
            // Without a shimmer config the generic area loader is shown; with one, the inline
            // banner shimmer is drawn from that config.
            val shimmerConfig = config.shimmerConfig
            if (shimmerConfig == null) {
                AreaLoadingBox(modifier = modifier)
            } else {
                InlineBannerLoadingBox(modifier = modifier, config = shimmerConfig)
            }
        }

        // Whatever action the status block's button carries, the only branch is else, so every
        // click becomes a reload of the area.
        viewState.error != null -> {
            BduiStatusBlock(
                modifier = modifier.padding(vertical = AREA_STATUS_BLOCK_VERTICAL_PADDING),
                model = viewState.error.model,
                onButtonClick = { action ->
                    when (action) {
                        else -> callbacks.onReloadAreaClick()
                    }
                }
            )
        }

        // Non-null sections gate this branch, but Content renders viewState.items, so the two must
        // be kept consistent by whoever builds the state.
        viewState.sections != null -> {
            val singleImpressionModifier = modifier
                .let { outerModifier ->
                    val heightPolicy = viewState.modalHeightPolicy
                    // Impression reporting is attached only when a modal height policy exists;
                    // otherwise the caller's modifier passes through unchanged.
                    if (heightPolicy == null) {
                        outerModifier
                    } else {
                        outerModifier.singleImpression(heightPolicy, callbacks::onModalAreaImpressed)
                    }
                }

            // In modal mode the list keeps its own height instead of filling the space, so the
            // container can size around its content.
            Content(
                viewState = viewState,
                modifier = singleImpressionModifier
                    .let { modifier -> modifier.then(if (config.isModal) Modifier else Modifier.fillMaxSize()) },
                shape = shape,
                bottomSheetState = bottomSheetState,
                viewEffects = viewEffects,
                callbacks = callbacks,
                dependencies = dependencies,
                horizontalPadding = horizontalPadding,
            )
        }

        else -> {
            // Keyed on areaName, so onEmptyAreaState fires when this branch enters composition and
            // fires again only if the area name changes while the state is still empty, not on
            // every recomposition.
            LaunchedEffect(key1 = config.areaName) { callbacks.onEmptyAreaState() }

            // No model is passed here, unlike the error branch, so the block shows its default
            // content.
            BduiStatusBlock(
                modifier = modifier.padding(vertical = AREA_STATUS_BLOCK_VERTICAL_PADDING),
                onButtonClick = { callbacks.onReloadAreaClick() },
            )
        }
    }
}

@Composable
private fun Content(
    viewState: AreaViewState,
    modifier: Modifier,
    shape: Shape?,
    bottomSheetState: BottomSheetState?,
    viewEffects: Flow<BduiUIEffect>,
    callbacks: Callbacks,
    dependencies: BduiComposableDependencies,
    horizontalPadding: Dp,
) {
    // Pixel height of the sticky nav bar. It stays 0 until the first layout pass writes it, so
    // scroll tracking sees no header offset before then.
    val headerHeight = remember { mutableIntStateOf(0) }
    val listState: LazyListState = rememberLazyListState()

    // Recomputed only when the items list changes. Only the first nav bar found is used; any later
    // ones still render but feed no scroll targets.
    val navBarModel = remember(viewState.items) {
        viewState.items
            .firstOrNull { it is AreaNavBarUiModel }
            ?.let { it as? AreaNavBarUiModel }
    }
    // Uuids of nav items whose action is ScrollToElement; other actions are dropped. Duplicates
    // collapse into the set, and there is no nav bar or no such item the set is empty.
    val scrollTargets = remember(navBarModel) {
        navBarModel?.items
            ?.mapNotNull { item -> (item.action as? Action.ScrollToElement)?.uuid }
            ?.toSet()
            .orEmpty()
    }
    TrackVerticalScroll(
        viewEffects = viewEffects,
        navItemUuids = scrollTargets,
        sheetState = bottomSheetState,
        headerHeightPx = headerHeight,
        listState = listState,
        callbacks = callbacks
    )

    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // frame. For example, index 0 with offset 0 gives false, while index 0 with offset 12 gives
    // true.
    val isScrolled by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0 ||
                listState.firstVisibleItemScrollOffset > 0
        }
    }

    // Modals are composed beside the list, not inside it. A null action is ignored, and a non-null
    // one is forwarded with the modal's own uuidElement.
    viewState.modals.forEach { modal ->
        Modal(
            model = modal,
            callbacks = callbacks,
            onHandleAction = { action -> action?.let { callbacks.onHandleAction(it, modal.uuidElement) } },
        )
    }

    // The background is applied only when a color is set and resolves to non-null, clipped to the
    // given shape or a plain rectangle. Otherwise the modifier is used as is.
    val resolvedModifier = viewState.backgroundColor
        ?.resolve()
        ?.let { color ->
            modifier.background(color, shape ?: RectangleShape)
        }
        ?: modifier

    // Model types without a branch below add no list entry. Keys come from uuid, so duplicate
    // uuids in items make LazyColumn fail.
    LazyColumn(modifier = resolvedModifier, state = listState) {
        viewState.items.forEach { item ->
            when (item) {
                is AreaNavBarUiModel -> {
                    // The nav bar stays pinned at the top while the items after it scroll beneath.
                    // Its divider appears once the list has moved.
                    stickyHeader(key = item.uuid, contentType = item::class.java) {
                        // The height is written only when it differs, so repeated layout passes
                        // cause no extra state writes and no recompositions of the tracker.
                        LazyAreaNavBar(
                            // The measured header height is shared with the scroll tracking.
                            modifier = Modifier.onGloballyPositioned { coords ->
                                if (headerHeight.intValue != coords.size.height) {
                                    headerHeight.intValue = coords.size.height
                                }
                            },
                            model = item,
                            callbacks = callbacks,
                            showDivider = isScrolled,
                            onItemSelected = { action, uuidElement ->
                                callbacks.onHandleAction(action, uuidElement)
                            }
                        )
                    }
                }

                is SectionCellUiModel -> {
                    // contentType by model class lets the list reuse item compositions only among
                    // cells of the same class.
                    item(key = item.uuid, contentType = item::class.java) {
                        SectionCell(
                            modifier = Modifier.padding(horizontal = horizontalPadding),
                            uuid = item.uuid,
                            uuidElement = item.uuidElement,
                            callbacks = callbacks,
                            title = item.coloredTitle,
                            subtitle = item.coloredSubtitle,
                            action = item.action,
                            imgButtons = item.imgButtons,
                            status = item.status
                        )
                    }
                }

                is BlockUiModel -> {
                    // Each block decides its own horizontal padding through
                    // horizontalPaddingsIfNeeded. The list passes the same padding as spacing and
                    // fixed flags: no top padding, loaded, and not sticky.
                    item(key = item.uuid, contentType = item::class.java) {
                        Block(
                            modifier = Modifier.horizontalPaddingsIfNeeded(
                                block = item,
                                horizontalPaddings = horizontalPadding
                            ),
                            model = item,
                            callbacks = callbacks,
                            spacing = horizontalPadding,
                            showTopPadding = false,
                            infoserviceLoaded = true,
                            isNotSticky = true,
                            dependencies = dependencies,
                        )
                    }
                }

                is SpacerUiModel -> {
                    item(key = item.uuid, contentType = item::class.java) {
                        // The single value sets both width and height, so the spacer takes that
                        // size in both directions.
                        Spacer(modifier = Modifier.size(item.value))
                    }
                }

                is GridRowUiModel -> {
                    // contentType comes from the container's class, not the row's, so rows whose
                    // containers differ in class are not recycled into each other.
                    item(key = item.uuid, contentType = item.container::class.java) {
                        GridElementContainer(
                            modifier = Modifier.padding(horizontal = horizontalPadding),
                            container = item.container,
                            onHandleAction = { action, uuidElement ->
                                callbacks.onHandleAction(action, uuidElement)
                            },
                            callbacks = callbacks,
                        )
                    }
                }
            }
        }
    }
}
