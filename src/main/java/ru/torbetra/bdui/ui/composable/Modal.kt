/*
 * Renders a server-driven modal as a bottom sheet that opens fully expanded, with an optional
 * image at the top, a scrollable title and list of icon-and-text cells below it, and a footer
 * holding the first button. Modal owns the sheet state and reports the impression and each
 * dismissal through Callbacks. The private Image, Content and Footer composables build the pieces
 * inside BottomSheetLayout. The closeClicked flag is shared by the close button and the sheet's
 * onDismissed handler, so a close tap is reported as CLOSE_CLICK and is not also reported as
 * SWIPE. Button clicks are reported to Callbacks first, and any non-null action is then passed to
 * onHandleAction.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import kotlinx.coroutines.launch

import ru.torbetra.bdui.analytics.events.DismissModalBlockEvent
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.CommercialOrigin
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.callbacks.DismissalOrigin
import ru.torbetra.bdui.presentation.models.ModalUiModel
import ru.torbetra.core.ext.impressions.ImpressionConfig
import ru.torbetra.core.ext.impressions.singleImpression
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SpecialContrastLowNeutralIconButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icon.iconSize
import ru.torbetra.kite.modal.BottomSheetLayout
import ru.torbetra.kite.modal.BottomSheetLayoutDefaults
import ru.torbetra.kite.modal.Footer
import ru.torbetra.kite.modal.ModalBottomSheet
import ru.torbetra.kite.modal.ModalDefaults
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalSheetValue
import ru.torbetra.kite.modal.rememberModalBottomSheetState
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.token.TypographyTokens

/**
 * Entry point for the modal. The model supplies the content and analytics ids, callbacks receives
 * the impression, dismissal and button events, and onHandleAction runs whatever action the footer
 * button carries.
 */
@Composable
fun Modal(
    model: ModalUiModel,
    callbacks: Callbacks,
    onHandleAction: (Action?) -> Unit,
) {
    // calculateStartPadding and calculateEndPadding need the layout direction to decide which side
    // is start and which is end, so in RTL the two horizontal paddings swap sides.
    val direction = LocalLayoutDirection.current
    // The sheet starts in the expanded state, so it appears fully open on the first composition
    // rather than peeking.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalSheetValue.expanded,
    )
    // The scope belongs to this composition. The click handler uses it to call the suspending
    // hide(), which cannot run directly inside onClick.
    val scope = rememberCoroutineScope()
    // The sheet reports every settle to hidden; after a close click that one is not a swipe.
    var closeClicked by remember { mutableStateOf(false) }

    // For a close tap, closeClicked is set and CLOSE_CLICK is reported, then hide() animates the
    // sheet down; the onDismissed that follows sees the flag and reports nothing. For a swipe, the
    // flag is still false, so SWIPE is reported once.
    ModalBottomSheet(
        state = sheetState,
        modifier = Modifier.singleImpression(
            model.uuid,
            ImpressionConfig.singleImpression(model.impressionDurationMs),
        ) {
            // The impression is keyed by model.uuid and configured with impressionDurationMs, but
            // the callback receives uuidElement.
            callbacks.onModalImpressed(uuidElement = model.uuidElement)
        },
        onDismissed = {
            if (!closeClicked) callbacks.onDismissElement(
                uuid = model.uuid,
                uuidElement = model.uuidElement,
                cache = model.cache,
                dismissOrigin = DismissalOrigin.Modal(DismissModalBlockEvent.DismissalTrigger.SWIPE),
            )
        },
    ) { BottomSheetLayout(
        header = {
            ModalHeader(
                title = null,
                trailing = {
                    SpecialContrastLowNeutralIconButton(
                        onClick = {
                            closeClicked = true
                            callbacks.onDismissElement(
                                uuid = model.uuid,
                                uuidElement = model.uuidElement,
                                cache = model.cache,
                                dismissOrigin = DismissalOrigin.Modal(DismissModalBlockEvent.DismissalTrigger.CLOSE_CLICK),
                            )
                            scope.launch { sheetState.hide() }
                        },
                        size = ButtonSize._300,
                        shape = CircleShape,
                    ) {
                        Icon(
                            icon = Icons.cross_outline,
                            contentDescription = null,
                        )
                    }
                },
                backgroundColor = Color.Unspecified,
            )
        },
        footer = { Footer(model, callbacks, onHandleAction) },
        values = PaddingValues(
            start = ModalDefaults.contentAdditionalPaddings.calculateStartPadding(direction),
            end = ModalDefaults.contentAdditionalPaddings.calculateEndPadding(direction),
        ),
    ) { paddings ->
        Column(
            modifier = Modifier
                .heightIn(max = 530.dp)
                .padding(bottom = paddings.calculateBottomPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The column is capped at 530dp, and the bottom padding is applied after the cap, so
            // it counts inside that height. Content is measured first because it has no weight and
            // is capped at 230dp. Image then takes the remaining height through weight(1f), and is
            // at least 200dp. For example, a bottom padding of 24dp and 230dp of content leave the
            // image up to 276dp.
            Image(model, callbacks)
            Content(paddings, model)
        }
    } }
}

