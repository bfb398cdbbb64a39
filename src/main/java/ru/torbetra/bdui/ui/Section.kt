/*
 * Renders one server-driven section in one of three states picked by its status: normal content
 * with a header cell and its blocks, a loading stub that asks for its data, or an error block with
 * a reload button. Section wraps the choice in AnimatedContent keyed by status, so the animation
 * runs when the status changes but not when only other fields of the model change. SectionData
 * draws the header through SectionCell and then the blocks. SectionCell switches on status again,
 * so a header can also be drawn on its own. Every click, impression and load request goes out
 * through Callbacks: uuid is used for loading and reloading, and uuidElement for impressions and
 * actions.
 */
package ru.torbetra.bdui.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.immutableListOf
import ru.torbetra.bdui.R
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.presentation.models.ImageButtonUiModel
import ru.torbetra.bdui.presentation.models.SectionUiModel
import ru.torbetra.bdui.presentation.models.StatusBlockUiModel
import ru.torbetra.bdui.ui.composable.BduiStatusBlock
import ru.torbetra.bdui.ui.composable.ItemsPositions
import ru.torbetra.bdui.ui.composable.SectionIcon
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.bdui.ui.theme.BduiShapes
import ru.torbetra.bdui.ui.utils.AnimatedContent
import ru.torbetra.core.ext.impressions.singleImpression
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.skeleton.skeleton
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens

/**
 * Shows a fixed error status block for a section whose load failed. The impression is keyed and
 * reported by uuidElement, while the reload button passes the section uuid.
 */
@Composable
private fun FailedSection(
    callbacks: Callbacks,
    uuid: UUID,
    uuidElement: UUID,
    modifier: Modifier = Modifier,
) {
    val modifiers = modifier.singleImpression(uuidElement) { callbacks.onSectionFailedShown(uuidElement) }
    // The model is built only from string and drawable resources, so every failed section looks
    // the same whatever data it had.
    val statusBlock = StatusBlockUiModel(
        title = StatusBlockUiModel.Text(TextResource(R.string.bdui_info_error_title)),
        subtitle = StatusBlockUiModel.Text(TextResource(R.string.bdui_info_error_subtitle)),
        button = StatusBlockUiModel.Button.Default(TextResource(R.string.bdui_update)),
        icon = StatusBlockUiModel.Icon.DrawableResource(R.drawable.bdui_ic_caution),
        background = StatusBlockUiModel.Background.Default,
    )
    BduiStatusBlock(
        modifier = modifiers,
        model = statusBlock,
        onButtonClick = {
            callbacks.onReloadSectionClick(uuid)
        },
    )
}

/**
 * Lays out 28dp icon buttons in a row, 20dp apart. A button whose action is null is disabled, and
 * its onClick uses let, so a null action is never passed on.
 */
@Composable
private fun ImageButtons(
    buttons: ImmutableList<ImageButtonUiModel>,
    onActionClick: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        buttons.forEach { model ->
            IconButton(
                onClick = { model.action?.let(onActionClick) },
                modifier = Modifier.size(28.dp),
                enabled = model.action != null
            ) {
                SectionIcon(
                    modifier = Modifier.fillMaxSize(),
                    iconUrl = model.imgUrl.value,
                )
            }
        }
    }
}

/**
 * The label includes the section uuid so that each section's animation can be told apart.
 */
