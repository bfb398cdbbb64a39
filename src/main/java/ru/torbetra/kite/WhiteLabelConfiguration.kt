package ru.torbetra.kite

import androidx.collection.MutableScatterMap
import ru.torbetra.kite.color.ColorPalette
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.Colors
import ru.torbetra.kite.color.Content
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.token.ComponentTokenProvider

/**
 * Base class for a configuration such as: a pack of predefined color palettes
 * and an additional set of a component tokens.
 */
public class WhiteLabelConfiguration(
  public val componentTokenProvider: ComponentTokenProvider,
  public val lightPalette: ColorPalette,
  public val darkPalette: ColorPalette,
  public val isAbstractBrand: Boolean
) {
  /**
   * The initial capacity allows one entry per combination of scheme, style, contrast and content.
   * Each configuration instance owns its own cache, keyed by String.
   */
  internal val colorsCache: MutableScatterMap<String, Colors> =
    MutableScatterMap(
      ColorScheme.values.size * Style.values.size *
              Contrast.values.size * Content.values.size
    )
}
