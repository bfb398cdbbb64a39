package xyz.dramenia.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The campaign dialog's content: the close button (and the page progress where the campaign asks
 * for it), the shown page's fields and buttons with the privacy line between them, and the
 * service's line. The page's fields are handed to the form listener, which runs the transforms.
 */
@Composable
internal fun DialogContent() {
    val campaign = LocalCampaign.current
    val pageIndex = LocalPageIndex.current.intValue
    val formListener = LocalFeedbackModel.current
    val subcomponent = LocalPages.current
    val theme = LocalTheme.current
    // This cast requires the LocalDialog value to be a CoreDialog. The settings object it returns
    // is written below on every recomposition.
    val settings = (LocalDialog.current as CoreDialog).getFeedbackSettings()
    // the window width class the fields size themselves by: 1 narrow, 2 wide
    settings.width = if (LocalConfiguration.current.screenWidthDp >= WIDE_SCREEN_DP) 2 else 1

    // Built once per campaign; null when the campaign has no header, and then no privacy line is
    // shown.
    val privacy = remember(campaign) { campaign.header?.let { FieldFactory.create(it, formListener, subcomponent) } }
    val pages = remember(campaign) { campaign.items }
    // Out-of-range indexes are clamped to the pages list. For example, index 5 with 3 pages shows
    // page 2 and index -1 shows page 0. The list must not be empty.
    val page = pages[pageIndex.coerceIn(0, pages.lastIndex)]
    // Keyed on the page id, so the field objects are rebuilt only when another page is shown, not
    // on every recomposition.
    val fields = remember(page.id) { page.steps.map { FieldFactory.create(it, formListener, subcomponent) } }
    val scrollState = rememberScrollState()

    LaunchedEffect(privacy) {
        // The privacy field is passed on by itself, apart from the page's fields.
        privacy?.let { formListener.updateFields(listOf(it)) }
    }
    LaunchedEffect(fields) {
        // The scroll state is set before the fields are passed on, so the listener already holds
        // it when it gets them.
        formListener.setScrollState(scrollState)
        formListener.updateFields(fields)
    }

    CompositionLocalProvider(LocalWindow provides settings) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weighted box takes the row's remaining space even when it is empty, which
                // keeps the close button at the end.
                Box(modifier = Modifier.weight(1f)) {
                    if (campaign.isCollapsible && pages.size > 1) {
                        // Progress counts the shown page. For example, index 1 of 4 pages gives (1
                        // + 1) / 4 = 0.5.
                        LinearProgressIndicator(
                            progress = { (pageIndex + 1f) / pages.size },
                            modifier = Modifier.fillMaxWidth(),
                            color = theme.primaryColor.toColor(),
                            trackColor = theme.dividerColor.toColor(),
                        )
                    }
                }
                // A 16dp corner radius on a 32dp square makes a circle.
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(32.dp)
                        .background(theme.surfaceColor.toColor(), RoundedCornerShape(16.dp))
                        .noRippleClickable(localTheme.current.onCloseClick),
                    contentAlignment = Alignment.Center,
                ) {
                    SliderMessageText(CLOSE, Modifier, theme.bodyTextSize, theme.mutedTextColor, TextAlign.Center)
                }
            }
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(scrollState)
                    .padding(bottom = 8.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                // Non-button fields come first, then the privacy line, then the buttons, so the
                // privacy text always sits just above the buttons.
                fields.filter { it.field.type != FieldKind.Button }.forEach { it.Content() }
                privacy?.Content()
                fields.filter { it.field.type == FieldKind.Button }.forEach { it.Content() }
            }
            val copyright = LocalCopyright.current.copyright
            if (copyright.isNotEmpty()) {
                SliderMessageText(
                    copyright,
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    theme.captionSize,
                    theme.mutedTextColor,
                    TextAlign.Center,
                )
            }
        }
    }
}

/**
 * For example, a 411dp-wide screen gives width class 1 and an 800dp one gives 2.
 */
private const val WIDE_SCREEN_DP = 600
private const val CLOSE = "✕"
