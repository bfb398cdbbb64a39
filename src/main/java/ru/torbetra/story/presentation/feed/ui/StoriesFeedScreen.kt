/*
 * Draws a horizontal stories feed that follows the progress state of a StoriesFeedViewModel. On
 * success it shows preview cards, while loading or empty it shows shimmer placeholders, and on
 * failure it shows an error panel with a retry button. StoriesFeedScreenContainer gets or builds
 * the view model through a Dagger factory keyed by feed name, then passes it to StoriesFeedScreen.
 * That screen builds a GIF-capable image loader and picks the content to show. All events go back
 * through the view model's onAction: the last visible index while scrolling, the first impression
 * of each preview, the error being shown, and update clicks.
 */
package ru.torbetra.story.presentation.feed.ui

import android.os.Build
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.torbetra.core.ext.impressions.ImpressionConfig
import ru.torbetra.core.ext.impressions.impression
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.kite.KiteTheme
import ru.torbetra.hotels_selection.presentation.ui.container.ShimmerBox
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.statusblock.BasicErrorStatusBlock
import ru.torbetra.story.domain.model.StoriesFeedName
import ru.torbetra.story.presentation.feed.DaggerStoriesFeedComponent
import ru.torbetra.story.presentation.feed.model.FeedProgressState
import ru.torbetra.story.presentation.feed.model.StoriesFeedAction
import ru.torbetra.story.presentation.feed.model.StoriesFeedDependencies
import ru.torbetra.story.presentation.feed.model.StoriesFeedViewModel
import ru.torbetra.story.solution.StoriesBduiInfo
import ru.torbetra.story.solution.StoriesFeedConfig

