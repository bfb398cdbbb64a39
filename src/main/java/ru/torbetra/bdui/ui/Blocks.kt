/*
 * Renders a section as a vertical column of blocks, choosing one composable per block model type.
 * Blocks walks the section's block list, keys each entry by its uuid, wraps it in a Crossfade
 * keyed by the block's class name, and hands it to Block along with a flag that decides whether it
 * gets a 20 dp top gap. Block branches on the concrete model type. Built-in composables receive
 * the callbacks, and action clicks carry a block uuid. Externally supplied features are taken from
 * the dependencies object. paddingTopIf is the shared helper that adds the gap.
 */
package ru.torbetra.bdui.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import ru.torbetra.bdui.domain.models.avia.lastminute.AviaLastMinuteSearchParams
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.AdFoxUiModel
import ru.torbetra.bdui.presentation.models.AviaLastMinuteUiModel
import ru.torbetra.bdui.presentation.models.BannerUiModel
import ru.torbetra.bdui.presentation.models.BlockUiModel
import ru.torbetra.bdui.presentation.models.ButtonBlockUiModel
import ru.torbetra.bdui.presentation.models.ElsatorUiModel
import ru.torbetra.bdui.presentation.models.CarouselUiModel
import ru.torbetra.bdui.presentation.models.ErrorUiModel
import ru.torbetra.bdui.presentation.models.FilterBarUiModel
import ru.torbetra.bdui.presentation.models.GridUiModel
import ru.torbetra.bdui.presentation.models.HotelsSelectionUiModel
import ru.torbetra.bdui.presentation.models.ImageUiModel
import ru.torbetra.bdui.presentation.models.InfoserviceUiModel
import ru.torbetra.bdui.presentation.models.InlineBannerUiModel
import ru.torbetra.bdui.presentation.models.ModalUiModel
import ru.torbetra.bdui.presentation.models.NavBarUiModel
import ru.torbetra.bdui.presentation.models.SectionUiModel
import ru.torbetra.bdui.presentation.models.StoriesUiModel
import ru.torbetra.bdui.presentation.models.SuggestFieldUiModel
import ru.torbetra.bdui.presentation.models.TextBlockUiModel
import ru.torbetra.bdui.presentation.models.TransportSelectionUiModel
import ru.torbetra.bdui.ui.composable.AdFoxContainer
import ru.torbetra.bdui.ui.composable.Banner
import ru.torbetra.bdui.ui.composable.BduiStatusBlock
import ru.torbetra.bdui.ui.composable.ButtonBlock
import ru.torbetra.bdui.ui.composable.ElsatorContainer
import ru.torbetra.bdui.ui.composable.Carousel
import ru.torbetra.bdui.ui.composable.FilterBar
import ru.torbetra.bdui.ui.composable.Grid
import ru.torbetra.bdui.ui.composable.InlineBanner
import ru.torbetra.bdui.ui.composable.Modal
import ru.torbetra.bdui.ui.composable.NavBar
import ru.torbetra.bdui.ui.composable.SuggestField
import ru.torbetra.bdui.ui.composable.TextBlock
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.bdui.ui.utils.Crossfade
import ru.torbetra.bdui.ui.utils.horizontalPaddingsIfNeeded
import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams
import ru.torbetra.kite.image.RichImage
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.transport_selection.contract.TransportSelectionSearchParams

/**
 * Draws a single block. showTopPadding is false only for the section's first non-modal block.
 * infoserviceLoaded decides whether the infoservice slot gets its top gap yet. isNotSticky is true
 * when the section has no sticky setting, and only then is a nav bar drawn here. spacing is passed
 * on as horizontal padding to the carousel, filter bar and the two ad-style containers.
 */
