package ru.torbetra.kite.cell

import androidx.compose.runtime.Stable

/**
 * Лимиты строк для четырёх элементов списка.
 */
@Stable
public interface LabelValueListLines {

    /**
     * Лимит строк для primary label.
     */
    public val primaryLabelMaxLines: Int

    /**
     * Лимит строк для secondary label.
     */
    public val secondaryLabelMaxLines: Int

    /**
     * Лимит строк для primary value.
     */
    public val primaryValueMaxLines: Int

    /**
     * Лимит строк для secondary value.
     */
    public val secondaryValueMaxLines: Int
}

/**
 * Переиспользуемый процессный default: ни один элемент списка не ограничен по строкам.
 */
private val Default: LabelValueListLines =
    object : LabelValueListLines {
        // Int.MAX_VALUE means the element is not limited by lines.
        override val primaryLabelMaxLines: Int = Int.MAX_VALUE
        override val secondaryLabelMaxLines: Int = Int.MAX_VALUE
        override val primaryValueMaxLines: Int = Int.MAX_VALUE
        override val secondaryValueMaxLines: Int = Int.MAX_VALUE
    }

/**
 * Создаёт лимиты строк списка.
 */
@Stable
public fun LabelValueListLines(
    primaryLabelMaxLines: Int = Int.MAX_VALUE,
    primaryValueMaxLines: Int = Int.MAX_VALUE,
    secondaryLabelMaxLines: Int = Int.MAX_VALUE,
    secondaryValueMaxLines: Int = Int.MAX_VALUE,
): LabelValueListLines =
    if (
        primaryLabelMaxLines == Int.MAX_VALUE &&
        primaryValueMaxLines == Int.MAX_VALUE &&
        secondaryLabelMaxLines == Int.MAX_VALUE &&
        secondaryValueMaxLines == Int.MAX_VALUE
    ) {
        // All limits unlimited returns the one shared instance, so default calls are equal by
        // identity and allocate nothing.
        Default
    } else {
        // Any finite limit yields a data class compared by value. Zero or negative limits are
        // passed on unchecked.
        LabelValueListLinesImpl(
            primaryLabelMaxLines = primaryLabelMaxLines,
            primaryValueMaxLines = primaryValueMaxLines,
            secondaryLabelMaxLines = secondaryLabelMaxLines,
            secondaryValueMaxLines = secondaryValueMaxLines,
        )
    }
