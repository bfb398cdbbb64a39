/*
 * Shows a horizontally swipeable carousel of similar-hotel cards, along with the card parts it
 * uses: the image or its placeholder, the rating and star header, and the price row.
 * HotelDetailsCarousel owns the carousel state and starts two coroutines that share two local
 * variables. One turns page changes into swipe callbacks with a direction. The other scrolls to
 * pages asked for through a flow and marks those changes as programmatic, so they are not reported
 * as swipes. Each page draws SimilarHotelCard, which stacks the image with an overlaid favourite
 * widget, CardHeader, a two-line title and Price, and passes its hotel to the caller on click.
 */
package ru.torbetra.feed.hotels.core.presentation.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.fold
import ru.torbetra.feed.hotels.core.domain.model.SimilarHotel
import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.hotels.core.presentation.model.HotelRatingUiModel
import ru.torbetra.feed.hotels.core.presentation.model.items.FeedHotelOfferItem
import ru.torbetra.feed.hotels.core.presentation.model.items.SimilarHotelOnMapUIModel
import ru.torbetra.feed.hotels.core.presentation.ui.StarsRow
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.SubcomposeImage
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.carousel.Carousel
import ru.torbetra.kite.carousel.CarouselScrollBehavior
import ru.torbetra.kite.carousel.rememberCarouselState
import ru.torbetra.kite.carousel.scaleSideElement
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.image.RichImage
import ru.torbetra.kite.loader.Loader
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.priceblock.PriceBlock
import ru.torbetra.kite.priceblock.PriceLabelValue
import ru.torbetra.kite.priceblock.SaleBadge
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.numericAccent
import ru.torbetra.kite.token.ShadowTokens
import ru.torbetra.kite.token.TypographyTokens

/**
 * Hosts the similar-hotel carousel, reports user swipes through onCarouselSwiped and scrolls to
 * any index emitted by scrollToPageEffect without reporting that scroll as a swipe.
 */
@Composable
fun HotelDetailsCarousel(
    similarHotels: ImmutableList<SimilarHotelOnMapUIModel>,
    scrollToPageEffect: Flow<Int>,
    onCarouselSwiped: (index: Int, direction: ListScrollDirection.Horizontal) -> Unit,
    onClickToSimilarHotel: (SimilarHotel) -> Unit,
    favouriteWidget: @Composable (SimilarHotelOnMapUIModel, Modifier) -> Unit,
) {
    // The page count is read through a lambda, so the state always sees the current list size. The
    // scroll behavior depends on whether there is more than one hotel: a single hotel gets
    // CarouselScrollBehavior(0), and two or more get CarouselScrollBehavior(1).
    val carouselState = rememberCarouselState(
        { similarHotels.size },
        scrollBehavior = if (similarHotels.size > 1) CarouselScrollBehavior(1) else CarouselScrollBehavior(0),
    )
    // Set when the page is changed programmatically, so that change is not reported as a swipe.
    var skipNextPageChangeForCarouselSwipe = false
    // Page the programmatic scroll is heading to; the flag is cleared once this page is reached.
    var programmaticScrollTargetPage = 0

    // Both effects are keyed on Unit, so they start once and keep running for as long as the
    // composable stays in the composition. They share the two variables declared above.
    LaunchedEffect(Unit) {
        // drop(1) skips the page that is current when collection starts, so only later changes are
        // handled. fold is used as a collector that carries the previous page forward, starting
        // from 0.
        snapshotFlow { carouselState.currentPage }
            .drop(1)
            .fold(0) { previousPage, page ->
                if (skipNextPageChangeForCarouselSwipe) {
                    // The flag stays set through the pages passed during the programmatic scroll and
                    // is cleared when its target page is reached.
                    if (page == programmaticScrollTargetPage) {
                        skipNextPageChangeForCarouselSwipe = false
                    }
                } else {
                    // The direction is worked out from the page numbers. A swipe from page 0 to
                    // page 1 gives Right, and a swipe from page 2 to page 1 gives Left.
                    onCarouselSwiped(
                        page,
                        if (page > previousPage) ListScrollDirection.Horizontal.Right else ListScrollDirection.Horizontal.Left,
                    )
                }
                // The returned page becomes previousPage for the next change. This holds for
                // programmatic changes too, so the next swipe's direction is measured from where
                // the animation stopped.
                page
            }
    }

    // Handles each requested index in turn. collect waits for animateScrollToPage to finish before
    // it takes the next index.
    LaunchedEffect(Unit) {
        scrollToPageEffect.collect { index ->
            if (index != carouselState.currentPage) {
                programmaticScrollTargetPage = index
                skipNextPageChangeForCarouselSwipe = true
            }
            // The flag is set before the animation starts, so the page changes it causes are seen as
            // programmatic and onCarouselSwiped is not called.
            carouselState.animateScrollToPage(index)
        }
    }
    // Items are laid out with 30dp of horizontal content padding and 12dp between them, so the
    // neighbouring cards show at the edges.
    Carousel(
        state = carouselState,
        modifier = Modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 30.dp),
        itemSpacing = 12.dp
    ) { index, page ->
        val currentHotel = similarHotels[index]
        // scaleSideElement gets the page and the carousel state, which lets the card scale by 0.8
        // as it moves away from the centre. The click handler passes the domain hotel, not the UI
        // model.
        SimilarHotelCard(
            currentHotel,
            Modifier
                .scaleSideElement(0.8f, page, carouselState)
                .clickable { onClickToSimilarHotel(currentHotel.hotel) },
            favouriteWidget,
        )
    }
}

