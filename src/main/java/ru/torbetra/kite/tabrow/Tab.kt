/*
 * Draws one selectable tab of a tab row as an icon above a single-line label. Icon, label and
 * background colors come from the scope's style and depend on the enabled, selected and hovered
 * states. One interaction source drives hover tracking, the click handling on the whole Column and
 * the indication drawn on the icon. Icon sizes come from the layout params of a fixed button size.
 */
package ru.torbetra.kite.tabrow

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import ru.torbetra.icon.Icon
import ru.torbetra.kite.button.ButtonLayoutParams
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.layoutParams
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.layoutParams
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.LocalComponentTokenProvider
import ru.torbetra.kite.token.TypographyTokens

/**
 * Method for creating tab with icon
 *
 * @param icon tab icon
 * @param label tab label
 * @param selected boolean flag to trigger selected colors
 * @param onClick called when tab is clicked
 * @param modifier the modifier for this tab
 * @param enabled the boolean flag for tab state, whether the tab can be interactive or not
 * @param interactionSource the interaction source for tab
 */
@Composable
fun TabRowScope.IconTab(
    icon: Icon,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
) {
    // A caller's source lets outside code observe or share interactions. Otherwise a remembered
    // one keeps hover state across recompositions.
    val interactionSource = interactionSource ?: remember { MutableInteractionSource() }
    // Reading this State makes the tab recompose whenever hover starts or ends.
    val isHovered by interactionSource.collectIsHoveredAsState()
    val colors = style.iconTabColors
    val iconTabSize = getIconTabSize()
    val params = iconTabSize.layoutParams
    val iconColor = colors.iconColor(enabled, selected, isHovered)
    val labelColor = colors.labelColor(enabled, selected, isHovered)
    // Background ignores hover and is painted only for a selected tab.
    val backgroundColor = colors.background(enabled, selected)
    // Indication is null here, so the whole tab handles clicks while visual feedback appears only
    // on the icon.
    Column(
        modifier = modifier.selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Tab,
            onClick = onClick,
        ),
        verticalArrangement = Arrangement.spacedBy(LocalComponentTokenProvider.current.tabRowTokens.layoutIconTab600ContentGap),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Modifier order matters: clip comes before indication, so the feedback stays inside a
        // circle, and the last padding only shrinks the icon drawn within it.
        Icon(
            icon = icon,
            contentDescription = null,
            modifier = Modifier
                .drawBehind {
                    if (selected) {
                        // With default arguments the circle is centered in the outermost bounds,
                        // with a diameter equal to their shorter side.
                        drawCircle(color = backgroundColor.value)
                    }
                }
                .sizeIn(
                    minWidth = params.minSize,
                    minHeight = params.minSize,
                )
                .padding(horizontal = params.iconPaddingHorizontal)
                .clip(CircleShape)
                .indication(interactionSource, LocalIndication.current)
                .padding(getIconTabIconPadding(params)),
            tint = iconColor.value,
        )
        // Long labels stay on one line and end in an ellipsis.
        Text(
            text = label,
            modifier = Modifier,
            color = labelColor.value,
            style = TypographyTokens.compact400,
            typographyStyle = TypographyStyle.Accent,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
private fun getIconTabIconPadding(params: ButtonLayoutParams): Dp {
    // Centers the rich icon background inside the min-size box. For example, a 48dp minSize and a
    // 32dp side give 8dp on each side.
    return (params.minSize - params.richIconSize.layoutParams.backgroundSideSize) / 2
}

/**
 * Size 600 matches the "600" gap tokens read from the tab row tokens.
 */
private fun getIconTabSize(): ButtonSize = ButtonSize(600)
