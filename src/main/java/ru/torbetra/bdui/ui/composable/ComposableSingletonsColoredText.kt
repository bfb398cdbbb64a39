/*
 * Holds one shared composable lambda, stored once in an object field, that renders ColoredText for
 * a fixed plain-text string and a fixed hex color, with null as the third argument.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.runtime.Composable
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.foundation.presentation.model.PlainText

internal object ComposableSingletonsColoredText {
  @JvmField
  internal val coloredTextLambda: @Composable () -> Unit = @Composable {
    ColoredText(
      ColoredTextUiModel(
        PlainText("FooBar"),
        HexColor("#132aaa"),
        null,
      ),
    )
  }
}
