/*
 * Turns a FormGroupSize into FormGroupLayoutParams using tokens from LocalComponentTokenProvider,
 * and provides the size as a composition local that defaults to _500. The layoutParams getter
 * reads that local, so it must run inside composition. Its results are memoized per size in the
 * provider's shared componentParamsCache.
 */
@file:JvmName("FormGroupSizeKt")

package ru.torbetra.kite.formgroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.input.InputSize
import ru.torbetra.kite.token.LocalComponentTokenProvider

private const val FormGroupLayoutParamsKey: String = "FormGroupLayoutParams"

/** Composition local to provide form group size. */
public val LocalFormGroupSize: ProvidableCompositionLocal<FormGroupSize> = compositionLocalOf {
  FormGroupSize._500
}

internal val FormGroupSize.layoutParams: FormGroupLayoutParams
  @Composable
  get() {
    val componentTokenProvider = LocalComponentTokenProvider.current
    // The cache key is the constant prefix plus toString(), e.g. "FormGroupLayoutParams600". The
    // cast relies on that key holding only FormGroupLayoutParams.
    return componentTokenProvider.componentParamsCache.getOrPut(
      "$FormGroupLayoutParamsKey$this"
    ) {
      val formGroupTokens = componentTokenProvider.formGroupTokens
      val inputTokens = componentTokenProvider.inputTokens
      // Any size other than _500 and _600 falls into else and gets the 700 tokens. That includes
      // an out-of-range bits value, whose key ends in INVALID.
      when (this) {
        FormGroupSize._500 -> FormGroupLayoutParams(
          borderWidth = inputTokens.layoutLayout500BorderWidthDefault,
          verticalGap = formGroupTokens.layout500GapVertical,
          horizontalGap = formGroupTokens.layout500GapHorizontal,
          buttonSize = ButtonSize._500,
          inputSize = InputSize._500
        )

        FormGroupSize._600 -> FormGroupLayoutParams(
          borderWidth = inputTokens.layoutLayout600BorderWidthDefault,
          verticalGap = formGroupTokens.layout600GapVertical,
          horizontalGap = formGroupTokens.layout600GapHorizontal,
          buttonSize = ButtonSize._600,
          inputSize = InputSize._600
        )

        else -> FormGroupLayoutParams(
          borderWidth = inputTokens.layoutLayout700BorderWidthDefault,
          verticalGap = formGroupTokens.layout700GapVertical,
          horizontalGap = formGroupTokens.layout700GapHorizontal,
          buttonSize = ButtonSize._700,
          inputSize = InputSize._700
        )
      }
    } as FormGroupLayoutParams
  }
