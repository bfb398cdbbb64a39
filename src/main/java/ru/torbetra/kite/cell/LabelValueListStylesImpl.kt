/*
 * Stores four explicit typography styles. LabelValueListStyles returns this type only when at
 * least one style differs from the unspecified one.
 */
package ru.torbetra.kite.cell

import androidx.compose.runtime.Immutable
import ru.torbetra.kite.text.TypographyStyle

@Immutable
internal data class LabelValueListStylesImpl(
    override val primaryLabelStyle: TypographyStyle,
    override val primaryValueStyle: TypographyStyle,
    override val secondaryLabelStyle: TypographyStyle,
    override val secondaryValueStyle: TypographyStyle
) : LabelValueListStyles
