/*
 * Exposes the active component token provider to composition. When none is provided, the default
 * is computed on each read from the current white-label configuration's componentTokenProvider.
 */
@file:JvmName("ComponentTokenProviderKt")

package ru.torbetra.kite.token

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import ru.torbetra.kite.LocalWhiteLabelConfiguration

public val LocalComponentTokenProvider: ProvidableCompositionLocal<ComponentTokenProvider> =
  compositionLocalWithComputedDefaultOf {
    LocalWhiteLabelConfiguration.currentValue.componentTokenProvider
  }
