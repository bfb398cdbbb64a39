/*
 * Describes a user rating for display. It has an optional rating text tagged with one of five
 * color gradations, and optional reviews that are either absent, with a default no-reviews text,
 * or present with supplied text. Whether the model can be clicked is derived from these two
 * fields.
 */
package ru.torbetra.feed.solution.foundation.presentation.model

import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

data class UserRatingUiModel(
    val rating: Rating?,
    val reviews: Reviews?
) {
    data class Rating(
        val text: TextUiModel,
        val colorGradation: ColorGradation
    ) {
        enum class ColorGradation(val color: ColorUiModel) {
            PERFECT(ColorResource(ru.torbetra.design.R.color.tutu_lime)),
            FINE(ColorResource(R.color.fdfn_color_rating_fine)),
            AVERAGE(ColorResource(R.color.fdfn_color_rating_average)),
            BAD(ColorResource(R.color.fdfn_color_rating_bad)),
            VERY_BAD(ColorResource(ru.torbetra.design.R.color.tutu_raspberry));

            companion object {
                /**
                 * Every gradation gathered into a NonEmptySet; the conversion receives all five
                 * enum entries.
                 */
                val values: NonEmptySet<ColorGradation> = ColorGradation.values().toNonEmptySet()
            }
        }
    }

    sealed interface Reviews {
        val text: TextUiModel

        /**
         * Absent has a default no-reviews string resource, so callers may build it with no
         * argument.
         */
        @JvmInline
        value class Absent(
            override val text: TextUiModel = TextResource(R.string.fdfn_user_rating_no_reviews)
        ) : Reviews

        @JvmInline
        value class Present(
            override val text: TextUiModel
        ) : Reviews
    }

    /**
     * Absent reviews alone do not count: with a null rating and Reviews.Absent this yields false.
     */
    val isClickable: Boolean
        get() = rating != null || reviews is Reviews.Present
}
