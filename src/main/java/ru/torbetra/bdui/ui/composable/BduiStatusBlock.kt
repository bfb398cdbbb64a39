/*
 * Renders a server-driven status block from a StatusBlockUiModel. The public BduiStatusBlock turns
 * the model's optional background into a colour. Without one it draws the block directly; with one
 * it wraps the block in a Panel of that colour. The private overload passes title and subtitle as
 * content and builds icon and button slots, and each slot builder returns null when its part is
 * missing. The icon stays hidden until its painter has loaded. Default buttons report a null
 * Action, and Configurable buttons hand the callback to Button.
 */
package ru.torbetra.bdui.ui.composable

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.LocalImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import ru.torbetra.bdui.R
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.presentation.models.ButtonUiModel
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.presentation.models.StatusBlockUiModel
import ru.torbetra.bdui.ui.tools.FakeImageLoader
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.LabelValueListStyles
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.statusblock.StatusBlock
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.token.TypographyTokens

import timber.log.Timber

/**
 * Компонент на отображение статус-блока
 *
 * @param model Модель статус-блока
 * @param onButtonClick обработчик клика кнопки
 */
@Composable
public fun BduiStatusBlock(
    modifier: Modifier = Modifier,
    model: StatusBlockUiModel = remember {
        // Used only when the caller passes no model: the empty-area title and subtitle, an update
        // button and the magic icon. remember keeps the same instance across recompositions at
        // this call site.
        StatusBlockUiModel(
            title = StatusBlockUiModel.Text(
                value = TextResource(R.string.bdui_empty_area_title)
            ),
            subtitle = StatusBlockUiModel.Text(
                value = TextResource(R.string.bdui_empty_area_subtitle)
            ),
            button = StatusBlockUiModel.Button.Default(
                btnText = TextResource(R.string.bdui_update)
            ),
            icon = StatusBlockUiModel.Icon.DrawableResource(
                value = R.drawable.bdui_ic_magic
            ),
        )
    },
    onButtonClick: (Action?) -> Unit,
) {
    // Yields null when the model has no background. The Color variant resolves its own value, and
    // Default falls back to the theme's backgroundNeutral.
    val background: Color? = model.background?.let { bgPropValue ->
        when (bgPropValue) {
            is StatusBlockUiModel.Background.Color -> bgPropValue.value.resolve()

            is StatusBlockUiModel.Background.Default -> KiteTheme.colors.backgroundNeutral
        }
    }
    // In the null branch the caller's modifier goes straight to the block. Otherwise the Panel
    // takes the caller's modifier, and the inner block gets a fresh 20 dp vertical padding inside
    // the coloured area.
    when (background) {
        null -> {
            BduiStatusBlock(
                modifier = modifier,
                title = model.title,
                subtitle = model.subtitle,
                button = model.button,
                icon = model.icon,
                clickCallback = onButtonClick,
            )
        }

        else -> {
            Panel(
                modifier = modifier,
                color = background,
            ) {
                BduiStatusBlock(
                    modifier = Modifier.padding(vertical = 20.dp),
                    title = model.title,
                    subtitle = model.subtitle,
                    button = model.button,
                    icon = model.icon,
                    clickCallback = onButtonClick,
                )
            }
        }
    }
}

/**
 * Takes the model's parts separately so both branches above can share it. Title is placed before
 * Subtitle, so it renders above it.
 */
@Composable
private fun BduiStatusBlock(
    title: StatusBlockUiModel.Text?,
    subtitle: StatusBlockUiModel.Text?,
    button: StatusBlockUiModel.Button?,
    icon: StatusBlockUiModel.Icon?,
    clickCallback: (Action?) -> Unit,
    modifier: Modifier = Modifier,
) {
    StatusBlock(
        modifier = modifier,
        textStyles = LabelValueListStyles(TypographyStyle.Accent),
        icon = provideIconSlot(icon),
        action = provideButtonSlot(button, clickCallback),
        content = {
            Title(title)
            Subtitle(subtitle)
        },
    )
}

@Composable
private fun LabelValueListScope.Title(text: StatusBlockUiModel.Text?) {
    // A missing title adds nothing to the label list.
    if (text == null) {
        return
    }
    // When the model gives no colour, the text uses LocalContentColor.current, so the block's own
    // content colour applies.
    PrimaryLabelValue(
        label = {
            Text(
                text = text.value.resolve(),
                textAlign = TextAlign.Center,
                style = TypographyTokens.big300.accent,
                color = text.color?.hexColor ?: LocalContentColor.current,
            )
        },
    )
}

@Composable
private fun LabelValueListScope.Subtitle(text: StatusBlockUiModel.Text?) {
    // A missing subtitle adds nothing, just as with the title.
    if (text == null) {
        return
    }
    // Uses the same colour fallback as Title, but with the smaller compact500 normal style in a
    // secondary label.
    SecondaryLabelValue(
        label = {
            Text(
                text = text.value.resolve(),
                textAlign = TextAlign.Center,
                style = TypographyTokens.compact500.normal,
                color = text.color?.hexColor ?: LocalContentColor.current,
            )
        },
    )
}

/**
 * Not composable itself: it returns a composable lambda that StatusBlock later runs in its
 * ColumnScope. A null icon gives a null slot.
 */
