/*
 * Renders a compact single-row user rating: optional review text followed by an optional coloured
 * rating badge, both taken from a UserRatingUiModel. Each part is left out when its model field is
 * null, and the row responds to clicks only when the model marks it clickable. One rounded shape
 * is shared by the row's click clipping and the badge background, so their corners match.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.solution.foundation.presentation.model.UserRatingUiModel
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Shared 6dp corner shape, used both to clip the clickable row and to draw the badge background.
 */
private val roundedRectShape = RoundedCornerShape(6.dp)

@Composable
@Preview
private fun Preview(
    @PreviewParameter(PreviewParamsProvider::class) model: UserRatingUiModel,
) {
    // Click is a no-op here; the models shown come from PreviewParamsProvider.
    UserRating(model, {})
}

@Composable
fun UserRating(
    model: UserRatingUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes before clickable, so the press feedback stays inside the rounded corners; with
    // isClickable false, onClick is never invoked.
    Row(
        modifier =
        modifier
            .wrapContentWidth()
            .clip(roundedRectShape)
            .clickable(
                enabled = model.isClickable,
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null reviews value draws nothing; otherwise the text colour depends on the subtype,
        // halva for Absent and curacao for Present.
        when (model.reviews) {
            null -> {} /* no-op */
            else ->
                Text(
                    text = model.reviews.text.resolve(),
                    color = when (model.reviews) {
                        is UserRatingUiModel.Reviews.Absent -> TutuTheme.colors.halva
                        is UserRatingUiModel.Reviews.Present -> TutuTheme.colors.curacao
                    },
                    softWrap = false,
                    maxLines = 1,
                    style = TutuTextStyles.roboto13,
                )
        }

        // The 8dp spacer is emitted only together with the badge, whether or not review text was
        // drawn.
        when (model.rating) {
            null -> {} /* no-op */
            else -> {
                Spacer(
                    Modifier.size(8.dp),
                )
                // requiredHeight pins the badge at 24dp even if the parent offers less; its
                // background colour comes from the rating's colorGradation.
                Box(
                    modifier = Modifier
                        .requiredHeight(24.dp)
                        .background(model.rating.colorGradation.color.resolve(), roundedRectShape)
                        .padding(horizontal = 6.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = model.rating.text.resolve(),
                        color = TutuTheme.colors.icecream,
                        style = TutuTextStyles.roboto13,
                    )
                }
            }
        }
    }
}
