/*
 * Renders a server-driven banner in one of three display modes, chosen by the model's display
 * type: a plain tile, a tile with a close button, or a collapsible accordion. Every mode gets the
 * same impression-tracking modifier, so showing the banner is reported through the callbacks. The
 * tile modes build their labels, optional bottom buttons and optional right-hand image from the
 * model through slot providers. Clicks report to the callbacks first and then pass the action on
 * to onHandleAction. The accordion keeps no expanded state of its own: it reads isExpanded from
 * the model and asks the callbacks to expand or collapse it.
 */
package ru.torbetra.bdui.ui.composable

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.bdui.R
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.CommercialOrigin
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.callbacks.DismissalOrigin
import ru.torbetra.bdui.presentation.models.BannerUiModel
import ru.torbetra.bdui.presentation.models.ButtonUiModel
import ru.torbetra.core.ext.impressions.ImpressionConfig
import ru.torbetra.core.ext.impressions.singleImpression
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.Icon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.AccordionDefaults
import ru.torbetra.kite.AccordionIcon
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.banner.Banner
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryIconButton
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.LabelValueList
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.image.RichImage
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.tile.TileDefaults

@Composable
fun Banner(
    banner: BannerUiModel,
    onHandleAction: (action: Action) -> Unit,
    callbacks: Callbacks,
    modifier: Modifier = Modifier,
) {
    // The impression duration comes from the model, and this one config is shared by every display
    // type below.
    val impressionConfig = ImpressionConfig.singleImpression(banner.impressionDurationMs, 0.5f)
    // The lambda is keyed on callbacks and banner, so it stays the same across recompositions
    // until one of them changes. Its BannerUiModel parameter is ignored; the element id is read
    // from the captured banner.
    val onShowComponent = remember(callbacks, banner) {
        { _: BannerUiModel -> callbacks.onShowBanner(banner.uuidElement) }
    }
    // The caller's modifier is wrapped here, so each branch gets both the caller's modifier and
    // impression tracking.
    val impressionModifier = modifier.singleImpression(
        banner,
        impressionConfig,
        onShowComponent,
    )
    // Each display type picks a wrapper, and each wrapper receives the same model, action handler
    // and callbacks.
    when (val displayType = banner.displayType) {
        is Block.Banner.DisplayType.AlwaysVisible -> {
            AlwaysVisibleBanner(impressionModifier, banner, onHandleAction, callbacks)
        }

        is Block.Banner.DisplayType.Collapsable -> {
            Accordion(impressionModifier, banner, onHandleAction, callbacks)
        }

        is Block.Banner.DisplayType.Closeable -> {
            CloseableBanner(
                impressionModifier,
                banner,
                onHandleAction,
                callbacks
            )
        }
    }
}

@Composable
private fun AlwaysVisibleBanner(
    modifier: Modifier,
    banner: BannerUiModel,
    onHandleAction: (action: Action) -> Unit,
    callbacks: Callbacks,
) {
    // The wrapper is transparent because TiledBanner paints the banner's background color through
    // its Tile.
    Banner(
        modifier = modifier,
        backgroundColor = Color.Transparent,
    ) {
        TiledBanner(
            banner = banner,
            onHandleAction = onHandleAction,
            callbacks = callbacks,
        )
    }
}

@Composable
private fun CloseableBanner(
    modifier: Modifier,
    banner: BannerUiModel,
    onHandleAction: (action: Action) -> Unit,
    callbacks: Callbacks,
) {
    Banner(
        modifier = modifier,
        backgroundColor = Color.Transparent,
    ) {
        // Inside the Box, the close button is drawn after the tile, so it overlays the tile's
        // top-end corner.
        Box {
            TiledBanner(
                banner = banner,
                onHandleAction = onHandleAction,
                callbacks = callbacks,
            )
            // Closing only sends the uuid, element id and cache to the callbacks, tagged as a
            // banner dismissal. Removing the banner is left to whoever handles that callback.
            BannerIconButton(
                modifier = Modifier.align(Alignment.TopEnd),
                icon = Icons.cross_circle,
                contentDescription = R.string.bdui_cont_descr_close_banner,
                tint = KiteTheme.colors.contentNeutralSecondary,
                onClick = {
                    callbacks.onDismissElement(
                        uuid = banner.uuid,
                        uuidElement = banner.uuidElement,
                        cache = banner.cache,
                        dismissOrigin = DismissalOrigin.Banner,
                    )
                },
            )
        }
    }
}

