/*
 * Draws a short discount text as a single-line pill. The box has rounded corners and a raspberry
 * background at a tenth of full opacity, and the text inside is the same raspberry at full
 * strength. A preview shows it with a sample percentage.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.design.compose.TutuTextStyles

@Composable
fun DiscountLabel(text: String, modifier: Modifier = Modifier) {
    // Background comes before padding, so the tint and rounded shape cover the padded area. The
    // 4dp horizontal and 2dp vertical inset therefore sits inside the pill.
    Box(
        modifier = modifier
            .background(
                color = TutuPalette.raspberryLight.copy(alpha = 0.10f),
                shape = RoundedCornerShape(4.dp),
            )
            .padding(horizontal = 4.dp, vertical = 2.dp),
    ) {
        // The text is capped at one line and ellipsized, so a long label is cut off instead of
        // making the pill taller.
        Text(
            text = text,
            style = TutuTextStyles.roboto13,
            color = TutuPalette.raspberryLight,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Preview
@Composable
private fun DiscountLabelPreview() {
    DiscountLabel("−13%")
}