@Composable
private fun SimilarHotelCard(
    similarHotel: SimilarHotelOnMapUIModel,
    modifier: Modifier,
    favouriteWidget: @Composable (SimilarHotelOnMapUIModel, Modifier) -> Unit,
) {
    // Gives LocalStyle the value Style(1) for everything inside the card, including the Panel, the
    // texts and the price block.
    CompositionLocalProvider(LocalStyle provides Style(1)) {
        Panel(
            modifier = modifier,
            shadow = ShadowTokens._300,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // The real image is drawn only when the model has one. Otherwise the
                    // placeholder fills the full width at the same 180dp height, so cards with and
                    // without photos line up.
                    if (similarHotel.image != null) {
                        HotelImage(
                            similarHotel.image,
                            Modifier
                                .height(180.dp)
                                .padding(4.dp)
                                .clip(RoundedCornerShape(16.dp))
                        )
                    } else {
                        HotelNoImagePlaceholder(
                            Modifier
                                .fillMaxWidth()
                                .height(180.dp)
                                .padding(4.dp)
                                .clip(RoundedCornerShape(16.dp))
                        )
                    }
                    // The favourite widget is drawn after the image in the same Box, so it sits on
                    // top of it, 12dp in from the top-end corner.
                    favouriteWidget(
                        similarHotel,
                        Modifier
                            .padding(12.dp)
                            .align(Alignment.TopEnd)
                    )
                }
                // Rating clicks do nothing inside carousel cards, because an empty handler is
                // passed.
                CardHeader(
                    starRating = similarHotel.starRating,
                    ratingModel = similarHotel.ratingData.rating,
                    secondaryText = similarHotel.typeText,
                    onRatingClick = {},
                )
                Spacer(Modifier.height(4.dp))
                // Setting minLines and maxLines both to 2 keeps the title block the same height
                // for every hotel. Long titles are cut off with an ellipsis.
                SemanticText(
                    text = similarHotel.title.resolve(),
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp, bottom = 8.dp),
                    false,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                )
                // The discount is passed as null, so carousel cards never show a struck-through
                // price or a sale badge.
                Price(similarHotel.carouselPrice, null, similarHotel.nightsInfo)
            }
        }
    }
}

/**
 * Lays out up to three parts in one row: a rating badge when ratingModel is non-null, star icons
 * unless the rating is UNRANKED, and the secondary text when it is given. The second Cell is
 * always composed, even when it has no stars and no text.
 */
