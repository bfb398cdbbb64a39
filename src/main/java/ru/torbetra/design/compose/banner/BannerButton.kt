/*
 * Builds the action buttons placed inside banners and a wrapping container that lays several of
 * them out. BannerButton draws a flat, bordered button of fixed height whose content is an
 * optional icon followed by optional text. BannerButtons puts caller-supplied buttons in a FlowRow
 * with spacing between them.
 */
package ru.torbetra.design.compose.banner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles

/**
 * Top padding is 10dp and bottom is 8dp, so the content sits slightly below the centre of the
 * button.
 */
private val buttonContentPaddingValues = PaddingValues(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 8.dp)

@Composable
fun BannerButton(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(6.dp),
    text: String?,
    backgroundColor: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    borderColor: Color = Color.Unspecified,
    icon: Painter? = null,
    onClicked: () -> Unit,
) {
    // Height is fixed at 40dp over any height in the caller's modifier, and all three elevation
    // states are 0dp, so the button stays flat when pressed or disabled.
    Button(
        onClick = onClicked,
        modifier = modifier.height(40.dp),
        shape = shape,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        border = BorderStroke(width = 1.dp, color = borderColor),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor
        ),
        contentPadding = buttonContentPaddingValues
    ) {
        // The 8dp end padding sits on the icon, so it separates icon from text only when an icon
        // exists; the icon itself is 16dp square.
        if (icon != null) {
            Image(
                painter = icon,
                contentDescription = "",
                modifier = Modifier.padding(end = 8.dp).size(16.dp)
            )
        }

        // Text colour is set here on Text, since only backgroundColor goes to buttonColors.
        if (text != null) {
            Text(
                text = text,
                color = textColor,
                style = TutuTextStyles.direct15
            )
        }
    }
}

/**
 * The lambda has RowScope as receiver, and FlowRow's content scope extends RowScope, so buttons
 * can use row modifiers such as weight.
 */
@Composable
fun BannerButtons(buttons: @Composable RowScope.() -> Unit) {
    // FlowRow moves buttons that do not fit the width to a new line, with 8dp between neighbours
    // in a line and 8dp above the whole group.
    FlowRow(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        buttons()
    }
}