@Composable
fun Section(
    modifier: Modifier = Modifier,
    section: SectionUiModel,
    callbacks: Callbacks,
    dependencies: BduiComposableDependencies,
    spacing: Dp,
) = AnimatedContent(
    targetState = section,
    label = "Section Animation for ${section.uuid}",
    contentKey = { it.status },
) { animatedSection ->
    when (animatedSection.status) {
        SectionUiModel.Status.NORMAL -> SectionData(
            modifier = modifier,
            section = animatedSection,
            callbacks = callbacks,
            dependencies = dependencies,
            spacing = spacing
        )

        // This branch uses a new Modifier.padding(16.dp) instead of the caller's modifier, so the
        // caller's modifier has no effect on a stub.
        SectionUiModel.Status.STUB -> StubSection(
            modifier = Modifier.padding(16.dp),
            uuid = animatedSection.uuid,
            uuidElement = animatedSection.uuidElement,
            callbacks = callbacks,
            title = animatedSection.coloredTitle,
            imgButtons = animatedSection.imgButtons,
            subtitle = animatedSection.coloredSubtitle,
        )

        SectionUiModel.Status.FAIL -> FailedSection(
            callbacks = callbacks,
            uuid = animatedSection.uuid,
            uuidElement = animatedSection.uuidElement,
            modifier = modifier
        )
    }
}

/**
 * Draws only the header for the given status. In NORMAL it shows the title cell without any
 * blocks, in STUB it also starts the data request through StubSection, and in FAIL it shows the
 * error block.
 */
@Composable
fun SectionCell(
    modifier: Modifier = Modifier,
    uuid: UUID,
    uuidElement: UUID,
    callbacks: Callbacks,
    title: ColoredTextUiModel?,
    subtitle: ColoredTextUiModel?,
    action: Action?,
    imgButtons: ImmutableList<ImageButtonUiModel> = immutableListOf(),
    status: SectionUiModel.Status,
) {
    when (status) {
        SectionUiModel.Status.NORMAL -> SectionTitle(
            title = title,
            imgButtons = imgButtons,
            modifier = modifier,
            callbacks = callbacks,
            uuidElement = uuidElement,
            action = action,
            subtitle = subtitle
        )

        SectionUiModel.Status.STUB -> StubSection(
            modifier = modifier,
            uuid = uuid,
            uuidElement = uuidElement,
            callbacks = callbacks,
            title = title,
            imgButtons = imgButtons,
            subtitle = subtitle
        )

        SectionUiModel.Status.FAIL -> FailedSection(
            callbacks = callbacks,
            uuid = uuid,
            uuidElement = uuidElement,
            modifier = modifier
        )
    }
}

/**
 * The impression is keyed by the whole section model, unlike FailedSection, which keys by
 * uuidElement. The callback also passes isUXFEnabled along with both ids.
 */
@Composable
private fun SectionData(
    modifier: Modifier = Modifier,
    section: SectionUiModel,
    callbacks: Callbacks,
    dependencies: BduiComposableDependencies,
    spacing: Dp,
) {
    val modifiers = modifier.singleImpression(section) {
        callbacks.onSectionFirstShown(section.uuid, section.uuidElement, section.isUXFEnabled)
    }
    Column(
        modifier = modifiers
    ) {
        // The 16dp start padding applies only to the header; the blocks below get no extra padding
        // from this modifier.
        SectionCell(
            modifier = Modifier.padding(start = 16.dp),
            uuid = section.uuid,
            uuidElement = section.uuidElement,
            callbacks = callbacks,
            title = section.coloredTitle,
            subtitle = section.coloredSubtitle,
            action = section.action,
            imgButtons = section.imgButtons,
            status = section.status
        )
        // The blocks are drawn under the header with the spacing that Section received.
        Blocks(
            spacing = spacing,
            model = section,
            callbacks = callbacks,
            dependencies = dependencies
        )
    }
}

/**
 * If there is neither a title nor any image button, only a zero-size box is drawn, so a subtitle
 * on its own is not shown. Otherwise a Cell shows the title, the subtitle and the buttons, each
 * title or subtitle only if it is non-null.
 */
