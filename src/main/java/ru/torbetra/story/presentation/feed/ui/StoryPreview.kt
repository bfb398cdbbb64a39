/*
 * Draws one square story tile for a feed: a 120 dp outer panel whose border marks unread stories,
 * holding a cropped thumbnail with the title drawn over its lower edge. The tile handles no user
 * action itself; each click, image failure and ad-sheet event is passed up through onAction as a
 * StoriesFeedAction. When the model carries advertising data, a commercial badge sits in the
 * top-right corner and opens a bottom sheet, and that sheet's shown, dismissed and link-copied
 * events are forwarded the same way.
 */
package ru.torbetra.story.presentation.feed.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import ru.torbetra.design.core.commercial.CommercialBadge
import ru.torbetra.design.core.commercial.CommercialModalBottomSheet
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.BadgeSize
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.modal.rememberModalBottomSheetState
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.story.presentation.feed.model.StoriesFeedAction
import ru.torbetra.story.presentation.feed.model.StoryPreviewUiModel

@Composable
fun StoryPreview(
    model: StoryPreviewUiModel,
    imageLoader: ImageLoader,
    index: Int,
    onAction: (StoriesFeedAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scope is kept across recompositions of this tile, and here it only serves to call the
    // suspending show() of the ad sheet from the badge's click handler.
    val scope = rememberCoroutineScope()
    Panel(
        modifier = modifier.size(120.dp),
        color = Color.Unspecified,
        border = BorderStroke(
            width = 2.dp,
            color = if (model.hasRead) {
                // Read stories get an unspecified border colour instead of the brand colour, so
                // only unread stories carry the brand outline.
                Color.Unspecified
            } else {
                KiteTheme.colors.borderBrandPrimary
            },
        ),
    ) {
        // Everything inside the tile is composed with LocalContrast set to high, which the kite
        // components below read when picking their colours.
        CompositionLocalProvider(LocalContrast provides Contrast.High) {
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                // The inner clickable panel is inset by 4 dp so the outer 2 dp border stays
                // visible as a ring around it. A click reports the tile's position in the feed
                // along with the story id.
                Panel(
                    onClick = {
                        onAction(
                            StoriesFeedAction.StoryPreviewClick(previewIndex = index, storyId = model.id)
                        )
                    },
                    modifier = Modifier
                        .padding(4.dp)
                        .fillMaxSize(),
                    shape = PanelSize._400.shape(),
                    color = KiteTheme.colors.backgroundNeutral,
                ) {
                    // A failed load is not retried here; onError only emits ImageErrorShown and
                    // leaves the response to the caller. The resolved title also serves as the
                    // image's content description.
                    AsyncImage(
                        model = model.thumb,
                        contentDescription = model.title.resolve(),
                        imageLoader = imageLoader,
                        contentScale = ContentScale.Crop,
                        onError = {
                            onAction(StoriesFeedAction.ImageErrorShown)
                        }
                    )

                    // This column comes after the image, so it draws on top of it, and bottom
                    // arrangement pushes the title to the image's lower edge.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = model.title.resolve(),
                            color = Color(255, 255, 255),
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(
                                    start = 8.dp,
                                    end = 8.dp,
                                    bottom = 8.dp,
                                ),
                            style = TypographyTokens.compact400.accent,
                        )
                    }
                }

                // The whole ad block is composed only when advertisingData is non-null, so the
                // sheet state is created only for ad tiles.
                model.advertisingData?.let { data ->
                    val state = rememberModalBottomSheetState()
                    // On click, CommercialBadgeClick is reported first, and then the sheet is
                    // opened in a coroutine, because show() suspends while it animates.
                    CommercialBadge(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .wrapContentSize()
                            .padding(top = 8.dp, end = 8.dp),
                        onClick = {
                            onAction(StoriesFeedAction.CommercialBadgeClick(model = model))
                            scope.launch { state.show() }
                        },
                        size = BadgeSize._50,
                    )
                    // The sheet is composed next to the badge but stays hidden until state.show()
                    // runs. Each of its callbacks maps to exactly one action that carries the
                    // whole preview model.
                    CommercialModalBottomSheet(
                        description = data.description.resolve(),
                        advertiser = data.advertiser.resolve(),
                        advertiserLink = data.link,
                        state = state,
                        onSheetShown = {
                            onAction(StoriesFeedAction.CommercialModalShown(model = model))
                        },
                        onDismiss = {
                            onAction(StoriesFeedAction.CommercialModalDismissed(model = model))
                        },
                        onLinkCopied = {
                            onAction(StoriesFeedAction.CommercialModalCopyClicked(model = model))
                        }
                    )
                }
            }
        }
    }
}
