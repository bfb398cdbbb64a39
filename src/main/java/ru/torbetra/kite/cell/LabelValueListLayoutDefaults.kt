/*
 * Supplies the list's default spacing and vertical padding from component tokens. gap and
 * arrangement are composable getters that read LocalComponentTokenProvider.current, so they can be
 * read only during composition, and arrangement is built from gap. paddingVertical picks one of
 * eight padding tokens by size and contrast.
 */
package ru.torbetra.kite.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.token.LabelValueListTokens
import ru.torbetra.kite.token.LocalComponentTokenProvider

/** Значения макета списка по умолчанию (layout). */
public object LabelValueListLayoutDefaults {

    /**
     * Стандартное значение (gap) между строками списка
     */
    public val gap: Dp
        @Composable
        get() = LocalComponentTokenProvider.current.labelValueListTokens.layoutDefaultGap

    /**
     * Возвращает arrangement на основе значения [gap].
     */
    public val arrangement: Arrangement.HorizontalOrVertical
        /**
         * spacedBy returns a HorizontalOrVertical arrangement, so the same token gap applies in a
         * row or a column.
         */
        @Composable
        get() = Arrangement.spacedBy(gap)

    /**
     * Only Small has its own branch. Medium, Large and any other size use the Medium tokens, so
     * Large with Plain returns layoutDefaultPaddingVerticalSizeMediumContrastPlain. In each
     * branch, any contrast other than Plain, Large or Medium gets the ContrastSmall token.
     */
    internal fun LabelValueListTokens.paddingVertical(
        size: LabelValueListSize,
        contrast: LabelValueListContrast,
    ): Dp = when (size) {
        LabelValueListSize.Small -> when (contrast) {
            LabelValueListContrast.Plain -> layoutDefaultPaddingVerticalSizeSmallContrastPlain
            LabelValueListContrast.Large -> layoutDefaultPaddingVerticalSizeSmallContrastLarge
            LabelValueListContrast.Medium -> layoutDefaultPaddingVerticalSizeSmallContrastMedium
            else -> layoutDefaultPaddingVerticalSizeSmallContrastSmall
        }

        else -> when (contrast) {
            LabelValueListContrast.Plain -> layoutDefaultPaddingVerticalSizeMediumContrastPlain
            LabelValueListContrast.Large -> layoutDefaultPaddingVerticalSizeMediumContrastLarge
            LabelValueListContrast.Medium -> layoutDefaultPaddingVerticalSizeMediumContrastMedium
            else -> layoutDefaultPaddingVerticalSizeMediumContrastSmall
        }
    }
}
