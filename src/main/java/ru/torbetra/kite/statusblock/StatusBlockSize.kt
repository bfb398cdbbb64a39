/*
 * Bundles the icon size, button size and text contrast a status block uses into two fixed presets,
 * Small and Large. Because the constructor is private, the companion holds the only instances, so
 * code can compare them by reference, as toString does.
 */
package ru.torbetra.kite.statusblock

import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.icon.RichIconSize

public class StatusBlockSize private constructor(
  /**
   * Error icon size
   */
  internal val richIconSize: RichIconSize,
  /**
   * Error call to action size
   */
  internal val buttonSize: ButtonSize,
  /**
   * Contrast of the status text
   */
  internal val labelValueListContrast: LabelValueListContrast,
) {
  override fun toString(): String {
    // There is no equals override, so == is identity. Anything that is not the Small instance
    // prints Large.
    if (this == Small) return "Small"
    return "Large"
  }

  public companion object {
    public val Small: StatusBlockSize = StatusBlockSize(
      richIconSize = RichIconSize(500),
      buttonSize = ButtonSize(400),
      labelValueListContrast = LabelValueListContrast(2),
    )
    public val Large: StatusBlockSize = StatusBlockSize(
      richIconSize = RichIconSize(900),
      buttonSize = ButtonSize(600),
      labelValueListContrast = LabelValueListContrast(3),
    )
    internal val entries: List<StatusBlockSize>
      get() = listOf(Small, Large)
  }
}