@Composable
private fun Accordion(
    modifier: Modifier,
    banner: BannerUiModel,
    onHandleAction: (action: Action) -> Unit,
    callbacks: Callbacks,
) {
    // Toggles the expanded state of the banner
    val onClick = remember(banner) {
        {
            // isExpanded is read from the banner captured when the lambda was remembered. Because
            // the lambda is keyed on banner, a new model with the flag flipped creates a new
            // lambda that points the other way.
            if (banner.isExpanded) {
                callbacks.onCollapseBanner(banner.uuid, banner.uuidElement)
            } else {
                callbacks.onExpandBanner(banner.uuid, banner.uuidElement)
            }
        }
    }
    // The interaction source is remembered so it survives recomposition. Together with a null
    // indication, the whole banner reacts to taps without drawing a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // A click on the whole banner toggles it and also runs its action, if any
    val onClickAction: () -> Unit = remember(onClick, banner, onHandleAction, callbacks) {
        {
            // The toggle always runs; the click report and the action run only when the model has
            // an action. For example, a collapsed banner with an action calls onExpandBanner, then
            // onBannerClicked, then onHandleAction.
            onClick()
            banner.action?.let {
                callbacks.onBannerClicked(banner.uuidElement)
                onHandleAction(it)
            }
        }
    }
    // Unlike the tile modes, the accordion paints its own background here, because it has no Tile
    // to do it.
    Banner(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClickAction,
        ),
        backgroundColor = banner.backgroundColor.resolve(),
    ) {
        // Visibility follows the model, so the body animates out only after the callbacks deliver
        // a model whose isExpanded is false.
        val isExpanded = banner.isExpanded
        val contentEnter = AccordionDefaults.contentEnter
        val contentExit = AccordionDefaults.contentExit
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header button gets only the toggle, so tapping the chevron expands or collapses
            // without firing the banner's action.
            AccordionHeader(banner, onClick)
            AnimatedVisibility(
                label = "Accordion",
                visible = isExpanded,
                enter = contentEnter,
                exit = contentExit,
            ) {
                AccordionContent(banner, onHandleAction, callbacks)
            }
        }
    }
}

@Composable
private fun AccordionContent(
    banner: BannerUiModel,
    onHandleAction: (action: Action) -> Unit,
    callbacks: Callbacks,
) {
    val coloredSubtitle = banner.coloredSubtitle?.text
    val coloredTitle = banner.coloredTitle
    val hasTitle = coloredTitle?.text != null
    // Bottom padding is 12dp when there are buttons, or when there are no buttons but there is a
    // title, and 0dp otherwise. A subtitle-only banner without buttons gets 0dp: its subtitle is
    // already in the header, so this column is empty.
    val contentPaddingBottom = when {
        banner.buttons == null && hasTitle -> 12.dp
        banner.buttons != null -> 12.dp
        else -> 0.dp
    }
    val bottomPadding = PaddingValues(bottom = contentPaddingBottom)
    Column(
        modifier = Modifier.padding(bottomPadding),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The subtitle goes here only when the header already shows the title
        if (hasTitle && coloredSubtitle != null) {
            // The subtitle belongs in the body only when a title exists, because otherwise
            // AccordionHeader shows it in place of the title. This way it never appears twice.
            SemanticText(
                text = coloredSubtitle.resolve(),
                color = banner.coloredSubtitle.color.hexColor,
                style = SemanticTextStyle.ParagraphM,
            )
        }
        banner.buttons?.let { buttons ->
            BannerButtons(
                list = buttons,
                onHandleAction = onHandleAction,
                callbacks = callbacks,
            )
        }
    }
}

@Composable
private fun AccordionHeader(
    banner: BannerUiModel,
    onClick: () -> Unit,
) {
    // The header shows the title if its text is present, otherwise the subtitle. If neither has
    // text, the cell content is empty and only the chevron remains.
    Cell(
        size = CellSize.Medium,
        contrast = CellContrast.Plain,
        addonSize = CellAddonSize.Medium,
        rightAddon = {
            SecondaryIconButton(
                onClick = onClick,
                size = ButtonSize._200,
                content = {
                    AccordionIcon(isExpanded = banner.isExpanded, contentDescription = null)
                },
            )
        },
        content = {
            when {
                banner.coloredTitle?.text != null -> {
                    PrimaryLabelValue(
                        label = { Text(text = banner.coloredTitle.text.resolve()) },
                        labelStyle = TypographyStyle.Accent,
                        labelColor = banner.coloredTitle.color.hexColor,
                    )
                }

                banner.coloredSubtitle?.text != null -> {
                    SecondaryLabelValue(
                        label = { Text(text = banner.coloredSubtitle.text.resolve()) },
                        labelColor = banner.coloredSubtitle.color.hexColor,
                    )
                }
            }
        },
    )
}

@Composable
private fun BannerIconButton(
    icon: Icon,
    @StringRes contentDescription: Int,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(modifier = modifier, onClick = onClick) {
        // The name is fully qualified because the imported ru.torbetra.icon.Icon type would
        // otherwise clash with it.
        androidx.compose.material3.Icon(
            painter = icon.rememberPainter(),
            contentDescription = stringResource(contentDescription),
            tint = tint,
        )
    }
}

@Composable
private fun BannerButtons(
    modifier: Modifier = Modifier,
    list: ImmutableList<ButtonUiModel>,
    onHandleAction: (action: Action) -> Unit,
    callbacks: Callbacks,
) {
    val buttonSize = ButtonSize._400
    // Each button click reports the button's element id and action to the callbacks before handing
    // the action to onHandleAction. The lambda is remembered so ButtonsFlow gets a stable
    // reference.
    val onClick = remember(callbacks, onHandleAction) {
        { action: Action, uuidElement: UUID ->
            callbacks.onClickOnBannerButton(uuidElement, action)
            onHandleAction(action)
        }
    }

    ButtonsFlow(
        buttons = list,
        actionHandler = onClick,
        modifier = modifier,
        size = buttonSize,
    )
}

