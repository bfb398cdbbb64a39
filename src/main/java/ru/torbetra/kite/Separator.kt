package ru.torbetra.kite

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Separator is a thin line that groups content in lists and layouts.
 * 
 * @param modifier the [Modifier] to be applied to this Separator.
 * @param color color used to draw the line.
 */
@Composable
public fun HorizontalSeparator(
  modifier: Modifier = Modifier,
  color: Color = SeparatorDefaults.color
) {
  // requiredHeight ignores the parent's constraints, so the line keeps the token thickness even
  // when squeezed. The caller's modifier comes first in the chain, so it wraps the sized line.
  Box(
    modifier
      .requiredHeight(LocalComponentTokenProvider.current.separatorTokens.layoutWidth)
      .fillMaxWidth()
      .background(color)
  )
}

/**
 * Separator is a thin line that groups content in lists and layouts.
 *
 * @param modifier the [Modifier] to be applied to this Separator.
 * @param color color used to draw the line.
 */
@Composable
public fun VerticalSeparator(
  modifier: Modifier = Modifier,
  color: Color = SeparatorDefaults.color
) {
  // This mirrors the horizontal separator with the axes swapped. The same layoutWidth token sets
  // the thickness, and fillMaxHeight stretches it along the parent.
  Box(
    modifier
      .requiredWidth(LocalComponentTokenProvider.current.separatorTokens.layoutWidth)
      .fillMaxHeight()
      .background(color)
  )
}