/**
 * Only the start and end paddings are applied here, because Modal's column already applies the
 * bottom one. The 230dp cap with verticalScroll means a long list scrolls inside the sheet instead
 * of growing it.
 */
@Composable
private fun Content(values: PaddingValues, model: ModalUiModel) {
    val direction = LocalLayoutDirection.current
    Column(
        modifier = Modifier
            .background(model.background.resolve())
            .padding(
                start = values.calculateStartPadding(direction),
                end = values.calculateEndPadding(direction),
            )
            .fillMaxWidth()
            .heightIn(max = 230.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title leaves no header text, so the first cell sits at the top of the scroll
        // area.
        model.title?.let {
            SemanticText(
                text = it.text.resolve(),
                color = it.color.hexColor,
                style = SemanticTextStyle.HeaderS,
            )
        }
        // Each entry becomes one cell. Its icon is loaded at original size and then fitted into
        // the RichIconSize._200 box. An Unspecified tint keeps the icon's own colours.
        model.content.forEach { content ->
            Cell(
                style = CellStyle.Default,
                size = CellSize.Small,
                contrast = CellContrast.Small,
                addonSize = CellAddonSize.Small,
                leftAddon = {
                    val modifier = Modifier.size(RichIconSize._200.iconSize)
                    val image = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(content.icon.value)
                            .size(coil.size.Size.ORIGINAL)
                            .build(),
                        contentScale = ContentScale.Fit,
                    )
                    Icon(
                        painter = image,
                        contentDescription = null,
                        modifier = modifier,
                        tint = Color.Unspecified,
                    )
                },
            ) {
                // A null text produces a cell that holds only the icon addon.
                content.text?.let { text ->
                    SecondaryLabelValue {
                        Text(
                            text = text.text.resolve(),
                            color = text.color.hexColor,
                            style = TypographyTokens.compact500.normal,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The footer keeps a minimum height of 73dp and the model's background even when there are no
 * buttons. Only the first entry of model.buttons is rendered.
 */
@Composable
private fun Footer(
    model: ModalUiModel,
    callbacks: Callbacks,
    onHandleAction: (Action?) -> Unit,
) {
    BottomSheetLayoutDefaults.Footer(
        modifier = Modifier.heightIn(min = 73.dp),
        containerColor = model.background.resolve(),
    ) {
        // With an empty list, firstOrNull returns null and the footer stays as an empty bar.
        model.buttons.firstOrNull()?.let {
            // onModalButtonClicked fires on every click, even when the button carries no action.
            // onHandleAction is called only when the action is non-null.
            Button(
                model = it,
                onClick = { action ->
                    callbacks.onModalButtonClicked(uuidElement = it.uuidElement)
                    action?.let { action -> onHandleAction(action) }
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * The ColumnScope receiver is what allows weight(1f) inside Modal's column. When model.image is
 * null, nothing is composed, and Content moves to the top of the sheet.
 */
@Composable
private fun ColumnScope.Image(
    model: ModalUiModel,
    callbacks: Callbacks,
) {
    val imageUrl = model.image
    if (imageUrl != null) {
        // ORIGINAL size makes the request load the image at its full size rather than scaled to
        // the view. The image is then fitted to the view by the Crop scale below.
        val image = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl.value)
                .size(coil.size.Size.ORIGINAL)
                .build(),
        )
        // The image is handed to CommercialLayer as its content, together with the model's
        // advertising data, badge position, legal info and dark flag. The origin is tagged with
        // model.uuid as a modal.
        CommercialLayer(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 200.dp)
                .weight(1f),
            params = CommercialParams(
                advertisingData = model.advertisingData,
                size = CommercialParams.Size.Small,
                badgePosition = model.commercialBadgePosition,
                origin = CommercialOrigin.Modal(model.uuid),
                legalInfo = model.legalInfo,
            ),
            callbacks = callbacks,
            darkTheme = model.isDark,
        ) {
            // The model background is drawn behind the painter, so the box shows that colour until
            // the image arrives. Crop then scales the image to cover the whole box, trimming
            // whichever edges overflow.
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .background(model.background.resolve()),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
