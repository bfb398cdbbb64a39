package ru.torbetra.kite.input

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicSecureTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.R
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.SlashIcon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.indication.background
import ru.torbetra.kite.indication.pop
import ru.torbetra.kite.passwordField.getColor
import ru.torbetra.kite.passwordField.getText
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.passwordField.PasswordStrength
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.SolidColor

@Composable
fun PasswordField(
    state: TextFieldState,
    revealed: Boolean,
    onRevealPasswordClick: () -> Unit,
    modifier: Modifier = Modifier,
    inputSize: InputSize = LocalInputSize.current,
    enabled: Boolean = true,
    isError: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    singleLine: Boolean = false,
    placeholder: @Composable (() -> Unit)? = null,
    label: @Composable (() -> Unit)? = null,
    controls: @Composable (InputControlScope.() -> Unit)? = null,
    transformation: InputTransformation? = null,
    options: KeyboardOptions = PasswordFieldDefaults.keyboardOptions,
    handler: KeyboardActionHandler? = null,
    onTextLayout: ((Density, () -> TextLayoutResult?) -> Unit)? = null,
    source: MutableInteractionSource? = null,
    shape: Shape = InputDefaults.shape(inputSize),
    scrollState: ScrollState = rememberScrollState(),
) {
    // Revealed shows the whole text; otherwise only the last typed character is shown for a moment
    val textObfuscationMode = if (revealed) TextObfuscationMode.Visible else TextObfuscationMode.RevealLastTyped

    // Read once so the hint style and InputImpl both take the same size parameters.
    val layoutParams = inputSize.layoutParams

    // With no placeholder the hint slot stays null, so InputImpl renders no hint at all instead of
    // an empty one. The input's hint floats as its label, so a label stands in for a missing one.
    val hint: @Composable (() -> Unit)? = when (val placeholder = placeholder ?: label) {
        null -> null
        else -> {
            { InputHint(layoutParams.hintStyle, content = placeholder) }
        }
    }

    // The text is read during composition, so typing the first character or clearing the field
    // recomposes here; rememberUpdatedState keeps handing InputImpl the same State object, now
    // holding the new emptiness value.
    val isEmptyAction = rememberUpdatedState(state.text.isEmpty())

    // RevealAction is given !revealed as hidden. For example, revealed=false gives hidden=true,
    // then isSlashed=false, so the plain eye shows while the text is masked.
    val action = @Composable {
        PasswordFieldDefaults.RevealAction(!revealed, onRevealPasswordClick)
    }

    // The trailing slot is never null here, because the reveal toggle is always added; when the
    // caller passes a trailing icon it comes first in the Row, followed by the toggle.
    InputImpl(
        inputIsEmpty = isEmptyAction,
        size = inputSize,
        layoutParams = layoutParams,
        enabled = enabled,
        isError = isError,
        prefix = null,
        suffix = null,
        loading = false,
        placeholder = hint,
        leadingIcon = leadingIcon,
        trailingIcon = { Row(verticalAlignment = Alignment.CenterVertically) { trailingIcon?.invoke(); action() } },
        controls = controls,
        interactionSource = source,
        shape = shape,
    ) { style, colors, interactionSource, decorationBox ->
        val cursorBrush = remember(colors.cursor) { SolidColor(colors.cursor) }
        // Adapts InputImpl's decorationBox lambda to the TextFieldDecorator interface that
        // BasicSecureTextField requires, so the secure field draws inside the shared frame.
        val box = object : TextFieldDecorator {
            @Composable
            override fun Decoration(innerTextField: @Composable () -> Unit) {
                decorationBox(innerTextField)
            }
        }

        BasicSecureTextField(state = state, modifier = modifier, enabled = enabled,
            textStyle = style, keyboardOptions = options, onKeyboardAction = handler,
            onTextLayout = onTextLayout, interactionSource = interactionSource,
            cursorBrush = cursorBrush, decorator = box, textObfuscationMode = textObfuscationMode,
            textObfuscationCharacter = DefaultObfuscationCharacter, scrollState = scrollState,
            inputTransformation = transformation)
    }
}

/**
 * A clickable caption in the brand content color, with a background indication and the Button role
 * for accessibility; enabled=false turns off the click.
 */
@Composable
fun PasswordFieldDefaults.RecoveryHint(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    source: MutableInteractionSource? = null,
) = Text(stringResource(R.string.password_recovery),
    modifier = modifier.clickable(indication = background(), interactionSource = source,
        enabled = enabled, role = Role.Button, onClick = onClick),
    color = KiteTheme.colors.contentBrandPrimary)

/**
 * The slash follows the inverse of hidden: hidden=true draws the plain eye and hidden=false draws
 * the slashed eye. The icon has no content description, so the Button role set on the clickable is
 * its only accessibility cue.
 */
@Composable
fun PasswordFieldDefaults.RevealAction(
    hidden: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    source: MutableInteractionSource? = null,
) = RichIcon(
    icon = {
        SlashIcon(
            icon = Icons.eye,
            slashIcon = Icons.eye_slash,
            isSlashed = !hidden,
            contentDescription = null,
        )
    },
    modifier = modifier.clickable(indication = pop(), interactionSource = source, enabled = enabled,
        role = Role.Button, onClick = onClick),
    backgroundColor = KiteTheme.colors.overlayNeutral,
    contentColor = KiteTheme.colors.contentNeutralPrimary,
)

/**
 * The caption text and its color both come from the same strength value, through getText and
 * getColor.
 */
@Composable
fun PasswordFieldDefaults.StrengthHint(strength: PasswordStrength, modifier: Modifier = Modifier) =
    Text(getText(strength), modifier = modifier,
        color = getColor(strength))

/**
 * The mask character drawn in place of each hidden password character, a filled circle.
 */
const val DefaultObfuscationCharacter = '\u25CF'
