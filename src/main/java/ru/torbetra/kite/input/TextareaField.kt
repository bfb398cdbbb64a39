/*
 * Provides three overloads of a multi-line input that wrap BasicTextField, for a caller-owned
 * TextFieldValue, a plain String or a TextFieldState. Each overload draws two parameter sets from
 * inputSize. The textarea set builds a MultilineInputMeasurePolicy factory, and the general set
 * supplies the value and label text styles. Colors from inputColors tint the value text and the
 * cursor. One interaction source and one emptiness State are handed to both the text field and
 * InputDecorationBox, which draws the label, placeholder, leading icon and shape around the inner
 * field.
 */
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
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import ru.torbetra.kite.text.normal

/**
 * The caller owns the whole TextFieldValue, including selection, and must write back what
 * onValueChange delivers, or the field will not change. The maxLines and minLines defaults come
 * from TextareaFieldDefaults.lineLimits, so this overload starts with the same limits as the
 * TextFieldState one.
 */
@Composable
public fun TextareaField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    inputSize: InputSize = LocalInputSize.current,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = TextareaFieldDefaults.lineLimits.maxHeightInLines,
    minLines: Int = TextareaFieldDefaults.lineLimits.minHeightInLines,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = InputDefaults.shape(inputSize),
) {
    // There are two parameter sets. The textarea-specific params drive only the measure policy,
    // while the general params from getLayoutParams feed the text styles and InputDecorationBox.
    val layoutParams = inputSize.textAreaLayoutParams
    // rememberUpdatedState keeps one State object across recompositions and overwrites its value
    // on each one. InputDecorationBox therefore always reads the current emptiness through the
    // same stable reference, for example true right after the last character is deleted.
    val isEmpty = rememberUpdatedState(value.text.isEmpty())
    val params = inputSize.layoutParams
    // Keyed on layoutParams, so the factory is rebuilt only when the textarea params change, for
    // example with a new inputSize. InputDecorationBox calls it with its own label-progress State, which
    // lets the measure policy follow the label animation.
    val measurePolicy = remember(layoutParams) {
        { labelProgressState: State<Float> ->
            MultilineInputMeasurePolicy(
                layoutParams = layoutParams,
                labelProgressState = labelProgressState,
            )
        }
    }
    // A caller-supplied source is used as is. Otherwise one is remembered so it survives
    // recomposition. The same instance goes to BasicTextField and InputDecorationBox, so
    // interactions emitted by the field reach the decoration box.
    val internalInteractionSource = interactionSource ?: remember { MutableInteractionSource() }
    val colors = inputColors
    // The value color depends on both enabled and readOnly. Any change to either flag recomposes
    // with a new style for the field text.
    val valueStyle = params.valueTextStyle.copy(
        color = colors.value(enabled, readOnly)
    )
    // The field draws text with valueStyle, while the decoration box receives this derived style
    // instead. A style change meant for the box must be made here, not in valueStyle.
    val defaultStyle = valueStyle.normal
    val labelStyle = params.labelTextStyle
    // A textarea has no error state, trailing icon, prefix, suffix or supporting text, so those
    // slots are fixed to false or null. InputDecorationBox is the decoration box.
    val decorator: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        { innerTextField -> InputDecorationBox(
            innerTextField = innerTextField,
            enabled = enabled,
            isError = false,
            colors = colors,
            size = inputSize,
            layoutParams = params,
            labelTextStyle = labelStyle,
            valueTextStyle = defaultStyle,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = null,
            controls = null,
            loading = false,
            suffix = null,
            prefix = null,
            interactionSource = internalInteractionSource,
            shape = shape,
            modifier = Modifier,
            inputIsEmpty = isEmpty,
            maxLines = maxLines,
            measurePolicy = measurePolicy,
        ) }
    // Keyed on the cursor color, so a new SolidColor is built only when that color changes, not on
    // every recomposition.
    val cursorBrush = remember(colors.cursor) { SolidColor(colors.cursor) }
    // The caller's modifier goes on the text field only, while InputDecorationBox gets a bare Modifier so
    // it is not applied twice.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = valueStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = false,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        onTextLayout = onTextLayout,
        interactionSource = internalInteractionSource,
        cursorBrush = cursorBrush,
        decorationBox = decorator,
    )
}

/**
 * Same as the TextFieldValue overload but with a plain String. BasicTextField keeps the selection
 * internally, and onValueChange receives only the new text.
 */
