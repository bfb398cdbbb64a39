/*
 * Keeps cached composable lambdas that show the localized choose string as the primary label of a
 * label-value list control.
 */
package ru.torbetra.new_suggest.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.new_suggest.R

internal object ComposableSingletonsSuggestScreenKt {
  val chooseTextLambda: @Composable () -> Unit = {
      Text(stringResource(R.string.new_suggest_choose))
  }

  /**
   * JvmField exposes lambda1 as a plain static field rather than through a getter.
   */
  @JvmField
  val lambda1: @Composable LabelValueListControlScope.() -> Unit = {
      PrimaryLabelValue(chooseTextLambda)
  }
}
