/*
 * Renders one server-described button block as a button from the kite library, picking the
 * component from the model's style. The label, click handler and optional leading and trailing
 * icons are built as remembered lambdas first. They are then passed unchanged to whichever style
 * branch matches. A click forwards the model's action and element id to Callbacks.onHandleAction,
 * and icons load their images from the addon URL through Coil.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import ru.torbetra.bdui.data.api.models.atoms.ButtonBlockDataResponse
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.ButtonBlockUiModel
import ru.torbetra.kite.button.FlatButton
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.button.SecondaryNeutralButton
import ru.torbetra.kite.button.SpecialContrastHighNeutralButton
import ru.torbetra.kite.button.SpecialContrastLowNeutralButton
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.text.Text

/**
 * The modifier is applied to the outer button component in every style branch, and callbacks only
 * feed the click handler.
 */
@Composable
fun ButtonBlock(
    modifier: Modifier = Modifier,
    button: ButtonBlockUiModel,
    callbacks: Callbacks,
) {
    // The remember calls are keyed on the button and callbacks they read, so these lambdas are
    // rebuilt whenever the model or callbacks change.
    val content: @Composable LabelValueListControlScope.() -> Unit = remember(button) {
        {
            // Only the label text is shown, wrapped in PrimaryLabelValue inside the list-control
            // scope that the button components provide.
            PrimaryLabelValue { Text(text = button.data.label.text) }
        }
    }
    val onClick: () -> Unit = remember(button, callbacks) {
        {
            // When action is null the click does nothing, though the button is still drawn as
            // enabled unless the disabled flag is set.
            button.data.action?.let {
                // The element's uuidElement travels with the action so the handler can tell which
                // element fired it.
                callbacks.onHandleAction(it, button.uuidElement)
            }
        }
    }
    val leadingIcon: @Composable RowScope.() -> Unit = remember(button) {
        {
            // When leadingAddon is null this lambda emits nothing, so no leading icon appears even
            // though the lambda is still passed to the button.
            button.data.leadingAddon?.let {
                // The request is built inside composition so LocalContext.current can be read;
                // Scale.FILL with ContentScale.Crop makes the image fill the icon slot and crops
                // any overflow, and the null contentDescription marks it as decorative.
                RichIcon(icon = {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(it.url)
                            .scale(Scale.FILL)
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                    )
                })
            }
        }
    }
    val trailingIcon: @Composable RowScope.() -> Unit = remember(button) {
        {
            // Works like the leading icon, reading trailingAddon instead; a null addon leaves the
            // trailing slot empty.
            button.data.trailingAddon?.let {
                RichIcon(icon = {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(it.url)
                            .scale(Scale.FILL)
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                    )
                })
            }
        }
    }
    // The model carries a disabled flag, so it is negated here: disabled true gives enabled false.
    val enabled = !button.data.disabled
    // The size is passed through unchanged to whichever component is chosen.
    val size = button.data.size

    // Every branch passes the same seven arguments and only the component differs, so adding a
    // style means adding one more branch of this shape.
    when (button.data.style) {
        ButtonBlockDataResponse.Style.Primary -> PrimaryButton(
            onClick = onClick,
            modifier = modifier,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            enabled = enabled,
            size = size,
            content = content,
        )

        ButtonBlockDataResponse.Style.Secondary -> SecondaryButton(
            onClick = onClick,
            modifier = modifier,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            enabled = enabled,
            size = size,
            content = content,
        )

        ButtonBlockDataResponse.Style.SecondaryNeutral -> SecondaryNeutralButton(
            onClick = onClick,
            modifier = modifier,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            enabled = enabled,
            size = size,
            content = content,
        )

        ButtonBlockDataResponse.Style.Flat -> FlatButton(
            onClick = onClick,
            modifier = modifier,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            enabled = enabled,
            size = size,
            content = content,
        )

        ButtonBlockDataResponse.Style.SpecialContrastHighNeutral -> SpecialContrastHighNeutralButton(
            onClick = onClick,
            modifier = modifier,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            enabled = enabled,
            size = size,
            content = content,
        )

        ButtonBlockDataResponse.Style.SpecialContrastLowNeutral -> SpecialContrastLowNeutralButton(
            onClick = onClick,
            modifier = modifier,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            enabled = enabled,
            size = size,
            content = content,
        )
    }
}
