/*
 * Renders a horizontal row with an optional rating badge and an optional reviews-count label after
 * it. The badge is drawn by Rating, with vertical padding, a rounded clip and an optional click
 * handler added here. The count is shown in one of two ways: for a logged-in user it is
 * brand-coloured text that can be clickable, otherwise it is plain text in the model's own colour.
 * A preview at the end shows both parts with no-op handlers.
 */
package ru.torbetra.feed.hotels.core.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.hotels.core.presentation.model.HotelRatingUiModel
import ru.torbetra.feed.hotels.core.presentation.model.ReviewsCountUiModel
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.text.numericAccent
import ru.torbetra.kite.token.TypographyTokens

/**
 * Each part is drawn only when its model is non-null, so with both models null the Row is empty. A
 * null click callback leaves that element non-clickable instead of adding an empty handler.
 */
@Composable
fun HotelRatingWithReviews(
    rating: HotelRatingUiModel?,
    reviewsCount: ReviewsCountUiModel?,
    isLogged: Boolean,
    onRatingClick: (() -> Unit)?,
    onReviewCountClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (rating != null) {
            Rating(
                text = rating.text.resolve(),
                backgroundColor = rating.backgroundColor.resolve(),
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .clip(shape = RoundedCornerShape(6.dp))
                    .let {
                        // The clip comes before clickable, so the press indication stays inside
                        // the rounded corners. When the callback is null the modifier chain passes
                        // through unchanged.
                        if (onRatingClick == null) {
                            it
                        } else {
                            it.clickable(onClick = onRatingClick)
                        }
                    },
                style = TypographyTokens.compact400.numericAccent,
                color = rating.textColor.resolve(),
            )
            // The spacer is added only after a rating, so a count shown on its own has no leading
            // gap.
            Spacer(Modifier.width(8.dp))
        }
        if (reviewsCount != null) {
            // In this branch the model's countTextColor is ignored in favour of the theme brand
            // colour. Clicks are enabled only when onReviewCountClick is given.
            if (isLogged) {
                Text(
                    text = reviewsCount.countText.resolve(),
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(4.dp))
                        .let {
                            if (onReviewCountClick == null) {
                                it
                            } else {
                                it.clickable(
                                    interactionSource = remember {
                                        MutableInteractionSource()
                                    },
                                    indication = ripple(
                                        bounded = true,
                                    ),
                                    onClick = onReviewCountClick,
                                )
                            }
                        }
                        .padding(
                            vertical = 7.dp,
                        ),
                    color = KiteTheme.colors.contentBrandPrimary,
                    style = TypographyTokens.text400,
                )
            } else {
                // Logged-out branch: no click handling is added even if onReviewCountClick is
                // non-null. The 7.dp vertical padding matches the logged-in branch, so both give
                // the same row height.
                Text(
                    text = reviewsCount.countText.resolve(),
                    modifier = Modifier.padding(vertical = 7.dp),
                    color = reviewsCount.countTextColor.resolve(),
                    style = TypographyTokens.text400,
                )
            }
        }
    }
}

/**
 * Logged in, with non-null no-op callbacks, so the preview shows the clickable form of both
 * elements.
 */
@Composable
@Preview
private fun HotelRatingWithReviewsPreview() {
    HotelRatingWithReviews(
        rating = HotelRatingUiModel(
            text = PlainText("9,8"),
            textColor = PlainColor("#FFFFFFFF"),
            backgroundColor = PlainColor("#FF4CC121"),
        ),
        reviewsCount = ReviewsCountUiModel(
            countText = PlainText("68 отзывов"),
            countTextColor = PlainColor("#FF938BFD"),
        ),
        onRatingClick = {},
        onReviewCountClick = {},
        modifier = Modifier,
        isLogged = true,
    )
}
