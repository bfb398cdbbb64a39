/*
 * Defines the outputs the informers UI hands to the host: a deeplink or a web URL to open, each
 * inline-wrapping a NonEmptyString.
 */
package ru.torbetra.foundation.feature.informers

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.models.NonEmptyString

public sealed interface InformersFeatureOutput {
  @JvmInline
  public value class OpenDeeplink(
    public val value: NonEmptyString,
  ) : InformersFeatureOutput

  @JvmInline
  public value class OpenUrl(
    public val value: NonEmptyString,
  ) : InformersFeatureOutput
}
