/*
 * Turns a user's FeedbackRating into the FeedHotelOfferRatingData shown on a hotel offer: a rating
 * badge, a reviews count label and an availability flag. format is the public entry point. It asks
 * resolveByReviewsCount for the label text, flag and color. For a nonzero rating it then gets the
 * number from HotelRatingValueFormatter and the badge background from either the supplied color or
 * mapToColor. Both color paths end in HotelRatingColorFormatter. The class holds no mutable state,
 * so calls are independent.
 */
package ru.torbetra.feed.hotels.core.presentation.model.formatters

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue

import ru.torbetra.feed.hotels.core.domain.model.HotelRatingValue
import ru.torbetra.feed.hotels.core.presentation.model.HotelRatingUiModel
import ru.torbetra.feed.hotels.core.presentation.model.ReviewsCountUiModel
import ru.torbetra.feed.hotels.core.presentation.model.items.FeedHotelOfferRatingData
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.HotelRatingClassification
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelOfferRatingDataFormatter @Inject constructor(
    private val ratingValueFormatter: HotelRatingValueFormatter,
    private val hotelRatingColorFormatter: HotelRatingColorFormatter
) {

    companion object {
        /**
         * Shared result with no rating, no reviews label and isAvailable false. It is returned as
         * is for a null rating and is the base that copy starts from for a zero rating.
         */
        private val EMPTY_RATING_DATA = FeedHotelOfferRatingData(null, null, false)
    }

    /**
     * Used only when the caller gives no ratingColor. HotelRatingClassification buckets the value,
     * each bucket maps to one HotelRatingValue.Color, and HotelRatingColorFormatter turns that
     * color into a resource.
     */
    private fun mapToColor(rating: RatingValue): ColorUiModel {
        val ratingClassification = HotelRatingClassification.fromRating(rating)
        // This when is used as a value and has no else, so adding a classification stops
        // compilation until it gets a branch here.
        val engineRatingColor = when (ratingClassification) {
            HotelRatingClassification.VERY_LOW -> HotelRatingValue.Color.VERY_LOW
            HotelRatingClassification.LOW -> HotelRatingValue.Color.LOW
            HotelRatingClassification.MEDIUM -> HotelRatingValue.Color.MID
            HotelRatingClassification.HIGH -> HotelRatingValue.Color.HIGH
            HotelRatingClassification.VERY_HIGH -> HotelRatingValue.Color.VERY_HIGH
        }
        return hotelRatingColorFormatter.format(engineRatingColor)
    }

    /**
     * Any positive count gives a plural count text, the curacao color and true. Zero or a negative
     * count gives the no-reviews text, the light halva color and false. For example, 12 reviews
     * gives the plural text for 12 and true.
     */
    private fun resolveByReviewsCount(reviewsCount: Int): Triple<TextUiModel, Boolean, ColorUiModel> {
        return if (reviewsCount > 0) {
            Triple(
                PluralTextResource(
                    R.plurals.fdfn_offer_reviews_count, reviewsCount, reviewsCount
                ),
                true,
                ColorResource(ru.torbetra.design.R.color.tutu_curacao)
            )
        } else {
            Triple(
                TextResource(ru.torbetra.feed.hotels.R.string.fdhc_feed_hotels_offer_no_reviews),
                false,
                ColorResource(ru.torbetra.design.R.color.tutu_light_halva)
            )
        }
    }

    fun format(
        userRating: FeedbackRating?,
        ratingColor: HotelRatingValue.Color? = null,
    ): FeedHotelOfferRatingData {

        // A missing rating skips the review handling entirely, so even the reviews label stays
        // null.
        if (userRating == null) return EMPTY_RATING_DATA

        // The review label is worked out once, and both branches below reuse it.
        val (reviewsCountText, haveReviews, ratingLabelColor) = resolveByReviewsCount(userRating.reviewsCount)

        // A value of exactly 0.0 counts as no rating. The result is built from EMPTY_RATING_DATA,
        // with the reviews count text and color set and showArrow reflecting whether reviews exist.
        return if (userRating.value.value == 0.0) {
            EMPTY_RATING_DATA.run {
                copy(
                    reviewsCount = ReviewsCountUiModel(
                        countText = reviewsCountText,
                        countTextColor = ratingLabelColor
                    ),
                    isAvailable = haveReviews
                )
            }
        } else {
            // For example, 8.74 becomes badge text "8,7" on a fixed text color. isAvailable still
            // depends only on the reviews count, so a rated offer with zero reviews gets false.
            FeedHotelOfferRatingData(
                rating = HotelRatingUiModel(
                    text = ratingValueFormatter.formatValue(userRating.value.value),
                    textColor = ColorResource(ru.torbetra.design.R.color.tutu_icecream),
                    backgroundColor = ratingColor
                        ?.let(hotelRatingColorFormatter::format)
                        ?: mapToColor(userRating.value)
                ),
                reviewsCount = ReviewsCountUiModel(
                    countText = reviewsCountText,
                    countTextColor = ratingLabelColor
                ),
                isAvailable = haveReviews
            )
        }
    }

}
