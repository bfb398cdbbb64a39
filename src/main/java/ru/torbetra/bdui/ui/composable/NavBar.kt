/*
 * Renders a server-driven navigation bar as a wrapping row of secondary neutral buttons, one per
 * item in the UI model. The row reports its impression through singleImpression, passing uiModel
 * and a callback that sends the bar's uuidElement. A click on an enabled item with an action first
 * reports the item's uuidElement, then passes its action to onHandleAction. Each button can show a
 * remote icon, a coloured label and a small dot for new items. The dot takes the label's colour.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.NavBarItemUiModel
import ru.torbetra.bdui.presentation.models.NavBarUiModel
import ru.torbetra.bdui.ui.utils.disableSplitMotionEvents
import ru.torbetra.core.ext.impressions.singleImpression
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryNeutralButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens

@Composable
fun NavBar(
    uiModel: NavBarUiModel,
    onHandleAction: (Action) -> Unit,
    callbacks: Callbacks,
    modifier: Modifier = Modifier,
) {
    // Buttons wrap onto new lines when the width runs out, with 12dp between buttons in a line and
    // 10dp between lines.
    FlowRow(
        modifier = modifier
            .singleImpression(uiModel) { callbacks.onShowNavigationBar(uiModel.uuidElement) }
            .disableSplitMotionEvents(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
    ) {
        uiModel.items.forEach { item: NavBarItemUiModel ->
            SecondaryNeutralButton(
                onClick = {
                    if (item.isEnabled && item.action != null) {
                        callbacks.onClickOnNavigationBarItem(item.uuidElement)
                        onHandleAction(item.action)
                    }
                },
                leadingIcon = {
                    item.icon?.let {
                        // The icon's value is passed to SectionIcon as a URL, so items without an
                        // icon get no leading slot content.
                        ItemIcon(it.value)
                    }
                },
                trailingIcon = {
                    if (item.isNew) {
                        // The trailing dot appears only for items flagged isNew.
                        NavBarItemDot(item)
                    }
                },
                size = ButtonSize._200,
            ) {
                // When coloredText is null the button has no label, only its icons.
                item.coloredText?.let {
                    PrimaryLabelValue(
                        label = {
                            Text(
                                text = it.text.resolve(),
                                color = it.color.hexColor,
                                style = TypographyTokens.compact400,
                                typographyStyle = TypographyStyle.Accent,
                            )
                        },
                        value = null,
                    )
                }
            }
        }
    }
}

@Composable
private fun ItemIcon(icon: String) {
    SectionIcon(iconUrl = icon)
}

@Composable
private fun NavBarItemDot(
    model: NavBarItemUiModel,
) {
    Canvas(
        modifier = Modifier.size(6.dp),
        onDraw = {
            drawCircle(
                color = model.coloredText?.color?.hexColor ?: TutuPalette.blackberryBase,
            )
        }
    )
}