@Composable
fun Block(
    modifier: Modifier = Modifier,
    model: BlockUiModel,
    callbacks: Callbacks,
    spacing: Dp,
    showTopPadding: Boolean,
    infoserviceLoaded: Boolean,
    isNotSticky: Boolean,
    dependencies: BduiComposableDependencies,
) {
    // Branches that build their own lambda attach the block's uuidElement to every action, and the
    // error block attaches model.uuid instead. Carousel, grid and filter bar get the two-argument
    // onHandleAction reference, so those composables supply the uuid themselves.
    when (model) {
        is BannerUiModel -> Banner(
            modifier = modifier.paddingTopIf(showTopPadding),
            banner = model,
            callbacks = callbacks,
            onHandleAction = { callbacks.onHandleAction(it, model.uuidElement) },
        )

        is InlineBannerUiModel -> InlineBanner(
            modifier = modifier.paddingTopIf(showTopPadding),
            model = model,
            callbacks = callbacks,
            onHandleAction = { callbacks.onHandleAction(it, model.uuidElement) },
        )

        is CarouselUiModel -> Carousel(
            modifier = modifier.paddingTopIf(showTopPadding),
            model = model,
            onHandleAction = callbacks::onHandleAction,
            callbacks = callbacks,
            spacing = spacing,
        )

        is InfoserviceUiModel -> Box(
            modifier = if (infoserviceLoaded) modifier.paddingTopIf(showTopPadding) else modifier,
        ) {
            // The infoservice content comes from the dependencies and is keyed by area name, area
            // uuid and element uuid. Until the section reports it loaded, the wrapping box gets no
            // top gap, even when showTopPadding is true.
            dependencies.infoservice.invoke(
                model.areaName,
                model.areaUuid,
                model.uuidElement,
            )
        }

        is StoriesUiModel -> Box(modifier = Modifier.paddingTopIf(showTopPadding)) {
            // Stories come from the injected provider, which also receives the block's feed. The
            // surrounding box only adds the optional top gap.
            dependencies.storiesProvider.Stories(
                model.areaName,
                model.areaUuid,
                model.uuidElement,
                model.feed,
            )
        }

        is HotelsSelectionUiModel -> Box(modifier = Modifier) {
            // The hotels selection request data is rebuilt from placeId and page on each
            // recomposition. No top gap is applied in this branch, whatever showTopPadding says.
            dependencies.hotelsSelectionProvider.HotelsSelection(
                model.uiType,
                HotelsSelectionSearchParams.BduiRequestData(
                    placeId = model.placeId,
                    page = model.page,
                ),
            )
        }

        is TransportSelectionUiModel -> Box(modifier = Modifier) {
            // This branch mirrors the hotels branch and also passes the dashed-border flag
            // through. No top gap is applied here either.
            dependencies.transportSelectionProvider.TransportSelection(
                model.uiType,
                model.hasDashedBorder,
                TransportSelectionSearchParams.RequestData(
                    placeId = model.placeId,
                    page = model.page,
                ),
            )
        }

        is GridUiModel -> Grid(
            modifier = modifier.paddingTopIf(showTopPadding),
            uiModel = model,
            onHandleAction = callbacks::onHandleAction,
            callbacks = callbacks,
        )

        is NavBarUiModel -> if (isNotSticky) {
            // When the section has a sticky setting, this branch emits nothing in the column.
            NavBar(
                modifier = modifier.paddingTopIf(showTopPadding),
                uiModel = model,
                callbacks = callbacks,
                onHandleAction = { callbacks.onHandleAction(it, model.uuidElement) },
            )
        }

        is SuggestFieldUiModel -> SuggestField(
            modifier = modifier.paddingTopIf(showTopPadding),
            uiModel = model,
            callbacks = callbacks,
        )

        is FilterBarUiModel -> FilterBar(
            modifier = modifier.paddingTopIf(showTopPadding),
            model = model,
            callbacks = callbacks,
            onHandleAction = callbacks::onHandleAction,
            values = PaddingValues(
                horizontal = spacing,
                vertical = 0.dp,
            ),
        )

        is ErrorUiModel -> BduiStatusBlock(
            modifier = Modifier
                .paddingTopIf(showTopPadding)
                .padding(horizontal = 16.dp, vertical = 0.dp),
            model = model.model,
            onButtonClick = { action -> action?.let { callbacks.onHandleAction(it, model.uuid) } },
        )

        is ModalUiModel -> {
            // The action passed back is nullable, and a null action is dropped. No modifier is
            // passed, so neither the top gap nor the caller's modifier reaches the modal.
            Modal(model = model, callbacks = callbacks) { action ->
                action?.let { callbacks.onHandleAction(it, model.uuidElement) }
            }
        }

        is ImageUiModel -> RichImage(
            modifier = Modifier.height(160.dp),
            shape = PanelSize._500.shape(
                RoundedCorners.topStart + RoundedCorners.topEnd,
            ),
            background = Color.Transparent,
            content = {
                AsyncImage(
                    model = ImageRequest
                        .Builder(LocalContext.current)
                        .data(model.imageUrl.value)
                        .scale(Scale.FILL)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            },
        )

        is AdFoxUiModel -> AdFoxContainer(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .paddingTopIf(showTopPadding),
            sidePadding = spacing,
            callbacks = callbacks,
            block = model,
        )

        is ElsatorUiModel -> ElsatorContainer(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .paddingTopIf(showTopPadding),
            horizontalPadding = spacing,
            callbacks = callbacks,
            block = model,
        )

        is AviaLastMinuteUiModel -> dependencies.aviaLastMinuteProvider.AviaLastMinute(
            model.uiType,
            AviaLastMinuteSearchParams(
                geoId = model.geoId,
            )
        )

        is ButtonBlockUiModel -> ButtonBlock(
            modifier = modifier.fillMaxWidth().paddingTopIf(showTopPadding),
            button = model,
            callbacks = callbacks
        )

        is TextBlockUiModel -> TextBlock(
            modifier = modifier.fillMaxWidth().paddingTopIf(showTopPadding),
            model = model,
            callbacks = callbacks
        )
    }
}

/**
 * Lays out every block of a section top to bottom. For example, with blocks [Modal, Banner, Grid],
 * the first non-modal block is the Banner. The Banner is drawn flush, the Grid gets the 20 dp gap,
 * and the Modal ignores the flag. An empty block list yields an empty column, and firstBlock is
 * then null.
 */
@Composable
fun Blocks(
    modifier: Modifier = Modifier,
    model: SectionUiModel,
    callbacks: Callbacks,
    dependencies: BduiComposableDependencies,
    spacing: Dp,
) {
    // The column is built with a bare Modifier. The modifier parameter goes to each block instead,
    // after horizontal paddings are added for that block.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first non-modal block is shown without the top padding.
        val firstBlock = model.blocks.filterNot { it is ModalUiModel }.firstOrNull()

        // Keying by uuid ties each block's composition state to its identity rather than its list
        // position. Inserting or reordering blocks therefore moves that state along with the
        // block.
        model.blocks.forEach { block ->
            key(block.uuid) {
                // The content key is the block's class simple name, and the child reads
                // animatedBlock rather than block. Padding, the first-block check and the model
                // therefore all follow the state currently being drawn.
                Crossfade(
                    targetState = block,
                    label = "Block crossfade animation",
                    contentKey = { it.javaClass.simpleName },
                ) { animatedBlock ->
                    Block(
                        modifier = modifier
                            .horizontalPaddingsIfNeeded(animatedBlock, spacing),
                        model = animatedBlock,
                        callbacks = callbacks,
                        spacing = spacing,
                        showTopPadding = firstBlock != animatedBlock,
                        infoserviceLoaded = model.isInfoserviceLoaded,
                        isNotSticky = model.isSticky == null,
                        dependencies = dependencies,
                    )
                }
            }
        }
    }
}

/**
 * Returns the receiver unchanged when condition is false. Most branches call it after the caller's
 * modifier, so the gap is appended to that chain.
 */
private fun Modifier.paddingTopIf(condition: Boolean): Modifier = if (condition) {
    // The 20 dp gap separates a block from the one above it.
    padding(top = 20.dp)
} else {
    // Keeps the exact chain the caller built, so the first block sits flush at the top of the
    // section.
    this
}
