package ru.torbetra.kite.cell

import androidx.compose.runtime.Stable
import ru.torbetra.kite.text.TypographyStyle

/**
 * Стили текста для четырёх элементов списка.
 */
@Stable
public interface LabelValueListStyles {
    /** Стиль primary label. */
    public val primaryLabelStyle: TypographyStyle

    /** Стиль secondary label. */
    public val secondaryLabelStyle: TypographyStyle

    /** Стиль primary value. */
    public val primaryValueStyle: TypographyStyle

    /** Стиль secondary value. */
    public val secondaryValueStyle: TypographyStyle
}