@Composable
private fun SectionTitle(
    title: ColoredTextUiModel?,
    imgButtons: ImmutableList<ImageButtonUiModel>,
    modifier: Modifier,
    callbacks: Callbacks,
    uuidElement: UUID,
    action: Action?,
    subtitle: ColoredTextUiModel?,
) {
    if (title == null && imgButtons.isEmpty()) {
        TitlessSection()
    } else {
        // The right addon is always composed, even with an empty button list. Button clicks are
        // sent to onHandleAction with uuidElement, just like title clicks.
        Cell(
            modifier = modifier.fillMaxWidth(),
            style = CellStyle.Default,
            size = CellSize.Medium,
            contrast = CellContrast.Large,
            addonSize = CellAddonSize.Small,
            rightAddon = {
                ImageButtons(
                    imgButtons,
                    { callbacks.onHandleAction(it, uuidElement) },
                    Modifier.padding(end = 20.dp)
                )
            },
        ) {
            if (title != null) {
                // The title is clickable only when the section has an action
                var titleModifier: Modifier = Modifier
                if (action != null) {
                    titleModifier = titleModifier.clickable {
                        callbacks.onHandleAction(action, uuidElement)
                    }
                }
                // The title is drawn in the accent big400 style with its own hex color, and the
                // subtitle below uses compact500.
                PrimaryLabelValue(
                    label = {
                        Text(
                            text = title.text.resolve(),
                            color = title.color.hexColor,
                            style = TypographyTokens.big400,
                            typographyStyle = TypographyStyle.Accent,
                        )
                    },
                    modifier = titleModifier
                )
            }
            // The subtitle is never clickable, even when the section has an action.
            if (subtitle != null) {
                SecondaryLabelValue(
                    label = {
                        Text(
                            text = subtitle.text.resolve(),
                            color = subtitle.color.hexColor,
                            style = TypographyTokens.compact500,
                            typographyStyle = TypographyStyle.Normal,
                        )
                    }
                )
            }
        }
    }
}

/**
 * Shows the section's header above a 70dp skeleton placeholder while its content loads. The header
 * gets a null action, so its title cannot be clicked in this state.
 */
@Composable
private fun StubSection(
    modifier: Modifier = Modifier,
    uuid: UUID,
    uuidElement: UUID,
    callbacks: Callbacks,
    title: ColoredTextUiModel?,
    imgButtons: ImmutableList<ImageButtonUiModel>,
    subtitle: ColoredTextUiModel?,
) {
    // Keyed by uuid, the request is sent when the stub enters composition and sent again only if
    // uuid changes. If the stub leaves composition, for example because the status becomes NORMAL,
    // the effect is cancelled.
    LaunchedEffect(key1 = uuid) { callbacks.onNewSectionRequest(uuid) }
    Column {
        SectionTitle(
            title = title,
            imgButtons = imgButtons,
            modifier = modifier,
            callbacks = callbacks,
            uuidElement = uuidElement,
            action = null,
            subtitle = subtitle
        )
        // The same modifier is applied to the header and to the placeholder, so the 16dp padding
        // from Section is added to each of them separately.
        Box(
            modifier = modifier
                .skeleton()
                .background(
                    color = KiteTheme.colors.backgroundNeutral,
                    shape = BduiShapes.largeShape
                )
                .fillMaxWidth()
                .height(70.dp)
        )
    }
}

/**
 * A zero-size box keeps a composable in place while drawing nothing.
 */
@Composable
private fun TitlessSection() {
    Box(modifier = Modifier.size(0.dp))
}

// Stores the element's vertical offset in the window relative to the parent position.
internal fun Modifier.updateScrollPosition(
    uuid: UUID,
    itemsPositions: ItemsPositions,
): Modifier {
    // The offset is written again on every layout pass, so the map always holds the latest
    // position.
    return this.onGloballyPositioned { coordinates ->
        val position = coordinates.positionInWindow()
        // With parentPosition 200 and the element at y 650 in the window, the stored value is 450.
        // A second element with the same uuid overwrites the first one's entry.
        itemsPositions.elementOffsets[uuid] = position.y - itemsPositions.parentPosition
    }
}
