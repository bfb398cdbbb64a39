/*
 * Default text styles for a status block: a LabelValueListStyles built from
 * TypographyStyle.Accent.
 */
package ru.torbetra.kite.statusblock

import ru.torbetra.kite.cell.LabelValueListStyles
import ru.torbetra.kite.text.TypographyStyle

public object StatusBlockDefaults {
  public val textStyles: LabelValueListStyles = LabelValueListStyles(TypographyStyle.Accent)
}
