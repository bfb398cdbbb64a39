/*
 * Shows five tappable faces and reports the chosen value, 1 to 5, through smileClicked. The chosen
 * value lives in remembered state and is registered with LocalCallback under the field's id.
 * Values 1, 4 and 5 have their own drawings, and 2 and 3 share a plain disc.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Five smiles, worst to best; a tap chooses one (1..5) and greys the others.
 */
@Composable
internal fun FeedbackSmilesComponent(smileClicked: (Int) -> Unit) {
    val field = LocalFeedbackField.current
    val theme = LocalTheme.current
    // Zero means nothing is chosen yet. A new smileClicked callback starts over at zero.
    val chosen = remember(smileClicked) { mutableStateOf(0) }
    LocalCallback.current.register(field.id, remember(chosen) { SliderChangeHandler(chosen, smileClicked) })
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        (1..SMILES).forEach { value ->
            val face = if (chosen.value == 0 || chosen.value == value) theme.accentColor else theme.disabledColor
            // Each face is drawn in the accent colour while nothing is chosen, and afterwards only
            // the chosen face keeps it.
            val icon = when (value) {
                1 -> Mad(face, theme.backgroundColor, theme.errorTextColor)
                4 -> happyIcon(face, theme.backgroundColor, theme.errorTextColor)
                5 -> createInLoveIcon(face, theme.backgroundColor, theme.dangerColor, theme.errorTextColor)
                else -> plainSmile(face)
            }
            // The content description is the face's number, 1 to 5.
            Image(
                imageVector = icon,
                contentDescription = value.toString(),
                modifier = Modifier.noRippleClickable {
                    // The state is updated before the callback is called, so the colours change on
                    // the same tap.
                    chosen.value = value
                    smileClicked(value)
                },
            )
        }
    }
}

private const val SMILES = 5

/**
 * Placeholder for the smiles that have no picture: a plain disc.
 */
private fun plainSmile(color: FeedbackColor): ImageVector =
    ImageVector.Builder("Plain", 44.dp, 44.dp, 38f, 38f).apply {
        path(fill = SolidColor(Color(color.intValue))) {
            moveTo(19f, 2f)
            // The arc ends 0.01 units left of its start, and with the larger-arc flag it runs
            // almost all the way around a circle of radius 17 through the top-middle point;
            // close() closes the small gap.
            arcTo(17f, 17f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 18.99f, y1 = 2f)
            close()
        }
    }.build()
