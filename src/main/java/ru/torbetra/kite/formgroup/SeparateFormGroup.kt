package ru.torbetra.kite.formgroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.input.LocalInputSize

/**
 * Displays a column that contains group of inputs and buttons with [verticalArrangement] and [horizontalAlignment].
 *
 * Sets the input size for input components and the corresponding button size, derived from [size].
 *
 * @param modifier The modifier to apply to the layout.
 * @param size Defines size (layout variant) for children. By default, it's received from [LocalFormGroupSize].
 * The size defines the proportion between input and button and their height.
 * @param verticalArrangement The vertical arrangement of the layout's children.
 * @param horizontalAlignment The horizontal alignment applied to the layout's children.
 * @param content The content inside the layout.
 */
@Composable
public fun SeparateFormGroupColumn(
    modifier: Modifier = Modifier,
    size: FormGroupSize = LocalFormGroupSize.current,
    verticalArrangement: Arrangement.Vertical = SeparateFormGroupDefaults.verticalArrangement(size),
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Input and button sizes both come from the same size, so every input and button in the group
    // is sized to match one layout variant.
    val layoutParams = size.layoutParams
    // These sizes reach only input and button components composed inside content; components
    // outside the group keep their own sizes.
    CompositionLocalProvider(
        LocalInputSize provides layoutParams.inputSize,
        LocalButtonSize provides layoutParams.buttonSize,
    ) {
        // Minimum intrinsic width makes the column as wide as its widest child needs, so children
        // that fill the width line up at one shared width.
        Column(
            modifier = modifier.width(IntrinsicSize.Min),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = content,
        )
    }
}

/**
 * Displays a row that contains group of inputs and buttons with [horizontalArrangement] and [verticalAlignment].
 *
 * Sets the input size for input components and the corresponding button size, derived from [size].
 *
 * @param modifier The modifier to apply to the layout.
 * @param size Defines size (layout variant) for children. By default, it's received from [LocalFormGroupSize].
 * The size defines the proportion between input and button and their height.
 * @param horizontalArrangement The horizontal arrangement of the layout's children.
 * @param verticalAlignment The vertical alignment applied to the layout's children.
 * @param content The content inside the layout.
 */
@Composable
public fun SeparateFormGroupRow(
    modifier: Modifier = Modifier,
    size: FormGroupSize = LocalFormGroupSize.current,
    horizontalArrangement: Arrangement.Horizontal = SeparateFormGroupDefaults.horizontalArrangement(size),
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    // The row gets its input and button sizes from the same size as the column does.
    val layoutParams = size.layoutParams
    CompositionLocalProvider(
        LocalInputSize provides layoutParams.inputSize,
        LocalButtonSize provides layoutParams.buttonSize,
    ) {
        // Minimum intrinsic height makes the row as tall as its tallest child needs, so children
        // that fill the height line up at one shared height.
        Row(
            modifier = modifier.height(IntrinsicSize.Min),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            content = content
        )
    }
}
