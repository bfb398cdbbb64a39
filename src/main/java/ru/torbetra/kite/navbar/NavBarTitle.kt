/*
 * Two composables build navigation-bar titles from a label-value list. Each shows an accent-styled
 * primary title in the ambient content color, plus a secondary subtitle only when one is passed.
 * They differ in list size, contrast level and where the subtitle color comes from.
 */
package ru.torbetra.kite.navbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.LabelValueList
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.cell.LabelValueListControl
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.color.secondaryContentColorFor
import ru.torbetra.kite.color.secondaryContentColorFrom
import ru.torbetra.kite.text.TypographyStyle

/**
 * Title block for a medium navigation bar: the title with an optional subtitle below it.
 */
@Composable
fun MediumNavBarTitle(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: (@Composable () -> Unit)? = null,
) {
    LabelValueList(
        modifier = modifier,
        size = LabelValueListSize.Medium,
        contrast = LabelValueListContrast(3),
        content = {
            PrimaryLabelValue(
                label = title,
                labelStyle = TypographyStyle.Accent,
                labelColor = LocalContentColor.current,
            )
            if (subtitle != null) {
                // The subtitle color is derived from the theme's neutral secondary color, so it
                // does not follow a changed LocalContentColor.
                SecondaryLabelValue(
                    label = subtitle,
                    labelColor = secondaryContentColorFor(KiteTheme.colors.contentNeutralSecondary),
                )
            }
        },
    )
}

/**
 * Compact title for a standard bar. When the subtitle is null, the title may wrap to two lines;
 * otherwise it is held to one so both fit.
 */
@Composable
fun NavBarTitle(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: (@Composable () -> Unit)? = null,
) {
    LabelValueListControl(
        modifier = modifier,
        size = LabelValueListSize.Small,
        contrast = LabelValueListContrast(2),
        content = {
            PrimaryLabelValue(
                label = title,
                labelStyle = TypographyStyle.Accent,
                labelColor = LocalContentColor.current,
                labelMaxLines = if (subtitle != null) 1 else 2,
            )
            if (subtitle != null) {
                // The subtitle color is derived from the ambient content color, so it tracks
                // whatever color the enclosing bar provides.
                SecondaryLabelValue(
                    label = subtitle,
                    labelColor = secondaryContentColorFrom(LocalContentColor.current),
                )
            }
        },
    )
}
