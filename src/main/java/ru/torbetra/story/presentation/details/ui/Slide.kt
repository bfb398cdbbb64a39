/*
 * Renders one story slide: Slide picks an image or a color background and layers Content over it,
 * and Content arranges slots, an optional image with its mask, and buttons in a ConstraintLayout
 * under a spacer that clears the system bar and the app top bar. For image backgrounds,
 * ImageBackground loads the picture through a painter built on a derived Coil loader. It shows a
 * Loader while the image is empty or loading, reports errors through onImageError, and draws the
 * slide content only after success. Buttons lays out button models in a row or a column, and each
 * Button switches the color scheme according to its style.
 */
package ru.torbetra.story.presentation.details.ui

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.BottomCenter
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Alignment.Companion.Start
import androidx.compose.ui.Alignment.Companion.TopCenter
import androidx.compose.ui.Alignment.Companion.TopStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ContentScale.Companion.FillWidth
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import coil.Coil
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import android.graphics.drawable.ColorDrawable
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.SpecialContrastLowNeutralButton
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.icons.get
import ru.torbetra.kite.image.RichImage
import ru.torbetra.kite.loader.Loader
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.story.presentation.details.model.ContentPosition
import ru.torbetra.story.presentation.details.model.SlideAction
import ru.torbetra.story.presentation.details.model.item.ButtonUiModel
import ru.torbetra.story.presentation.details.model.item.ButtonUiModel.Style.DARK
import ru.torbetra.story.presentation.details.model.item.ButtonUiModel.Style.LIGHT
import ru.torbetra.story.presentation.details.model.item.ButtonsCollectionUiModel
import ru.torbetra.story.presentation.details.model.item.ButtonsCollectionUiModel.Placement.HORIZONTAL
import ru.torbetra.story.presentation.details.model.item.ButtonsCollectionUiModel.Placement.VERTICAL
import ru.torbetra.story.presentation.details.model.item.StorySlideUiModel

/**
 *  A composable that displays a single slide of a story.
 *  @param model Instance of [StorySlideUiModel], containing all the needed data.
 *  @param contentPosition Instance of [ContentPosition], that overrides the position of content by default.
 *  @param topBarSize A lambda, which returns application top bar size in pixels.
 *  @param onButtonClicked A callback. The parameter represents model of the button.
 *  @param onAction A callback. The parameter represents a single executable [SlideAction].
 *  @param onImageError A callback, triggered when the background image fails to load.
 *  @param modifier Modifier.
 * */
@Composable
fun Slide(
    model: StorySlideUiModel,
    contentPosition: ContentPosition,
    topBarSize: () -> IntSize,
    onButtonClicked: (ButtonUiModel) -> Unit,
    onAction: (SlideAction) -> Unit,
    onImageError: () -> Unit,
    modifier: Modifier = Modifier,
) =
    Box(modifier = modifier.fillMaxSize()) {
        // The background type picks the path: an image background holds back drawing of Content
        // until the picture has loaded, while a color background draws Content at once.
        when (val background = model.background) {
            is StorySlideUiModel.Background.Image -> ImageBackground(
                scope = this,
                url = background.url,
                onImageError = onImageError,
                content = {
                    Content(
                        model = model,
                        contentPosition = contentPosition,
                        topBarSize = topBarSize,
                        onButtonClicked = onButtonClicked,
                        onAction = onAction,
                    )
                },
            )
            is StorySlideUiModel.Background.Color -> {
                // The empty Panel is composed first so that it lies beneath Content in the Box's
                // stacking order.
                Panel(
                    modifier = Modifier.fillMaxSize(),
                    color = background.color.resolve(),
                ) {}
                Content(
                    model = model,
                    contentPosition = contentPosition,
                    topBarSize = topBarSize,
                    onButtonClicked = onButtonClicked,
                    onAction = onAction,
                )
            }
        }
    }

/**
 * Converts the top bar height from pixels to dp and lays out the slide only when that height is
 * nonzero; with a zero height, nothing is composed here. Example: 168 px at density 3 gives 56 dp.
 */
