package ru.torbetra.kite.input

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import ru.torbetra.kite.text.normal

/** @suppress */
val LocalInputSize: ProvidableCompositionLocal<InputSize> = compositionLocalOf { InputSize(500) }

/**
 * Input is a single line text field
 *
 * @param value the text to be shown in the text field
 * @param onValueChange the callback that is triggered when the input service updates the text. An
 *     updated text comes as a parameter of the callback
 * @param modifier the [Modifier] to be applied to this text field
 * @param size the size of this text field, [LocalInputSize] by default
 * @param enabled controls the enabled state of this text field
 * @param isError indicates if the text field current value is in error
 * @param prefix the optional prefix to be displayed before input text in the text field
 * @param suffix the optional suffix to be displayed after input text in the text field
 * @param loading flag passed to the decoration of this text field
 * @param placeholder the optional placeholder, shown as an [InputHint]
 * @param leadingIcon the optional leading icon of the text field container
 * @param trailingIcon the optional trailing icon of the text field container
 * @param controls the optional controls of the text field container
 * @param keyboardOptions software keyboard options
 * @param keyboardActions callbacks for the IME actions
 * @param visualTransformation transforms the visual representation of the input [value]. By
 *     default, no visual transformation is applied.
 * @param onTextLayout callback that is executed when a new text layout is calculated
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 *     interactions for this text field. A remembered one is created when `null`.
 * @param shape defines the shape of this text field's container
 * @param readOnly the text can be focused and copied but not changed
 * @param label the optional label, shown above the text once the field is focused or filled
 */
@Composable
public fun Input(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    size: InputSize = LocalInputSize.current,
    enabled: Boolean = true,
    isError: Boolean = false,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    loading: Boolean = false,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    controls: @Composable (InputControlScope.() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = InputDefaults.shape(size),
    readOnly: Boolean = false,
    label: @Composable (() -> Unit)? = null,
) {
    // Wrapped in State so the decoration box always sees the latest emptiness of value. The same
    // State object is kept across recompositions.
    val inputIsEmpty = rememberUpdatedState(value.isEmpty())
    // One set of layout params serves the hint, the value text and the label, so they all change
    // together when size changes.
    val layoutParams = size.layoutParams
    // Null stays null, so no hint content reaches the decoration box. Otherwise the caller's
    // content is wrapped in InputHint with the hint style for this size.
    val placeholderContent: (@Composable () -> Unit)? =
        placeholder?.let { hint ->
            {
                InputHint(
                    style = layoutParams.hintStyle,
                    content = hint,
                )
            }
        }
    // The field must be built from the lambda's arguments, not from this function's parameters.
    // This matters most for source, which is never null, while the interactionSource parameter may
    // be.
    InputImpl(
        inputIsEmpty = inputIsEmpty,
        size = size,
        layoutParams = layoutParams,
        enabled = enabled,
        isError = isError,
        prefix = prefix,
        suffix = suffix,
        loading = loading,
        placeholder = placeholderContent,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        controls = controls,
        interactionSource = interactionSource,
        shape = shape,
        label = label,
    ) { textStyle, colors, source, decorationBox ->
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = 1,
            minLines = 1,
            visualTransformation = visualTransformation,
            onTextLayout = onTextLayout,
            interactionSource = source,
            cursorBrush = remember(colors.cursor) { SolidColor(colors.cursor) },
            decorationBox = decorationBox,
        )
    }
}

/**
 * Input is a single line text field
 *
 * @param state TextFieldState to use in text field
 * @param modifier the [Modifier] to be applied to this text field
 * @param size the size of this text field, [LocalInputSize] by default
 * @param enabled controls the enabled state of this text field
 * @param isError indicates if the text field's current state is in error
 * @param prefix the optional prefix to be displayed before input text in the text field
 * @param suffix the optional suffix to be displayed after input text in the text field
 * @param loading flag passed to the decoration of this text field
 * @param placeholder the optional placeholder, shown as an [InputHint]
 * @param leadingIcon the optional leading icon of the text field container
 * @param trailingIcon the optional trailing icon of the text field container
 * @param controls the optional controls of the text field container
 * @param inputTransformation Optional [InputTransformation] that will be used to transform changes
 *     to the [TextFieldState] made by the user before the state is updated. Defaults to null.
 * @param keyboardOptions software keyboard options
 * @param keyboardActionHandler optional callback for the IME actions
 * @param onTextLayout Callback that is executed when the text layout becomes queryable
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 *     interactions for this text field. A remembered one is created when `null`.
 * @param outputTransformation Optional [OutputTransformation] that allows you to modify the
 *     displayed text, without actually modifying it in the underlying [TextFieldState]. Defaults
 *     to null.
 * @param scrollState optional ScrollState of the text field; a remembered one is used when `null`
 * @param shape defines the shape of this text field's container
 */
