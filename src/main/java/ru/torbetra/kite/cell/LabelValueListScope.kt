/*
 * Wraps a ColumnScope and gives list items their primary and secondary text styles, colors, list
 * styles and line limits. The two text styles are fixed when the scope is built from size and
 * contrast. Colors, styles and lines are read from their State on every access, so each access
 * sees the current value. equals and hashCode compare these five values, not the wrapped
 * ColumnScope or the State objects.
 */
package ru.torbetra.kite.cell

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.runtime.State

/**
 * Scope содержимого [LabelValueList]. Делегирует методы [ColumnScope] и хранит стили,
 * цвета и лимиты строк для элементов списка.
 */
@LayoutScopeMarker
public class LabelValueListScope internal constructor(
    scope: ColumnScope,
    size: LabelValueListSize,
    contrast: LabelValueListContrast,
    private val colorsState: State<LabelValueListColors>,
    private val stylesState: State<LabelValueListStyles>,
    private val linesState: State<LabelValueListLines>,
) : ColumnScope by scope {

    // Стили вычисляются один раз при создании; цвета, стили списка и лимиты строк читаются из State.
    internal val primaryStyle: LabelValueStyle = PrimaryLabelValueStyle(size, contrast)

    /**
     * The secondary style depends on size alone, so contrast does not change it.
     */
    internal val secondaryStyle: LabelValueStyle = SecondaryLabelValueStyle(size)

    /**
     * Reading State.value during composition subscribes the caller, so it recomposes when the
     * colors change.
     */
    internal val colors: LabelValueListColors get() = colorsState.value

    internal val styles: LabelValueListStyles get() = stylesState.value

    internal val lines: LabelValueListLines get() = linesState.value

    /**
     * Colors, styles and lines are read live, so whether two scopes are equal can change after
     * their States update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LabelValueListScope
        if (primaryStyle != other.primaryStyle) return false
        if (secondaryStyle != other.secondaryStyle) return false
        if (colors != other.colors) return false
        if (styles != other.styles) return false
        if (lines != other.lines) return false
        return true
    }

    /**
     * Combines the same five values as equals, so equal scopes have equal hashes. The hash changes
     * when a State value changes.
     */
    override fun hashCode(): Int {
        var result = primaryStyle.hashCode()
        result = 31 * result + secondaryStyle.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result + styles.hashCode()
        result = 31 * result + lines.hashCode()
        return result
    }
}