@Suppress("kotlin:S3776")
@Composable
internal fun StoriesFeedScreen(
    viewModel: StoriesFeedViewModel,
    modifier: Modifier = Modifier,
) {
    // Each new view state recomposes the screen, and the when below reads progressState again.
    val state by viewModel.viewStateFlow.collectAsState()
    val context = LocalContext.current
    // The app-wide Coil loader is read on every recomposition, but remember has no keys, so only
    // the first value is ever used to build the derived loader.
    val baseImageLoader = Coil.imageLoader(context)
    // GIF previews need an extra decoder on top of the shared loader
    val imageLoader = remember {
        baseImageLoader
            .newBuilder()
            .components {
                // On API 28 and up, ImageDecoderDecoder uses the platform ImageDecoder for
                // animated images; older devices use GifDecoder instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }.build()
    }
    TutuTheme {
        Box(modifier) {
            // Loading and Empty both show placeholders, so an empty feed looks the same as one
            // that is still loading.
            when (val progressState = state.progressState) {
                is FeedProgressState.Success -> {
                    SuccessStateContent(
                        state = progressState,
                        onAction = viewModel::onAction,
                        imageLoader = imageLoader,
                    )
                }

                is FeedProgressState.Loading,
                is FeedProgressState.Empty -> PlaceholdersContent()
                // ErrorShown is sent from the impression callback on the error panel, not when it
                // is composed, so the report depends on the panel meeting the given impression
                // config.
                FeedProgressState.Error -> {
                    ErrorContent(
                        onAction = viewModel::onAction,
                        modifier = Modifier.impression(Unit, ImpressionConfig(false, 1000, 0.5f)) {
                            viewModel.onAction(StoriesFeedAction.ErrorShown)
                        },
                    )
                }
            }
        }
    }
}

@Composable
internal fun StoriesFeedScreenContainer(
    dependencies: StoriesFeedDependencies,
    info: StoriesBduiInfo?,
    feed: StoriesFeedName,
    modifier: Modifier
) {
    // Keying by feed.name gives each feed its own ViewModel in the same owner, so two feeds on one
    // screen keep separate state. The factory lambda runs only when no instance exists for that
    // key, so a later change to info or dependencies does not reach an existing ViewModel.
    val viewModel = viewModel<StoriesFeedViewModel>(key = feed.name) {
        DaggerStoriesFeedComponent.factory()
            .create(
                config = StoriesFeedConfig(
                    feed = feed,
                    storiesBduiInfo = info
                ),
                dependencies = dependencies
            ).viewModel
    }
    StoriesFeedScreen(
        modifier = modifier,
        viewModel = viewModel
    )
}


@Suppress("kotlin:S3776")
@Composable
fun SuccessStateContent(
    state: FeedProgressState.Success,
    onAction: (StoriesFeedAction) -> Unit,
    imageLoader: ImageLoader,
) {
    val scrollState = rememberLazyListState()
    // With the Unit key, this collector starts once and runs while SuccessStateContent stays
    // composed. snapshotFlow re-reads the layout after each scroll, and distinctUntilChanged drops
    // repeats. For example, last indexes 3, 3, 4 send actions for 3 and 4 only. A null value means
    // nothing is visible, and it is skipped.
    LaunchedEffect(Unit) {
        snapshotFlow { scrollState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .distinctUntilChanged()
            .collect { idx ->
                if (idx != null) {
                    onAction(StoriesFeedAction.LastVisiblePositionPreviewChanged(idx))
                }
            }
    }

    // This is a plain set, not snapshot state, so adding to it never recomposes anything. It lives
    // only while this composable stays composed, so each id reports PreviewShown at most once
    // during that time. Leaving composition, for example by switching to Loading, resets it.
    val shownPreview = remember { mutableSetOf<String>() }
    // Providing null turns off the overscroll effect for the row.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = scrollState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Keying by item.id ties each item's composition to its preview when the list changes.
            // Ids must be unique within previews, because LazyRow rejects duplicate keys.
            itemsIndexed(
                items = state.previews,
                key = { _, item -> item.id },
            ) { index, item ->
                StoryPreview(
                    model = item,
                    imageLoader = imageLoader,
                    index = index,
                    onAction = onAction,
                    modifier = Modifier.impression(item.id, ImpressionConfig(false, 1000, 0.5f)) {
                        // The guard keeps repeated impressions of the same item, such as after
                        // scrolling away and back, from sending a second PreviewShown.
                        if (!shownPreview.contains(item.id)) {
                            onAction(
                                StoriesFeedAction.PreviewShown(
                                    index,
                                    item
                                )
                            )
                            shownPreview += item.id
                        }
                    }
                )
            }
        }
    }
}

@Composable
fun PlaceholdersContent(
    modifier: Modifier = Modifier,
    count: Int = 4,
) {
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        LazyRow(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // By default four placeholders are drawn, each a 120 dp square with a shimmer inside.
            items(count = count) {
                // High contrast applies only inside each placeholder panel, not to the whole row.
                CompositionLocalProvider(LocalContrast provides Contrast.High) {
                    Panel(
                        color = KiteTheme.colors.backgroundNeutral,
                        modifier = modifier.size(120.dp),
                    ) {
                        ShimmerBox(
                            shape = RectangleShape,
                            modifier = Modifier.size(120.dp)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ErrorContent(
    onAction: (StoriesFeedAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Panel(
        color = KiteTheme.colors.backgroundNeutral,
        modifier = modifier.padding(horizontal = 16.dp),
    ) {
        // No icon is shown, so the block holds only the two texts and the update button. The click
        // lambda is remembered per onAction, so the button gets the same instance until onAction
        // changes.
        BasicErrorStatusBlock(
            icon = null,
            primaryText = { Text("Нет интернета") },
            secondaryText = { Text("Проверьте подключение и попробуйте обновить ленту") },
            action = {
                val onClick = remember(onAction) {
                    { onAction(StoriesFeedAction.UpdateClick) }
                }
                PrimaryButton(
                    onClick = onClick,
                    content = { Text("Обновить") },
                )
            },
            modifier = Modifier.padding(vertical = 8.dp),
        )
    }
}
