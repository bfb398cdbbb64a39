package ru.torbetra.kite.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.R
import ru.torbetra.kite.button.FlatIconButton
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconDefaults
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.text.Text

private const val CARD_NUMBER_GROUP_LENGTH = 4
private const val CARD_NUMBER_SEPARATOR = ' '
private const val EXPECTED_CARD_NUMBER_LENGTH = 16
private const val EXPECTED_CARD_NUMBER_SEPARATOR_COUNT = 3
private const val VISIBLE_CARD_DIGITS_COUNT = 4

/**
 * Поле ввода номера карты. Значение хранится как сырые цифры; группировка по 4 цифры
 * через пробел — только визуальное преобразование ([CardNumberVisualTransformation]),
 * которое не меняет `value`.
 */
@Composable
public fun CardNumberField(
  value: String,
  onValueChange: (String) -> Unit,
  label: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  size: InputSize = LocalInputSize.current,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  leadingIcon: @Composable (() -> Unit)? = {
    CardNumberFieldDefaults.DefaultPaymentLogo()
  },
  trailingIcon: @Composable (() -> Unit)? = {
    FlatIconButton(onClick = {}) { Icon(Icons.picture, null) }
  },
  isError: Boolean = false,
  supportingText: @Composable (() -> Unit)? = null,
  controls: @Composable (InputControlScope.() -> Unit)? = null,
  options: KeyboardOptions = CardNumberFieldDefaults.keyboardOptions,
  actions: KeyboardActions = KeyboardActions.Default,
  onTextLayout: (TextLayoutResult) -> Unit = {},
  source: MutableInteractionSource? = null,
  shape: Shape = InputDefaults.shape(size),
) {
  // Typed text goes straight back to onValueChange with no filtering here, so the caller owns
  // validation. For example, the raw value "1234567890123456" is shown as "1234 5678 9012 3456",
  // while the value itself keeps its 16 characters. supportingText is passed into the suffix slot,
  // not as a separate helper line.
  Input(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    size = size,
    enabled = enabled,
    readOnly = readOnly,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    isError = isError,
    label = label,
    suffix = supportingText,
    controls = controls,
    keyboardOptions = options,
    keyboardActions = actions,
    visualTransformation = CardNumberVisualTransformation,
    onTextLayout = onTextLayout,
    interactionSource = source,
    shape = shape,
  )
}

/**
 * Lets callers place the default logo outside the field too. When LocalRichIconSize provides no
 * size, RichIconSize(500) is used. The shape is computed from that same size, so the two always
 * match.
 */
@Composable
public fun CardNumberFieldDefaults.DefaultPaymentLogo(
  modifier: Modifier = Modifier,
  size: RichIconSize = LocalRichIconSize.current ?: RichIconSize(500),
) {
  // Background and content colours come from KiteTheme, so the logo follows the active theme.
  RichIcon(
    icon = { Icon(Icons.bank_card, null) },
    modifier = modifier,
    size = size,
    shape = RichIconDefaults.shape(size),
    backgroundColor = KiteTheme.colors.overlayNeutral,
    contentColor = KiteTheme.colors.contentNeutralSecondary,
  )
}

/** Стандартная подпись поля номера карты. */
@Composable
public fun CardNumberFieldDefaults.Label(modifier: Modifier = Modifier) {
  // The text comes from a string resource, so it follows the app's localisation.
  Text(text = stringResource(R.string.card_field_label), modifier = modifier)
}

/** Стандартный placeholder поля номера карты. */
@Composable
public fun CardNumberFieldDefaults.Placeholder(modifier: Modifier = Modifier) {
  // CardNumberField does not use this by default, so callers must add it explicitly.
  Text(text = stringResource(R.string.card_field_placeholder), modifier = modifier)
}

/**
 * Read-only показ уже введённого номера карты. Если [obfuscation] задан и вернул
 * не null, показывается его результат, иначе — исходный [text].
 */
@Composable
public fun SecureCardNumberField(
  text: String,
  label: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  obfuscation: CardNumberObfuscation? = OnlyLasDigitsCardNumberObfuscation,
  size: InputSize = LocalInputSize.current,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  source: MutableInteractionSource? = null,
  role: Role? = null,
  leadingIcon: @Composable (() -> Unit)? = { CardNumberFieldDefaults.DefaultPaymentLogo() },
  trailingIcon: @Composable (() -> Unit)? = null,
  supportingText: @Composable (() -> Unit)? = null,
  controls: @Composable (InputControlScope.() -> Unit)? = null,
  shape: Shape = InputDefaults.shape(size),
) {
  val visibleText = obfuscation?.invoke(text) ?: text
  // The read-only Input gets no change callback, so the shown text cannot be edited here.
  Input(
    text = visibleText,
    modifier = modifier,
    onClick = onClick,
    inputSize = size,
    enabled = enabled,
    readOnly = readOnly,
    interactionSource = source,
    role = role,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    label = label,
    suffix = supportingText,
    content = controls,
    shape = shape,
  )
}
