/*
 * Renders an informer as a themed banner in three variants: plain, closeable, and expandable. Each
 * public variant fills different slots of one private layout. The closeable variant adds a close
 * button, and the expandable one adds an accordion icon, a tappable title row and the expanded
 * flag. The layout drops empty fields, turns HTML text into annotated text whose links go to
 * onLinkClicked, and picks the background colour from the informer type. The expanded state
 * belongs to the caller, and these functions only report taps through callbacks.
 */
package ru.torbetra.foundation.feature.informers.presentation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.ext.toHtmlAnnotatedString
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton
import ru.torbetra.kite.AccordionDefaults
import ru.torbetra.kite.AccordionIcon
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.banner.Banner
import ru.torbetra.kite.banner.BannerDefaults
import ru.torbetra.kite.banner.CloseButton
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryNeutralIconButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

@Composable
fun SimpleInformer(
    informer: Informer,
    modifier: Modifier = Modifier,
    onButtonClicked: (InformerButton) -> Unit,
    onLinkClicked: (String) -> Unit,
    contentModifier: Modifier = Modifier,
) {
    // No close button, icon or click handler is passed, so expanded keeps its default of true and
    // the text and buttons are always visible.
    InformerBanner(
        informer = informer,
        modifier = modifier,
        onButtonClicked = onButtonClicked,
        onLinkClicked = onLinkClicked,
        contentModifier = contentModifier,
    )
}

@Composable
fun CloseableInformer(
    informer: Informer,
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit,
    onButtonClicked: (InformerButton) -> Unit,
    onLinkClicked: (String) -> Unit,
    contentModifier: Modifier = Modifier,
) {
    // The close button goes into the Banner's own closeButton slot, and the body keeps no
    // accordion behaviour.
    InformerBanner(
        informer = informer,
        modifier = modifier,
        onButtonClicked = onButtonClicked,
        onLinkClicked = onLinkClicked,
        contentModifier = contentModifier,
        closeButton = {
            BannerDefaults.CloseButton(
                onClick = onCloseClicked,
            )
        }
    )
}

@Composable
fun ExpandableInformer(
    informer: Informer,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    onExpandClicked: () -> Unit,
    onCollapseClicked: () -> Unit,
    onButtonClicked: (InformerButton) -> Unit,
    onLinkClicked: (String) -> Unit,
    contentModifier: Modifier = Modifier,
) {
    // The callback is chosen from the current state: while expanded is true a tap asks to
    // collapse, otherwise to expand. Nothing here flips the state, so the caller must update
    // expanded or the banner stays as it is.
    val onAccordionClick = if (expanded) onCollapseClicked else onExpandClicked
    InformerBanner(
        informer = informer,
        modifier = modifier,
        onButtonClicked = onButtonClicked,
        onLinkClicked = onLinkClicked,
        contentModifier = contentModifier,
        icon = {
            SecondaryNeutralIconButton(
                onClick = onAccordionClick,
                size = ButtonSize(200),
            ) {
                AccordionIcon(expanded, null)
            }
        },
        onClick = onAccordionClick,
        expanded = expanded,
    )
}

@Composable
private fun InformerBanner(
    informer: Informer,
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    closeButton: @Composable (() -> Unit)? = null,
    icon: @Composable (RowScope.() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onButtonClicked: (InformerButton) -> Unit,
    onLinkClicked: (String) -> Unit,
    contentModifier: Modifier,
) {
    with(informer) {
        // Empty title, text or button lists become null so their UI is skipped. An empty title
        // also cuts the top padding to 0dp.
        val takenTitle = title.takeIf { title.isNotEmpty() }
        val takenText = text.takeIf { text.isNotEmpty() }
        // The HTML is converted here, outside the animated block, with each link click routed to
        // onLinkClicked.
        val textAnnotatedString = takenText?.let {
            text.toHtmlAnnotatedString(onLinkClicked)
        }
        val takenButtons = buttons.takeIf { buttons.isNotEmpty() }
        Banner(
            backgroundColor = type.backgroundColor,
            modifier = modifier,
            closeButton = closeButton,
        ) {
            // Bottom padding is 20dp when expanded and 4dp when collapsed. For example, a
            // collapsed banner with a title gets 4dp above and 4dp below.
            Column(
                modifier = contentModifier.padding(
                    start = 16.dp,
                    top = if (takenTitle != null) 4.dp else 0.dp,
                    end = 16.dp,
                    bottom = if (expanded) 20.dp else 4.dp,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Cell(
                    modifier = if (onClick != null) {
                        // The click has no indication and no interaction source, so there is no
                        // ripple. Without onClick a bare Modifier is used, so the simple and
                        // closeable title cells can't be tapped.
                        Modifier.clickable(interactionSource = null, indication = null, onClick = onClick)
                    } else {
                        Modifier
                    },
                    size = CellSize.Medium,
                    contrast = CellContrast.Small,
                    addonSize = CellAddonSize.Small,
                    addonStart = icon,
                ) {
                    // The Cell is composed even without a title, so the accordion icon still shows
                    // in its start addon.
                    takenTitle?.let {
                        PrimaryLabelValue(
                            title = {
                                Text(text = takenTitle)
                            },
                            typographyStyle = TypographyStyle.Accent,
                        )
                    }
                }
                // The text and buttons enter and leave with the accordion transitions. For the
                // non-expandable variants, visible is always true.
                AnimatedVisibility(
                    visible = expanded,
                    enter = AccordionDefaults.contentEnter,
                    exit = AccordionDefaults.contentExit,
                    label = "Accordion",
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        textAnnotatedString?.let {
                            Text(
                                text = textAnnotatedString,
                                color = KiteTheme.colors.contentNeutralPrimary,
                            )
                        }
                        takenButtons?.let {
                            // The 16dp top padding separates the buttons from the text above them.
                            InformerButtons(
                                modifier = Modifier.padding(top = 16.dp),
                                buttons = buttons,
                                onClicked = onButtonClicked
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Maps each of the four types to a theme background colour. The getter is composable because
 * KiteTheme.colors is read from the composition.
 */
private val Informer.Type.backgroundColor: Color
    @Composable
    get() = when (this) {
        Informer.Type.DEFAULT -> KiteTheme.colors.backgroundBrandDeep
        Informer.Type.INFO -> KiteTheme.colors.backgroundPositive
        Informer.Type.WARNING -> KiteTheme.colors.backgroundWarning
        Informer.Type.ALARM -> KiteTheme.colors.backgroundNegative
    }