@Composable
public fun TextareaField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    inputSize: InputSize = LocalInputSize.current,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = TextareaFieldDefaults.lineLimits.maxHeightInLines,
    minLines: Int = TextareaFieldDefaults.lineLimits.minHeightInLines,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = InputDefaults.shape(inputSize),
) {
    val layoutParams = inputSize.textAreaLayoutParams
    // Emptiness is taken from the String itself, so an empty string shows the decoration box's
    // empty state.
    val isEmpty = rememberUpdatedState(value.isEmpty())
    val params = inputSize.layoutParams
    // Same factory and keying as the TextFieldValue overload. It is rebuilt only when inputSize
    // yields different textarea params.
    val measurePolicy = remember(layoutParams) {
        { labelProgressState: State<Float> ->
            MultilineInputMeasurePolicy(
                layoutParams = layoutParams,
                labelProgressState = labelProgressState,
            )
        }
    }
    val internalInteractionSource = interactionSource ?: remember { MutableInteractionSource() }
    val colors = inputColors
    val valueStyle = params.valueTextStyle.copy(
        color = colors.value(enabled, readOnly)
    )
    val defaultStyle = valueStyle.normal
    val labelStyle = params.labelTextStyle
    // Mirrors the decorator of the TextFieldValue overload slot for slot. A slot added or changed
    // in one overload has to be repeated in all three, or the variants will render differently.
    val decorator: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        { innerTextField -> InputDecorationBox(
            innerTextField = innerTextField,
            enabled = enabled,
            isError = false,
            colors = colors,
            size = inputSize,
            layoutParams = params,
            labelTextStyle = labelStyle,
            valueTextStyle = defaultStyle,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = null,
            controls = null,
            loading = false,
            suffix = null,
            prefix = null,
            interactionSource = internalInteractionSource,
            shape = shape,
            modifier = Modifier,
            inputIsEmpty = isEmpty,
            maxLines = maxLines,
            measurePolicy = measurePolicy,
        ) }
    val cursorBrush = remember(colors.cursor) { SolidColor(colors.cursor) }
    // singleLine is fixed to false, so maxLines and minLines alone bound the height. The caller's
    // modifier goes on the field only, as in the first overload.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = valueStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = false,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        onTextLayout = onTextLayout,
        interactionSource = internalInteractionSource,
        cursorBrush = cursorBrush,
        decorationBox = decorator,
    )
}

/**
 * TextFieldState holds text and selection itself, so there is no value or change callback. Edits
 * pass through inputTransformation before they are committed, and outputTransformation changes
 * only what is displayed. A single lineLimits replaces the separate maxLines and minLines
 * parameters.
 */
@Composable
public fun TextareaField(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    inputSize: InputSize = LocalInputSize.current,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    inputTransformation: InputTransformation? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActionHandler: KeyboardActionHandler? = null,
    lineLimits: TextFieldLineLimits.MultiLine = TextareaFieldDefaults.lineLimits,
    onTextLayout: (Density.(getResult: () -> TextLayoutResult?) -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
    outputTransformation: OutputTransformation? = null,
    scrollState: ScrollState? = null,
    shape: Shape = InputDefaults.shape(inputSize),
) {
    val layoutParams = inputSize.textAreaLayoutParams
    // state.text is read during composition, so the composition observes it. A change to the text
    // recomposes this function, and the emptiness State is refreshed.
    val isEmpty = rememberUpdatedState(state.text.isEmpty())
    val params = inputSize.layoutParams
    // The max height from lineLimits doubles as InputDecorationBox's maxLines, so the decoration and the
    // field use the same limit.
    val maxHeightInLines = lineLimits.maxHeightInLines
    // Identical factory to the other overloads. The measure policy does not depend on lineLimits,
    // only on the textarea params from inputSize.
    val measurePolicy = remember(layoutParams) {
        { labelProgressState: State<Float> ->
            MultilineInputMeasurePolicy(
                layoutParams = layoutParams,
                labelProgressState = labelProgressState,
            )
        }
    }
    val internalInteractionSource = interactionSource ?: remember { MutableInteractionSource() }
    val colors = inputColors
    val valueStyle = params.valueTextStyle.copy(
        color = colors.value(enabled, readOnly)
    )
    val defaultStyle = valueStyle.normal
    val labelStyle = params.labelTextStyle
    // Built like the other overloads' decorator. The one difference is maxLines, which comes from
    // lineLimits, so the box and the field share a single limit.
    val decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        { innerTextField -> InputDecorationBox(
            innerTextField = innerTextField,
            enabled = enabled,
            isError = false,
            colors = colors,
            size = inputSize,
            layoutParams = params,
            labelTextStyle = labelStyle,
            valueTextStyle = defaultStyle,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = null,
            controls = null,
            loading = false,
            suffix = null,
            prefix = null,
            interactionSource = internalInteractionSource,
            shape = shape,
            modifier = Modifier,
            inputIsEmpty = isEmpty,
            maxLines = maxHeightInLines,
            measurePolicy = measurePolicy,
        ) }
    val cursorBrush = remember(colors.cursor) { SolidColor(colors.cursor) }
    // With no caller-supplied ScrollState, a remembered one keeps the scroll position across
    // recompositions. Passing one lets the caller read or drive the scrolling.
    val scroll = scrollState ?: rememberScrollState()
    // The TextFieldState variant of BasicTextField expects a TextFieldDecorator, not a lambda.
    // This object only forwards to decorationBox, so all three overloads share the same decoration
    // code.
    val decorator = object : TextFieldDecorator {
        @Composable
        override fun Decoration(innerTextField: @Composable () -> Unit) {
            decorationBox(innerTextField)
        }
    }
    // lineLimits is typed as MultiLine, so this overload cannot be switched to a single line.
    // Unlike the other overloads, there is no singleLine flag to set here.
    BasicTextField(
        state = state,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        inputTransformation = inputTransformation,
        textStyle = valueStyle,
        keyboardOptions = keyboardOptions,
        onKeyboardAction = keyboardActionHandler,
        lineLimits = lineLimits,
        onTextLayout = onTextLayout,
        interactionSource = internalInteractionSource,
        cursorBrush = cursorBrush,
        outputTransformation = outputTransformation,
        decorator = decorator,
        scrollState = scroll,
    )
}