@Composable
private fun ImageWithOptionalAdvertisement(
    banner: BannerUiModel,
    callbacks: Callbacks,
) {
    // The commercial layer receives the banner's advertising data, badge position and legal info.
    // Its origin ties it to this banner's element id.
    CommercialLayer(
        modifier = Modifier.fillMaxSize(),
        params = CommercialParams(
            advertisingData = banner.advertisingData,
            badgePosition = banner.badgePosition,
            origin = CommercialOrigin.Banner(banner.uuidElement),
            legalInfo = banner.legalInfo
        ),
        callbacks = callbacks,
        darkTheme = banner.isDark
    ) {
        RichImage(
            modifier = Modifier.fillMaxSize(),
            shape = PanelSize._500.shape(),
            background = Color.Transparent,
        ) {
            // Scale.FILL sets how the image is sized when loaded. ContentScale.Crop then fills the
            // slot, cutting off whatever overflows.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(banner.mainImageUrl)
                    .scale(Scale.FILL)
                    .build(),
                contentScale = ContentScale.Crop,
                contentDescription = null
            )
        }
    }
}

@Composable
private fun TiledBanner(
    banner: BannerUiModel,
    onHandleAction: (action: Action) -> Unit,
    callbacks: Callbacks,
) {
    // onClick is null when the model has no action. When there is an action, the remembered
    // handler reports the click before forwarding the action.
    val onClick = banner.action?.let { action ->
        remember(banner, onHandleAction, action, callbacks) {
            {
                callbacks.onBannerClicked(banner.uuidElement)
                onHandleAction(action)
            }
        }
    }
    // A banner without an action builds its Tile without an onClick argument. The other arguments
    // are the same in both branches.
    if (onClick == null) {
        Tile(
            color = banner.backgroundColor.resolve(),
            labels = banner.getLabelsProvider(),
            bottomSlot = banner.getBottomSlotProvider(onHandleAction, callbacks),
            endSlot = banner.getRightSlotProvider(callbacks),
        )
    } else {
        Tile(
            onClick = onClick,
            color = banner.backgroundColor.resolve(),
            labels = banner.getLabelsProvider(),
            bottomSlot = banner.getBottomSlotProvider(onHandleAction, callbacks),
            endSlot = banner.getRightSlotProvider(callbacks),
        )
    }
}

/**
 * The composable captures the model. The title row is added first and the subtitle row second,
 * each only when its text is non-null; with neither, the list is empty.
 */
private fun BannerUiModel.getLabelsProvider(): (@Composable (() -> Unit)) {
    return {
        LabelValueList {
            coloredTitle?.text?.let {
                PrimaryLabelValue(
                    label = { Text(it.resolve()) },
                    labelColor = coloredTitle.color.hexColor,
                    labelStyle = TypographyStyle.Accent,
                )
            }
            coloredSubtitle?.text?.let {
                SecondaryLabelValue(
                    label = { Text(it.resolve()) },
                    labelColor = coloredSubtitle.color.hexColor,
                )
            }
        }
    }
}

private fun BannerUiModel.getBottomSlotProvider(
    onHandleAction: (action: Action) -> Unit,
    callbacks: Callbacks,
): SlotProvider? {
    // When the model has no buttons, the provider is null, so the Tile receives no bottom slot at
    // all.
    return if (this.buttons != null) {
        object : SlotProvider {
            @Composable
            override fun get() {
                val layoutDirection = LocalLayoutDirection.current
                // Start and end are resolved for the current layout direction, so the buttons line
                // up with the tile's content in both LTR and RTL. Top padding is left at zero. The
                // value is recomputed only when the direction changes.
                val padding = remember(layoutDirection) {
                    PaddingValues(
                        start = TileDefaults.contentPaddings.calculateStartPadding(layoutDirection),
                        end = TileDefaults.contentPaddings.calculateEndPadding(layoutDirection),
                        bottom = TileDefaults.contentPaddings.calculateBottomPadding(),
                    )
                }
                // this@getBottomSlotProvider refers to the receiver banner model, not to the
                // anonymous SlotProvider object.
                val buttons = this@getBottomSlotProvider.buttons
                BannerButtons(
                    modifier = Modifier.padding(padding),
                    list = buttons,
                    onHandleAction = onHandleAction,
                    callbacks = callbacks,
                )
            }
        }
    } else {
        null
    }
}

private fun BannerUiModel.getRightSlotProvider(callbacks: Callbacks): SlotProvider? {
    // The right slot exists only when the model has a main image URL. Without one, the Tile gets
    // no end slot.
    return if (this.mainImageUrl != null) {
        object : SlotProvider {
            @Composable
            override fun get() {
                ImageWithOptionalAdvertisement(
                    banner = this@getRightSlotProvider,
                    callbacks = callbacks,
                )
            }
        }
    } else {
        null
    }
}