@Composable
private fun Content(
    model: StorySlideUiModel,
    contentPosition: ContentPosition,
    topBarSize: () -> IntSize,
    onButtonClicked: (ButtonUiModel) -> Unit,
    onAction: (SlideAction) -> Unit,
    modifier: Modifier = Modifier,
) =
    LocalDensity.current
        .run { topBarSize().height.toDp() }
        .takeIf { it != 0.dp }
        ?.let { topBarHeight ->
            ConstraintLayout(modifier.fillMaxSize()) {
                // Four references tie the pieces together: the spacer is pinned to the top and the
                // buttons to the bottom, while the text and image chain off them depending on the
                // vertical alignment.
                val (textRef, buttonsRef, imageRef, topSpacerRef) = createRefs()
                TopBarSpacer(
                    modifier = Modifier.constrainAs(topSpacerRef) {
                        top.linkTo(parent.top)
                    },
                    topBarHeight = topBarHeight,
                )
                // The image is optional; when it is absent, no reference for it is constrained and
                // the text column still positions itself.
                model.image?.also { image ->
                    Image(
                        image = image,
                        alignment = model.verticalAlignment,
                        modifier = Modifier.constrainAs(imageRef) {
                            // With TOP the image sits below the text column; with BOTTOM it sits
                            // above it, so the image always lies on the side of the text away from
                            // the text's anchor.
                            when (model.verticalAlignment) {
                                StorySlideUiModel.VerticalAlignment.TOP -> top.linkTo(textRef.bottom)
                                StorySlideUiModel.VerticalAlignment.BOTTOM -> bottom.linkTo(textRef.top)
                            }
                        },
                    )
                }
                Column(
                    modifier = Modifier.constrainAs(textRef) {
                        // TOP hangs the text under the top bar spacer; BOTTOM stacks it on the
                        // buttons, so the column grows upward from them.
                        when (model.verticalAlignment) {
                            StorySlideUiModel.VerticalAlignment.TOP -> top.linkTo(topSpacerRef.bottom)
                            StorySlideUiModel.VerticalAlignment.BOTTOM -> bottom.linkTo(buttonsRef.top)
                        }
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Start,
                ) {
                    // Each slot receives its index in the list along with the content position
                    // override.
                    model.slots
                        .forEachIndexed { index, slot ->
                            Slot(
                                model = slot,
                                contentPosition = contentPosition,
                                index = index,
                                onAction = onAction,
                            )
                        }
                }
                Buttons(
                    model = model.buttons,
                    onButtonClicked = onButtonClicked,
                    modifier = Modifier.constrainAs(buttonsRef) {
                        bottom.linkTo(parent.bottom)
                        // Buttons is still composed with a null model, so Gone is what removes it
                        // from the layout, while the reference stays usable for the text's BOTTOM
                        // constraint.
                        visibility = if (model.buttons == null) Visibility.Gone else Visibility.Visible
                    },
                )
            }
        }

/**
 * Falls back to a horizontal placement and an empty list when the collection is null, which yields
 * an empty row. Buttons are spaced 8 dp apart in either direction.
 */
@Composable
internal fun Buttons(
    model: ButtonsCollectionUiModel?,
    onButtonClicked: (ButtonUiModel) -> Unit,
    modifier: Modifier = Modifier,
) = (model?.placement ?: HORIZONTAL).let { placement ->
    val buttons = model?.list.orEmpty()
    when (placement) {
        HORIZONTAL -> Row(
            modifier = modifier,
            horizontalArrangement = spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) splits the row evenly: two buttons in a 328 dp row get (328 - 8) / 2 =
            // 160 dp each.
            buttons.forEach { button ->
                Button(
                    model = button,
                    onClick = { onButtonClicked(button) },
                    modifier = Modifier.weight(1f),
                )
            }
        }
        VERTICAL -> Column(
            modifier = modifier,
            verticalArrangement = spacedBy(8.dp),
            horizontalAlignment = Start,
        ) {
            // In a column, every button stretches to the full width of the column.
            buttons.forEach { button ->
                Button(
                    model = button,
                    onClick = { onButtonClicked(button) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Wraps the kite button in a CompositionLocalProvider so that the button, its icon and its text
 * read the scheme chosen by the model's style rather than the surrounding one. The leading icon is
 * drawn only when the model names an icon and Icons.get finds it; otherwise the slot stays empty.
 */
@Composable
private fun Button(
    model: ButtonUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Light buttons use color scheme 0, dark buttons color scheme 1
    val style = when (model.style) {
        LIGHT -> ColorScheme.Light
        DARK -> ColorScheme.Dark
    }
    CompositionLocalProvider(
        LocalColorScheme provides style,
    ) {
        SpecialContrastLowNeutralButton(
            onClick = onClick,
            modifier = modifier,
            leadingIcon = {
                model.icon
                    ?.let { icon ->
                        Icons.get(icon)
                            ?.also { icon ->
                                Icon(icon, null)
                            }
                    }
            },
            content = {
                Text(
                    text = model.text,
                    style = TypographyTokens.compact600,
                    typographyStyle = TypographyStyle.Accent,
                )
            },
        )
    }
}

/**
 * Draws the slide picture with a second mask picture layered on top, inside a RichImage with a
 * transparent rectangle. Both requests use a transparent ColorDrawable as the fallback, which Coil
 * shows when the data is null, so a missing URL leaves that layer invisible instead of showing a
 * placeholder.
 */
@Composable
internal fun Image(
    image: StorySlideUiModel.Image,
    alignment: StorySlideUiModel.VerticalAlignment,
    modifier: Modifier = Modifier,
) =
    RichImage(
        modifier = modifier,
        shape = RectangleShape,
        background = Color.Transparent,
    ) {
        LocalContext.current
            .let { context ->
                ImageRequest
                    .Builder(context)
                    .data(image.url)
                    .fallback(ColorDrawable(Color.Transparent.toArgb()))
                    .build()
            }
            .run {
                AsyncImage(
                    model = this,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = when (image.style) {
                        // FIT keeps the whole picture visible; CROP_FILL_TO_FIT scales it to fill
                        // the bounds and trims the overflow.
                        StorySlideUiModel.Image.Style.FIT -> ContentScale.Fit
                        StorySlideUiModel.Image.Style.CROP_FILL_TO_FIT -> ContentScale.Crop
                    },
                )
            }
        LocalContext.current
            .let { context ->
                when (alignment) {
                    // For TOP alignment the mask request carries RotateTransformation(180F); for
                    // BOTTOM it gets no transformations.
                    StorySlideUiModel.VerticalAlignment.TOP -> listOf(RotateTransformation(180F))
                    StorySlideUiModel.VerticalAlignment.BOTTOM -> listOf()
                }.let { transformations ->
                    ImageRequest
                        .Builder(context)
                        .data(image.maskUrl)
                        .transformations(transformations)
                        .fallback(ColorDrawable(Color.Transparent.toArgb()))
                        .build()
                }
            }
            .run {
                // The mask is scaled to the width and pinned to the top or bottom edge matching
                // the alignment, which is the edge of the image next to the text column in
                // Content's layout.
                AsyncImage(
                    model = this,
                    contentDescription = null,
                    alignment = when (alignment) {
                        StorySlideUiModel.VerticalAlignment.TOP -> TopCenter
                        StorySlideUiModel.VerticalAlignment.BOTTOM -> BottomCenter
                    },
                    contentScale = FillWidth,
                )
            }
    }

/**
 * The height is the system bar's top inset plus the app top bar, e.g. 24 dp + 56 dp = 80 dp, so
 * slide content starts below both.
 */
@Composable
private fun TopBarSpacer(
    modifier: Modifier,
    topBarHeight: Dp,
) = Spacer(
    modifier = modifier
        .height(
            WindowInsets.systemBars.asPaddingValues().calculateTopPadding() + topBarHeight,
        ),
)

/**
 * Owns the image background: it loads the image, reports failure, and decides when the loader and
 * the slide content appear.
 */
@Composable
private fun ImageBackground(
    scope: BoxScope,
    url: String,
    onImageError: () -> Unit,
    content: @Composable () -> Unit,
) =
    rememberAsyncImagePainterBackground(url).let { imagePainter ->
        LaunchedEffect(url) {
            // snapshotFlow turns reads of the painter state into a flow. The effect restarts when
            // url changes, and onImageError fires for every Error state collected.
            snapshotFlow { imagePainter.state }
                .collect { state ->
                    if (state is AsyncImagePainter.State.Error) {
                        onImageError()
                    }
                }
        }
        // Empty counts as loading, so the loader shows from the first frame until the request
        // settles.
        val showLoader = remember {
            derivedStateOf {
                imagePainter.state is AsyncImagePainter.State.Loading ||
                    imagePainter.state is AsyncImagePainter.State.Empty
            }
        }
        val showContent = remember {
            derivedStateOf {
                // Content is revealed only on Success; on Error, neither the loader nor the
                // content is drawn.
                imagePainter.state is AsyncImagePainter.State.Success
            }
        }
        // The Image call with a painter resolves to Compose's foundation Image, not the internal
        // Image above, because of its parameters.
        RichImage(
            modifier = Modifier.fillMaxSize(),
            content = {
                Image(
                    painter = imagePainter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = FillWidth,
                )
            },
        )
        if (showLoader.value) {
            Loader(
                modifier = with(scope) {
                    // The Loader is aligned through the Slide's BoxScope passed in, because this
                    // function is not itself a BoxScope extension.
                    Modifier.align(Center)
                },
            )
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .drawWithContent {
                    // Only drawing is gated: the content is still composed and measured while
                    // hidden, and reading the state here invalidates only the draw phase when
                    // loading succeeds.
                    if (showContent.value) {
                        drawContent()
                    }
                },
            contentAlignment = TopStart,
        ) {
            content()
        }
    }

/**
 * Builds a Coil loader derived from the app-wide one, plus a full-size request for the url, and
 * returns a painter bound to both.
 */
@Composable
private fun rememberAsyncImagePainterBackground(url: String): AsyncImagePainter =
    LocalContext.current.let { context ->
        context to Coil.imageLoader(context)
    }.let { (context, originalLoader) ->
        remember {
            // remember has no keys, so the derived loader is created once for this call site and
            // reused across recompositions and url changes.
            originalLoader
                .newBuilder()
                .memoryCache {
                    // The derived loader gets its own memory cache, capped at 20% of the app's
                    // available memory as Coil's maxSizePercent defines it.
                    MemoryCache.Builder(context)
                        .maxSizePercent(0.2)
                        .build()
                }.components {
                    // API 28 and above decode animated images through ImageDecoder; older devices
                    // use GifDecoder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }.build()
        }.run {
            // Size.ORIGINAL loads the picture at its full resolution rather than at the view's
            // size, and memory caching is explicitly enabled for this request.
            ImageRequest
                .Builder(context)
                .data(url)
                .size(Size.ORIGINAL)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .build()
                .let { imageRequest ->
                    rememberAsyncImagePainter(
                        imageRequest,
                        this,
                    )
                }
        }
    }
