/*
 * Renders a server-described text block as a vertical column of elements, drawing each one either
 * as HTML-formatted text or as a cell of label/value rows. TextBlock walks model.elements in order
 * and hands each one to a private overload. Text is parsed from HTML into an annotated string, and
 * its URL links are sent to callbacks tagged with the block's uuidElement. Cells stack their
 * labels as primary or secondary rows and may show an image loaded from a URL on their left.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import java.util.UUID
import ru.torbetra.bdui.data.api.models.atoms.ButtonBlockDataResponse
import ru.torbetra.bdui.data.api.models.atoms.TextBlockDataResponse
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.TextBlockUiModel
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.Text

@Composable
fun TextBlock(
    modifier: Modifier = Modifier,
    model: TextBlockUiModel,
    callbacks: Callbacks,
) {
    Column(modifier = modifier) {
        // Elements are drawn in list order, and an empty list gives an empty Column.
        model.elements.forEach { element ->
            when (element) {
                is TextBlockUiModel.ElementUiModel.SemanticText -> {
                    // This resolves to the private overload below, because the argument is the UI
                    // model element rather than an AnnotatedString.
                    SemanticText(
                        text = element,
                        uuid = model.uuidElement,
                        callbacks = callbacks,
                    )
                }

                is TextBlockUiModel.ElementUiModel.Cell -> {
                    Cell(
                        cell = element,
                    )
                }
            }
        }
    }
}

@Composable
private fun SemanticText(
    text: TextBlockUiModel.ElementUiModel.SemanticText,
    uuid: UUID,
    callbacks: Callbacks,
) {
    val brandColor = KiteTheme.colors.contentBrandPrimary
    // The parsed string is rebuilt only when the text, uuid or theme brand color changes.
    // callbacks is not a key, so the link listener keeps the callbacks instance that was captured
    // when the string was last built.
    val html = remember(text.text, uuid, brandColor) {
        AnnotatedString.fromHtml(
            htmlString = text.text,
            linkStyles = TextLinkStyles(
                style = SpanStyle(color = brandColor)
            ),
            linkInteractionListener = { annotation ->
                if (annotation is LinkAnnotation.Url) {
                    // Only URL annotations are handled, and other link annotations do nothing on
                    // click. Each URL click becomes an ExternalLink action carrying the block's
                    // uuid.
                    callbacks.onHandleAction(
                        Action.ExternalLink(annotation.url),
                        uuid,
                    )
                }
            }
        )
    }
    // This calls the kite SemanticText with the parsed string, and the element's response color is
    // mapped to a theme color through toTextColor.
    SemanticText(
        text = html,
        modifier = Modifier.fillMaxWidth(),
        color = text.color.toTextColor(),
        style = text.style,
    )
}

@Composable
private fun Cell(
    cell: TextBlockUiModel.ElementUiModel.Cell,
) {
    // When the cell has no leftAddon, null is passed so Cell gets no addon slot. Otherwise the
    // icon is wrapped in a composable lambda.
    Cell(
        modifier = Modifier.Companion.fillMaxWidth(),
        size = cell.size,
        contrast = cell.contrast,
        addonSize = cell.addonSize,
        leftAddon = cell.leftAddon?.let {
            { LeftAddon(it) }
        },
    ) {
        // One row is drawn per label, in order, and the label type alone chooses primary or
        // secondary layout.
        cell.labels.forEach { label ->
            when (label.type) {
                TextBlockUiModel.LabelType.PRIMARY -> {
                    PrimaryLabelValue(
                        label = { Text(label.label) },
                        value = { Text(label.value) },
                        labelStyle = label.labelStyle,
                        valueStyle = label.valueStyle,
                    )
                }

                TextBlockUiModel.LabelType.SECONDARY -> {
                    SecondaryLabelValue(
                        label = { Text(label.label) },
                        value = { Text(label.value) },
                        labelStyle = label.labelStyle,
                        valueStyle = label.valueStyle,
                    )
                }
            }
        }
    }
}

@Composable
private fun LeftAddon(
    icon: ButtonBlockDataResponse.RichIcon,
) {
    // With a null url nothing is drawn inside the addon slot, although Cell still receives the
    // slot.
    icon.url?.let {
        // Scale.FILL has Coil decode the image to fill the requested size, and ContentScale.Crop
        // trims the overflow. A null contentDescription gives the image no accessibility text.
        RichIcon(icon = {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(it)
                    .scale(Scale.FILL)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        })
    }
}

@Composable
private fun TextBlockDataResponse.Element.SemanticText.Color.toTextColor(): Color = when (this) {
    TextBlockDataResponse.Element.SemanticText.Color.Primary -> KiteTheme.colors.contentNeutralPrimary
    TextBlockDataResponse.Element.SemanticText.Color.Secondary -> KiteTheme.colors.contentNeutralSecondary
    TextBlockDataResponse.Element.SemanticText.Color.Positive -> KiteTheme.colors.contentPositivePrimary
}