private fun provideIconSlot(icon: StatusBlockUiModel.Icon?): @Composable (ColumnScope.() -> Unit)? {
    if (icon == null) {
        return null
    }
    return {
        // Иконка показывается только после успешной загрузки
        var iconIsLoaded by remember { mutableStateOf(false) }
        // Both branches produce a painter. Only iconIsLoaded decides whether the icon is shown.
        val iconPainter = when (icon) {
            is StatusBlockUiModel.Icon.DrawableResource -> {
                // A drawable resource is available at once, so the flag is set as soon as the
                // painter is created.
                painterResource(id = icon.value)
                    .also { iconIsLoaded = true }
            }

            is StatusBlockUiModel.Icon.Url -> {
                // Loads the URL through Coil's async painter. The flag starts false, becomes true
                // on success, and drops back to false on error after logging the throwable at
                // verbose level.
                rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(icon.value)
                        .apply {
                            // Size.ORIGINAL asks Coil for the image at its own pixel size instead
                            // of one matched to the layout.
                            size(Size.ORIGINAL)
                        }
                        .build(),
                    onSuccess = {
                        iconIsLoaded = true
                    },
                    onError = {
                        Timber.v(it.result.throwable)
                        iconIsLoaded = false
                    }
                )
            }
        }
        // Until loading succeeds the slot draws nothing, so a failed URL leaves no empty circle.
        // The icon has no content description.
        if (iconIsLoaded) {
            RichIcon(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                size = RichIconSize._900,
                backgroundColor = KiteTheme.colors.overlayNeutral,
                icon = { Icon(iconPainter, null) }
            )
        }
    }
}

/**
 * Follows the same pattern as the icon slot: null for a missing button, otherwise a lambda run
 * inside StatusBlock's column.
 */
private fun provideButtonSlot(
    button: StatusBlockUiModel.Button?,
    clickCallback: (Action?) -> Unit
): @Composable (ColumnScope.() -> Unit)? {
    if (button == null) {
        return null
    }
    return {
        // The same centring modifier serves both button variants.
        val modifier = Modifier.align(Alignment.CenterHorizontally)
        when (button) {
            is StatusBlockUiModel.Button.Configurable -> {
                // Forwards the callback's invoke to Button, so Button decides which Action value
                // is passed.
                Button(
                    model = button.value,
                    onClick = clickCallback::invoke,
                    modifier = modifier,
                    size = LocalButtonSize.current,
                )
            }

            is StatusBlockUiModel.Button.Default -> {
                // A Default button carries no action, so a click always calls the callback with
                // null.
                PrimaryButton(
                    onClick = { clickCallback(null) },
                    modifier = modifier,
                    content = {
                        PrimaryLabelValue(
                            label = {
                                Text(text = button.btnText.resolve())
                            }
                        )
                    }
                )
            }
        }
    }
}

@Composable
private fun BduiStatusBlockSimplePreview() {
    // Shows a plain block with no background, which takes the direct branch without a Panel. The
    // click handler is a remembered no-op.
    BduiStatusBlock(
        modifier = Modifier.padding(vertical = 16.dp),
        model = StatusBlockUiModel(
            title = StatusBlockUiModel.Text(
                value = TextResource(R.string.bdui_info_error_title),
            ),
            subtitle = StatusBlockUiModel.Text(
                value = TextResource(R.string.bdui_info_error_subtitle),
            ),
            icon = StatusBlockUiModel.Icon.DrawableResource(
                value = R.drawable.bdui_ic_caution
            ),
            button = StatusBlockUiModel.Button.Default(
                btnText = TextResource(R.string.bdui_update)
            ),
        ),
        onButtonClick = remember { { _ -> } },
    )
}

@Composable
private fun BduiStatusBlockWithColorsPreview() {
    val context = LocalContext.current
    // Supplies a FakeImageLoader through LocalImageLoader so the icon slot's
    // rememberAsyncImagePainter uses it. The caution drawable is registered under the same string
    // the Url icon uses. The !! throws if that drawable cannot be loaded.
    CompositionLocalProvider(
        LocalImageLoader provides FakeImageLoader(
            context = context
        ).apply {
            setMock("https://images.example/icon",
                AppCompatResources.getDrawable(context, R.drawable.bdui_ic_caution)!!
            )
        }
    ) {
        // Covers the Panel branch with a background colour, explicitly coloured texts, a URL icon
        // and a Configurable button.
        BduiStatusBlock(
            model = StatusBlockUiModel(
                title = StatusBlockUiModel.Text(
                    value = TextResource(R.string.bdui_info_error_title),
                    color = HexColor("#ff00ff"),
                ),
                subtitle = StatusBlockUiModel.Text(
                    value = TextResource(R.string.bdui_info_error_subtitle),
                    color = HexColor("#000000"),
                ),
                icon = StatusBlockUiModel.Icon.Url(
                    value = "https://images.example/icon"
                ),
                background = StatusBlockUiModel.Background.Color(
                    value = PlainColor("#EDF2FA"),
                ),
                button = StatusBlockUiModel.Button.Configurable(
                    value = ButtonUiModel(
                        text = ColoredTextUiModel(
                            text = TextResource(R.string.bdui_update),
                            color = HexColor("#ffffff"),
                        ),
                        fillColor = HexColor("#FF6B58FC"),
                    )
                )
            ),
            onButtonClick = remember { { _ -> } }
        )
    }
}
