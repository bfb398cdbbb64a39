/*
 * Lays out informer buttons in a wrapping row and draws each one as a neutral button whose look
 * depends on its style; a click passes that button back to the caller. Buttons keep list order and
 * sit 6 dp apart both across and between rows.
 */
package ru.torbetra.foundation.feature.informers.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.ArrayList
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SpecialContrastHighNeutralButton
import ru.torbetra.kite.button.SpecialContrastLowNeutralButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text

@Composable
internal fun InformerButtons(
    modifier: Modifier = Modifier,
    buttons: ArrayList<InformerButton>,
    onClicked: (InformerButton) -> Unit
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        buttons.forEach { button ->
            val action = {
                onClicked(button)
            }
            // Style alone picks the button variant; both variants share size 400 and the same text
            // content.
            when (button.style) {
                // FILLED maps to the high-contrast neutral button.
                InformerButton.Style.FILLED -> SpecialContrastHighNeutralButton(
                    onClick = action,
                    size = ButtonSize(400),
                    content = {
                        PrimaryLabelValue({
                            Text(
                                text = button.text
                            )
                        })
                    }
                )

                // SPECIAL maps to the low-contrast neutral button.
                InformerButton.Style.SPECIAL -> SpecialContrastLowNeutralButton(
                    onClick = action,
                    size = ButtonSize(400),
                    content = {
                        PrimaryLabelValue({
                            Text(
                                text = button.text
                            )
                        })
                    }
                )
            }
        }
    }
}