@Composable
fun CardHeader(
    starRating: StarRating,
    ratingModel: HotelRatingUiModel?,
    secondaryText: TextUiModel?,
    onRatingClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (ratingModel != null) {
            Cell(
                size = CellSize(0),
                addonSize = CellAddonSize(1),
                leftAddon = {
                    CompositionLocalProvider(
                        LocalContrast provides Contrast(1),
                    ) {
                        // The badge colors come from the rating model, while its text uses the
                        // positive content color under Contrast(1). The badge is clickable only
                        // through onRatingClick.
                        Badge(
                            backgroundColor = ratingModel.backgroundColor.resolve(),
                            contentColor = KiteTheme.colors.contentPositivePrimary,
                            modifier = Modifier.clickable(onClick = onRatingClick),
                        ) {
                            Text(
                                text = ratingModel.text.resolve(),
                                style = TypographyTokens.compact400.numericAccent,
                            )
                        }
                    }
                },
            ) {}
        }
        // The left addon is null for UNRANKED hotels, so no star row is drawn for them.
        Cell(
            size = CellSize(0),
            addonSize = CellAddonSize(1),
            leftAddon = if (starRating != StarRating.UNRANKED) {
                { StarsRow(starRating.starsCount) }
            } else {
                null
            },
        ) {
            if (secondaryText != null) {
                // Secondary text is limited to a single line.
                SecondaryLabelValue(
                    {
                        Text(
                            text = secondaryText.resolve(),
                        )
                    },
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Shows a loadable or local image inside a RichImage with the brand background. A spinner is shown
 * while it loads, and the no-photo drawable is shown if it fails.
 */
@Composable
fun HotelImage(image: Image, modifier: Modifier = Modifier) {
    RichImage(
        modifier = modifier,
        shape = RectangleShape,
        backgroundColor = KiteTheme.colors.backgroundBrand,
    ) {
        // Loadable images are cropped to fill the frame. Any other Image kind is fitted whole.
        SubcomposeImage(
            image = image,
            modifier = Modifier.fillMaxSize(),
            contentScale = if (image is Image.Loadable) ContentScale.Crop else ContentScale.Fit,
            loading = {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Loader()
                }
            },
            error = {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The error state shows the same no-photo drawable as HotelNoImagePlaceholder,
                    // so a failed load looks the same as having no image.
                    Image(
                        painter = painterResource(R.drawable.fdfn_hotel_gallery_no_photo),
                        contentDescription = null,
                    )
                }
            },
        )
    }
}

/**
 * Draws the no-photo drawable, centered on the brand background, with the same frame as
 * HotelImage.
 */
@Composable
fun HotelNoImagePlaceholder(modifier: Modifier = Modifier) {
    RichImage(
        modifier = modifier,
        shape = RectangleShape,
        backgroundColor = KiteTheme.colors.backgroundBrand,
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(R.drawable.fdfn_hotel_gallery_no_photo),
                contentDescription = null,
            )
        }
    }
}

/**
 * Draws the price on the left and the nights text on the right. A discount adds a struck-through
 * original price and a sale badge.
 */
@Composable
fun Price(
    price: TextUiModel,
    discount: FeedHotelOfferItem.RoomInfo.Discount?,
    nightsInfo: TextUiModel,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, end = 10.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) lets the price block take all the width the nights text does not need, which
        // pushes that text to the end of the row.
        PriceBlock(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
            // Each optional slot is built with let, so it stays null unless its value exists.
            // strike needs both a discount and its originalPrice. label needs the discount's
            // label.
            PriceLabelValue(
                content = {
                    Text(price.resolve())
                },
                strike = discount?.originalPrice?.let {
                    {
                        Text(it.resolve(), textDecoration = TextDecoration.LineThrough, maxLines = 1)
                    }
                },
                label = discount?.label?.let { label ->
                    {
                        CompositionLocalProvider(LocalContrast provides Contrast(1)) {
                            SaleBadge {
                                Text(label.resolve())
                            }
                        }
                    }
                },
                typographyStyle = TypographyStyle(1),
                color = KiteTheme.colors.contentNeutralSecondary,
                style = LabelValueStyle(4),
            )
        }
        // The nights text keeps its natural width, with a 4dp gap after the price block.
        Text(
            nightsInfo.resolve(),
            modifier = Modifier.padding(start = 4.dp),
            color = KiteTheme.colors.contentNeutralSecondary,
            style = TypographyTokens.text400
        )
    }
}
