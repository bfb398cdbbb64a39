/*
 * Builds an id-to-content pair for an inline content map, plus a builder call that inserts the
 * matching placeholder. The icon fills a 1em square placeholder. Its tint is the given one when
 * specified. Otherwise it is the color that the surrounding annotated string gives the
 * placeholder's range, and failing that the current content color. The id passed to appendIcon
 * must equal the pair's id for the icon to be found and colored.
 */
package ru.torbetra.kite.text

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.em
import kotlin.Pair
import ru.torbetra.icon.Icon
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.color.LocalContentColor

private const val REPLACEMENT_CHAR = "\uFFFD"

public fun InlineTextIcon(
    icon: Icon,
    id: String,
    tint: Color = Color.Unspecified,
    placeholderVerticalAlign: PlaceholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
): Pair<String, InlineTextContent> =
    id to InlineTextContent(
        Placeholder(
            width = 1.em,
            height = 1.em,
            placeholderVerticalAlign = placeholderVerticalAlign
        )
    ) {
        Icon(
            modifier = Modifier.fillMaxSize(),
            icon = icon,
            contentDescription = null,
            tint = tint.takeOrElse {
                val annotatedString = LocalAnnotatedString.current
                // Keyed on the text, so the annotation search reruns only when the string changes.
                val annotatedColor = remember(annotatedString) {
                    annotatedString.getInlineContentColor(id)
                }
                annotatedColor.takeOrElse { LocalContentColor.current }
            },
        )
    }

public fun AnnotatedString.Builder.appendIcon(id: String) {
    appendInlineContent(id = id, alternateText = REPLACEMENT_CHAR)
}
