/*
 * Draws a row of identical star icons, one for each unit of count. Each star has the same tint and
 * no content description, so accessibility services skip it.
 */
package ru.torbetra.design.compose.other

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import ru.torbetra.design.R
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

@Composable
fun StarRatingBar(
    count: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A count of zero or less draws nothing; 3 draws three stars.
        repeat(count) {
            Icon(
                painter = rememberPainter(Icons.star),
                contentDescription = null,
                tint = colorResource(id = R.color.tutu_ratings_yellow)
            )
        }
    }
}