@Composable
public fun Input(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    size: InputSize = LocalInputSize.current,
    enabled: Boolean = true,
    isError: Boolean = false,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    loading: Boolean = false,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    controls: @Composable (InputControlScope.() -> Unit)? = null,
    inputTransformation: InputTransformation? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActionHandler: KeyboardActionHandler? = null,
    onTextLayout: (Density.(getResult: () -> TextLayoutResult?) -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
    outputTransformation: OutputTransformation? = null,
    scrollState: ScrollState? = null,
    shape: Shape = InputDefaults.shape(size),
) {
    // Derived from size on every composition, like the value-based overload.
    val layoutParams = size.layoutParams
    // Built the same way as in the value-based overload, so a given size shows the same hint in
    // both variants.
    val placeholderContent: (@Composable () -> Unit)? =
        placeholder?.let { hint ->
            {
                InputHint(
                    style = layoutParams.hintStyle,
                    content = hint,
                )
            }
        }
    // Reading state.text during composition makes this overload recompose on each text change,
    // which keeps inputIsEmpty current. Emptiness is judged on the stored text, not on what
    // outputTransformation displays.
    val inputIsEmpty = rememberUpdatedState(state.text.isEmpty())

    InputImpl(
        inputIsEmpty = inputIsEmpty,
        size = size,
        layoutParams = layoutParams,
        enabled = enabled,
        isError = isError,
        prefix = prefix,
        suffix = suffix,
        loading = loading,
        placeholder = placeholderContent,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        controls = controls,
        interactionSource = interactionSource,
        shape = shape,
    ) { textStyle, colors, source, decorationBox ->
        BasicTextField(
            state = state,
            modifier = modifier,
            enabled = enabled,
            readOnly = false,
            inputTransformation = inputTransformation,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            onKeyboardAction = keyboardActionHandler,
            lineLimits = TextFieldLineLimits.SingleLine,
            onTextLayout = onTextLayout,
            interactionSource = source,
            cursorBrush = remember(colors.cursor) { SolidColor(colors.cursor) },
            outputTransformation = outputTransformation,
            decorator = TextFieldDecorator { innerTextField -> decorationBox(innerTextField) },
            scrollState = scrollState ?: rememberScrollState(),
        )
    }
}

/**
 * Inline, so the basicTextField lambda is inlined into each public overload. The other lambdas are
 * noinline because they are handed on to InputDecorationBox. The overloads keep the defaults here:
 * maxLines 1, inputMeasurePolicy, and an empty Modifier for the container. The caller's modifier
 * lands on BasicTextField instead.
 */
@Composable
internal inline fun InputImpl(
    inputIsEmpty: State<Boolean>,
    size: InputSize,
    layoutParams: InputLayoutParams,
    enabled: Boolean,
    isError: Boolean,
    noinline prefix: @Composable (() -> Unit)?,
    noinline suffix: @Composable (() -> Unit)?,
    loading: Boolean,
    noinline placeholder: @Composable (() -> Unit)?,
    noinline leadingIcon: @Composable (() -> Unit)?,
    noinline trailingIcon: @Composable (() -> Unit)?,
    noinline controls: @Composable (InputControlScope.() -> Unit)?,
    interactionSource: MutableInteractionSource?,
    shape: Shape,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    noinline measurePolicy: (State<Float>) -> MeasurePolicy = SingleLineInputMeasurePolicyFactory,
    noinline label: (@Composable () -> Unit)? = null,
    basicTextField: @Composable (
        textStyle: TextStyle,
        inputColors: InputColors,
        interactionSource: MutableInteractionSource,
        decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit,
    ) -> Unit,
) {
    // A null source is replaced by one remembered here. The resolved instance goes to both the
    // text field and the decoration box, so focus and press state shown by the container matches
    // the field's own interactions.
    val interactionSource = interactionSource ?: remember { MutableInteractionSource() }
    // Read once and shared. The value color, the cursor brush and the decoration box all use this
    // same colors object.
    val colors = inputColors
    // Only the text color depends on enabled and isError. Font, size and the other attributes come
    // from the size-specific layout params.
    val baseStyle = layoutParams.valueTextStyle.copy(color = colors.value(enabled, isError))
    // The decoration box gets this getNormal-derived style as its valueTextStyle. The text field
    // itself is still drawn with baseStyle.
    val styleForPadding = baseStyle.normal
    // Passed unchanged to the decoration box. Unlike the value style, it is not recolored by
    // enabled or isError here.
    val labelTextStyle = layoutParams.labelTextStyle

    // The decoration lambda is built anew on each composition and captures the current
    // placeholder, icons, controls and colors. inputIsEmpty is passed as a State, so the
    // decoration box reads it when it needs it.
    basicTextField(
        baseStyle,
        colors,
        interactionSource,
        { innerTextField ->
            InputDecorationBox(
                innerTextField = innerTextField,
                placeholder = placeholder,
                size = size,
                layoutParams = layoutParams,
                colors = colors,
                enabled = enabled,
                isError = isError,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                controls = controls,
                interactionSource = interactionSource,
                shape = shape,
                modifier = modifier,
                inputIsEmpty = inputIsEmpty,
                maxLines = maxLines,
                labelTextStyle = labelTextStyle,
                valueTextStyle = styleForPadding,
                prefix = prefix,
                suffix = suffix,
                loading = loading,
                measurePolicy = measurePolicy,
                label = label,
            )
        },
    )
}
