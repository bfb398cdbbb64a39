/*
 * Renders a centered, top-aligned error block: a 40 dp icon, a bold title, a description and a
 * filled button whose click calls onRefresh. The caller supplies all the text and the icon, so the
 * layout keeps no state and only passes the button press back up.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.icon.Icon
import ru.torbetra.icon.rememberPainter

@Composable
public fun ErrorInfoLayout(
    icon: Icon,
    title: String,
    desc: String,
    actionText: String,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fully qualified because the imported Icon name is already used for the parameter's type.
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        androidx.compose.material.Icon(
            painter = icon.rememberPainter(),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )
        // Title and description sit 4 dp apart, with a wider 16 dp gap before the button.
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = TutuTextStyles.directBold20,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = desc,
            textAlign = TextAlign.Center,
            style = TutuTextStyles.roboto15,
        )
        Spacer(modifier = Modifier.height(16.dp))
        TutuFilledButton(
            onClick = onRefresh,
        ) {
            Text(text = actionText)
        }
    }
}
