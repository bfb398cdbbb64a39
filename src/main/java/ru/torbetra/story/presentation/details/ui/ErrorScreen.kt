/*
 * Renders full-screen status messages for the story details flow. Two public composables pick
 * title, body and button strings from resources and pass them, with the caller's callbacks and
 * modifier, to one shared private layout. That layout places a close control in the top-right
 * corner over a centred status block holding a heading, a secondary text line and one action
 * button. The two callbacks stay separate, so the close control and the action button can trigger
 * different handling. Neither screen holds state, so what is shown depends only on the arguments
 * and the current string resources.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.statusblock.StatusBlock
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.story.R

/**
 * Shared layout behind both public screens. The caller's modifier comes first in the chain, so its
 * constraints combine with the fill and background added here.
 */
@Composable
private fun MessageWithButtonScreen(
    title: String,
    text: String,
    buttonText: String,
    onCloseClick: () -> Unit,
    onActionButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A Box lets the close icon and the status block each be aligned on their own inside the same
    // full-size area. contentAlignment applies only to children without their own align.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Transparent),
        contentAlignment = Alignment.TopStart,
    ) {
        // Starts from a fresh Modifier rather than the caller's, so the outer modifier is applied
        // once, to the Box only.
        CloseIcon(
            onClose = onCloseClick,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 12.dp, end = 12.dp)
        )
        StatusBlock(
            modifier = Modifier.align(Alignment.Center),
            action = {
                TutuBrandButton(
                    onClick = onActionButtonClick,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ) {
                    // The button label uses the accent style in the primary content colour, the
                    // same colour given to the heading below.
                    Text(
                        text = buttonText,
                        color = KiteTheme.colors.contentNeutralPrimary,
                        style = TypographyTokens.compact500,
                        typographyStyle = TypographyStyle.Accent,
                    )
                }
            },
            content = {
                PrimaryLabelValue(
                    label = {
                        Text(
                            text = title,
                            style = TypographyTokens.big300,
                            typographyStyle = TypographyStyle.Accent
                        )
                    },
                    labelColor = KiteTheme.colors.contentNeutralPrimary,
                    labelArrangement = Arrangement.Center
                )
                PrimaryLabelValue(
                    label = {
                        Text(
                            text = text,
                            style = TypographyTokens.compact500,
                            typographyStyle = TypographyStyle.Normal
                        )
                    },
                    labelColor = KiteTheme.colors.contentNeutralSecondary,
                    labelArrangement = Arrangement.Center
                )
            }
        )
    }
}

/**
 * The button label comes from a close string, but a press is reported through onActionButtonClick,
 * not onCloseClick.
 */
@Composable
fun NotFoundScreen(
    onCloseClick: () -> Unit,
    onActionButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    MessageWithButtonScreen(
        title = stringResource(R.string.stsn_stories_not_found_title),
        text = stringResource(R.string.stsn_stories_not_found_text),
        buttonText = stringResource(R.string.stsn_stories_button_close),
        onCloseClick = onCloseClick,
        onActionButtonClick = onActionButtonClick,
        modifier = modifier
    )
}

/**
 * Same layout with error strings and a refresh-labelled button, whose press goes to
 * onActionButtonClick.
 */
@Composable
fun ServerErrorScreen(
    onCloseClick: () -> Unit,
    onActionButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    MessageWithButtonScreen(
        title = stringResource(R.string.stsn_stories_error_title),
        text = stringResource(R.string.stsn_stories_error_text),
        buttonText = stringResource(R.string.stsn_stories_button_refresh),
        onCloseClick = onCloseClick,
        onActionButtonClick = onActionButtonClick,
        modifier = modifier
    )
}
