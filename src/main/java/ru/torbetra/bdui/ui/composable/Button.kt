/*
 * Renders server-described buttons in Compose. Button picks a styled button from the model's fill
 * color and fills it with ButtonContent, which lays out an optional icon, an optional spacer and
 * optional text. ButtonsFlow wraps a list of models in a FlowRow and forwards each non-null action
 * together with that model's uuidElement. IconOrNone reports a failed image load, and
 * ButtonContent then hides the icon and spacer for that button while keeping the text. A preview
 * shows several fill colors side by side.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.util.UUID
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.domain.models.atoms.ImageUrl
import ru.torbetra.bdui.presentation.models.ButtonUiModel
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.button.SpecialContrastHighNeutralButton
import ru.torbetra.kite.button.SpecialContrastLowNeutralButton
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.token.TypographyTokens

@Composable
fun Button(
    model: ButtonUiModel,
    onClick: (action: Action?) -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize._400,
) {
    // getHexColor() result is matched by exact Color equality below. Only an exact match picks a
    // styled button; a null fillColor or any other color, including the same RGB with a different
    // alpha, falls through to SpecialContrastLowNeutralButton.
    val btnColor = model.fillColor?.hexColor
    when (btnColor) {
        // Each branch passes the same onClick, modifier and size, so only the chosen button
        // composable differs between the cases.
        getSpecialContrastHighNeutralButtonColor() -> SpecialContrastHighNeutralButton(
            onClick = { onClick(model.action) },
            modifier = modifier,
            size = size,
        ) {
            ButtonContent(model)
        }

        getPrimaryButtonColor() -> PrimaryButton(
            onClick = { onClick(model.action) },
            modifier = modifier,
            size = size,
        ) {
            ButtonContent(model)
        }

        getSpecialContrastLowNeutralButtonColor() -> SpecialContrastLowNeutralButton(
            onClick = { onClick(model.action) },
            modifier = modifier,
            size = size,
        ) {
            ButtonContent(model)
        }

        else -> SpecialContrastLowNeutralButton(
            onClick = { onClick(model.action) },
            modifier = modifier,
            size = size,
        ) {
            ButtonContent(model)
        }
    }
}

/**
 * Content order is icon, spacer, text, emitted into the slot of whichever button composable Button
 * chose.
 */
@Composable
private fun ButtonContent(
    model: ButtonUiModel,
) {
    // The flag is remembered per ButtonContent call and starts false. IconOrNone's onError sets it
    // to true, which recomposes this content without the icon and spacer.
    var buttonIsGone by remember { mutableStateOf(value = false) }

    if (!buttonIsGone) {
        IconOrNone(model.icon) {
            buttonIsGone = true
        }

        // Sits inside the same check as the icon, so after an image error the 8 dp gap is dropped
        // along with the icon and no empty space is left before the text.
        SpaceOrNone(model.icon, model.text)
    }

    // Placed outside the flag check, so the text still shows after the icon fails.
    TextOrNone(model.text)
}

@Composable
fun ButtonsFlow(
    buttons: List<ButtonUiModel>,
    actionHandler: (Action, UUID) -> Unit,
    modifier: Modifier = Modifier,
    elementSpacing: Dp = 8.dp,
    buttonModifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize._400,
) {
    // Returns before FlowRow, so an empty list emits no layout at all.
    if (buttons.isEmpty()) return
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(elementSpacing),
        verticalArrangement = Arrangement.spacedBy(elementSpacing),
    ) {
        // All buttons share buttonModifier and size, and elementSpacing is applied both between
        // items in a row and between rows.
        buttons.forEach { model ->
            Button(
                model = model,
                onClick = { if (it != null) actionHandler(it, model.uuidElement) },
                modifier = buttonModifier,
                size = size,
            )
        }
    }
}

/**
 * The fixed 340 by 100 dp canvas gives a set width for the FlowRow to wrap the seven buttons into.
 */
@Preview(
    showBackground = true,
    heightDp = 100,
    widthDp = 340,
)
@Composable
fun ButtonsFlowPreview() {
    val secondaryButton1 = ButtonUiModel(
        text = ColoredTextUiModel(
            text = "Применить",
            color = HexColor("#ffffff"),
        ),
        fillColor = HexColor("#000000"),
        action = Action.InternalLink("deeplink"),
        borderColor = null
    )

    val secondaryButton2 = ButtonUiModel(
        text = ColoredTextUiModel(
            text = "Применить",
            color = HexColor("#000000"),
        ),
        fillColor = HexColor("#00000000"),
        action = Action.InternalLink("deeplink"),
        borderColor = HexColor("#000000")
    )

    val especialButton1 = ButtonUiModel(
        text = ColoredTextUiModel(
            text = "Применить",
            color = HexColor("#000000"),
        ),
        fillColor = HexColor("#ffffff"),
        action = Action.InternalLink("deeplink"),
        borderColor = null
    )

    val especialButton2 = ButtonUiModel(
        text = ColoredTextUiModel(
            text = "Применить",
            color = HexColor("#ffffff"),
        ),
        fillColor = HexColor("#FF7D71FF"),
        action = Action.InternalLink("deeplink"),
        borderColor = null
    )

    TutuTheme {
        // secondaryButton1 appears four times to give the preview more items to arrange across
        // rows.
        ButtonsFlow(
            buttons = listOf(
                secondaryButton1,
                secondaryButton1,
                secondaryButton1,
                secondaryButton1,
                especialButton2,
                especialButton1,
                secondaryButton2
            ),
            actionHandler = { _, _ -> },
        )
    }
}

/**
 * Adds nothing when icon is null. Otherwise it shows a fixed 15 dp image.
 */
@Composable
private fun IconOrNone(
    icon: ImageUrl?,
    onClick: () -> Unit,
) {
    when {
        icon != null -> {
            val context = LocalContext.current
            val defaultModifier = Modifier.size(15.dp)
            // Coil loads icon.value with a crossfade. onError calls the onClick callback, which
            // ButtonContent uses to hide the icon after a failed load.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(icon.value)
                    .crossfade(true)
                    .build(),
                contentDescription = stringResource(id = android.R.string.unknownName),
                onError = { onClick() },
                modifier = defaultModifier,
            )
        }
    }
}

@Composable
private fun SpaceOrNone(
    icon: ImageUrl?,
    text: ColoredTextUiModel?,
) {
    when {
        // The spacer is emitted only when both an icon and text are present, so a button with a
        // single element has no trailing or leading gap.
        icon != null && text != null -> {
            Spacer(Modifier.width(8.dp))
        }
    }
}

@Composable
private fun TextOrNone(
    text: ColoredTextUiModel?,
) {
    when {
        text != null -> {
            // Text is always drawn with the compact500 accent style, and its color comes from the
            // model through ColoredText.
            ColoredText(
                model = text,
                style = TypographyTokens.compact500.accent
            )
        }
    }
}

/**
 * These Long literals are packed as ARGB with full alpha, so getHexColor must yield opaque colors
 * to match them in Button.
 */
private fun getSpecialContrastHighNeutralButtonColor() = Color(0xFF000000)
private fun getPrimaryButtonColor() = Color(0xFF7D71FF)
private fun getSpecialContrastLowNeutralButtonColor() = Color(0xFFFFFFFF)
