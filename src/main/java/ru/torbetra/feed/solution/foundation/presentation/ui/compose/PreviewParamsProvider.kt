/*
 * Supplies four sample UserRatingUiModel values for Compose previews: a good rating, no rating at
 * all, a very bad rating, and an average rating that is the only one with reviews present. The
 * preview tooling renders one preview per value in the sequence, so these cover the main display
 * states.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.sequenceOf
import ru.torbetra.feed.solution.foundation.presentation.model.UserRatingUiModel
import ru.torbetra.foundation.presentation.model.PlainText

internal class PreviewParamsProvider : PreviewParameterProvider<UserRatingUiModel> {
    /**
     * Declared as a getter, so every read builds a new sequence of new models rather than sharing
     * one instance.
     */
    override val values get() = sequenceOf(
        UserRatingUiModel(
            rating = UserRatingUiModel.Rating(
                rating = PlainText("9.7"),
                colorGradation = UserRatingUiModel.Rating.ColorGradation.FINE,
            ),
            reviews = UserRatingUiModel.Reviews.Absent(),
        ),
        UserRatingUiModel(
            rating = null,
            reviews = UserRatingUiModel.Reviews.Absent(),
        ),
        UserRatingUiModel(
            rating = UserRatingUiModel.Rating(
                rating = PlainText("4.7"),
                colorGradation = UserRatingUiModel.Rating.ColorGradation.VERY_BAD,
            ),
            reviews = UserRatingUiModel.Reviews.Absent(),
        ),
        UserRatingUiModel(
            rating = UserRatingUiModel.Rating(
                rating = PlainText("6.7"),
                colorGradation = UserRatingUiModel.Rating.ColorGradation.AVERAGE,
            ),
            reviews = UserRatingUiModel.Reviews.Present(
                reviews = PlainText("100500 отзывов"),
            )
        )
    )
}
