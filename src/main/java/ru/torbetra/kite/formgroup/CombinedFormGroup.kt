package ru.torbetra.kite.formgroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.input.LocalInputSize

/**
 * Constructs handy displays of related controls and input fields.
 *
 * Its width is the minimum intrinsic width of its children.
 * You can customize the [size] of [CombinedFormGroupColumn] with compositional local.
 *
 * @param modifier The modifier to apply to this layout.
 *
 * @param size Changes the group appearance to fit a button or input [size], default to
 * [LocalFormGroupSize.current]
 *
 * @param shape The shape of the overall composable corresponding to its [size], defaults
 * to [CombinedFormGroupDefaults.baseShape]
 *
 * @param content CombinedFormGroupColumnScope content
 */
@Composable
public fun CombinedFormGroupColumn(
  modifier: Modifier = Modifier,
  size: FormGroupSize = LocalFormGroupSize.current,
  shape: CornerBasedShape = CombinedFormGroupDefaults.baseShape(size),
  content: @Composable CombinedFormGroupColumnScope.() -> Unit
) {
  // Supplies the border width used for the overlap, plus the input and button sizes given to
  // children.
  val layoutParams = size.layoutParams
  // Negative spacing makes adjacent children share a single border line
  Column(
    modifier = modifier.width(IntrinsicSize.Min),
    verticalArrangement = Arrangement.spacedBy(-layoutParams.borderWidth),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Inputs and buttons inside the group read their size from these locals, so they match the
    // group size without being passed it.
    CompositionLocalProvider(
      LocalInputSize provides layoutParams.inputSize,
      LocalButtonSize provides layoutParams.buttonSize
    ) {
      // The wrapper is rebuilt only when shape changes; otherwise children get the same instance
      // on each recomposition.
      val combinedFormGroupColumnScopeWrapper = remember(shape) {
        // Here this is the Column's ColumnScope, so content gets the column scope members along
        // with the group shape.
        CombinedFormGroupColumnScopeWrapper(this, shape)
      }
      combinedFormGroupColumnScopeWrapper.content()
    }
  }
}

/**
 * Constructs handy displays of related controls and input fields.
 *
 * Its height is the minimum intrinsic height of its children.
 * You can customize the [size] of [CombinedFormGroupRow] with compositional local.
 *
 * @param modifier The modifier to apply to this layout.
 *
 * @param size Changes the group appearance to fit a button or input [size], default to
 * [LocalFormGroupSize.current]
 *
 * @param shape The shape of the overall composable corresponding to its [size], defaults
 * to [CombinedFormGroupDefaults.baseShape]
 *
 * @param content CombinedFormGroupRowScope content
 */
@Composable
public fun CombinedFormGroupRow(
  modifier: Modifier = Modifier,
  size: FormGroupSize = LocalFormGroupSize.current,
  shape: CornerBasedShape = CombinedFormGroupDefaults.baseShape(size),
  content: @Composable CombinedFormGroupRowScope.() -> Unit
) {
  val layoutParams = size.layoutParams
  // Negative spacing makes adjacent children share a single border line
  Row(
    modifier = modifier.height(IntrinsicSize.Min),
    horizontalArrangement = Arrangement.spacedBy(-layoutParams.borderWidth),
    verticalAlignment = Alignment.Top
  ) {
    // Children read input and button sizes from these locals, matching the group size.
    CompositionLocalProvider(
      LocalInputSize provides layoutParams.inputSize,
      LocalButtonSize provides layoutParams.buttonSize
    ) {
      // The wrapper is rebuilt only when shape changes; otherwise children get the same instance
      // on each recomposition.
      val combinedFormGroupScopeWrapper = remember(shape) {
        // Here this is the Row's RowScope, so content gets the row scope members along with the
        // group shape.
        CombinedFormGroupRowScopeWrapper(this, shape)
      }
      combinedFormGroupScopeWrapper.content()
    }
  }
}
