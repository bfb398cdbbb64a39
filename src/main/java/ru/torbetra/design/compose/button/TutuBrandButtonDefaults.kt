package ru.torbetra.design.compose.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles

public object TutuBrandButtonDefaults {
  /**
   * Only the defaults differ here. Every argument goes unchanged to TutuButtonDefaults.largeSize,
   * where style becomes textStyle, values contentPadding and height minHeight.
   */
  @Composable
  public fun largeSize(
    shape: RoundedCornerShape = RoundedCornerShape(8.dp),
    style: TextStyle = TutuTextStyles.directBold17,
    values: PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
    height: Dp = 40.dp,
    minWidth: Dp = 48.dp,
  ): TutuButtonSize =
    TutuButtonDefaults.largeSize(
      shape = shape,
      textStyle = style,
      contentPadding = values,
      minHeight = height,
      minWidth = minWidth,
    )
}
