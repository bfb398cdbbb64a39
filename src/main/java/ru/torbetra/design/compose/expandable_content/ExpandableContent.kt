/*
 * Draws a collapsible section: a header row with a trailing arrow icon, and a body below it that
 * animates in and out. The title overload wraps the string in a Text and forwards to the slot
 * overload, which does all the layout. Expansion state lives with the caller, which toggles the
 * section by passing a new expanded value.
 */
package ru.torbetra.design.compose.expandable_content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

@Composable
fun ExpandableContent(
    expanded: Boolean,
    title: String,
    expandedContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    ExpandableContent(
        expanded = expanded,
        headerContent = { Text(text = title) },
        expandedContent = expandedContent,
        modifier = modifier
    )
}

@Composable
fun ExpandableContent(
    expanded: Boolean,
    headerContent: @Composable () -> Unit,
    expandedContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the header all width left over after the icon, so the arrow stays at
            // the row's end.
            Box(modifier = Modifier.weight(1f)) {
                // Sets directBold15 as the default header text style; a Text that sets its own
                // style still overrides it.
                CompositionLocalProvider(LocalTextStyle provides TutuTextStyles.directBold15) {
                    headerContent()
                }
            }
            // The arrow points up while expanded and down while collapsed; a null description
            // marks it decorative.
            Image(
                painter = rememberPainter(
                    if (expanded) {
                        Icons.angle_arrow_small_up_outline
                    } else {
                        Icons.angle_arrow_small_down_outline
                    }
                ),
                contentDescription = null
            )
        }
        AnimatedVisibility(visible = expanded) {
            Column {
                // The spacer sits inside the animated column, so the 12 dp gap appears and
                // disappears together with the body.
                Spacer(modifier = Modifier.height(12.dp))
                CompositionLocalProvider(LocalTextStyle provides TutuTextStyles.roboto15) {
                    expandedContent()
                }
            }
        }
    }
}
