/*
 * Draws a ColoredTextUiModel with BasicText. The text is resolved during composition, the style
 * comes from combining the caller's style with the typography style and then taking the model's
 * colour, and the remaining layout options pass straight through.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.LocalTextMaxLines
import ru.torbetra.kite.text.LocalTextOverflow
import ru.torbetra.kite.text.LocalTextStyle
import ru.torbetra.kite.text.LocalTypographyStyle
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.get

/**
 * A server text in its server colour: [style] with [typographyStyle] merged on, drawn in the
 * model's colour.
 */
@Composable
fun ColoredText(
    model: ColoredTextUiModel,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = LocalTextOverflow.current,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = LocalTextMaxLines.current.coerceAtLeast(minLines),
    style: TextStyle = LocalTextStyle.current,
    typographyStyle: TypographyStyle = LocalTypographyStyle.current,
    size: TextAutoSize? = null,
) {
    // The maxLines default is raised to minLines when the ambient limit is lower; an ambient 1
    // with minLines 2 gives 2. This matters because BasicText rejects maxLines below minLines. A
    // null size leaves auto sizing off.
    BasicText(
        text = model.text.resolve(),
        modifier = modifier,
        style = style[typographyStyle].copy(color = model.color.hexColor),
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        autoSize = size,
    )
}
