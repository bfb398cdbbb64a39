/*
 * Scope for the control content of a label-value list. It delegates ColumnScope calls to the
 * wrapping column and exposes the styles, colors and lines that children read. The primary and
 * secondary styles are fixed when the scope is built, from the size and the contrast. Colors,
 * styles and lines are read through State, so each access returns the current state value.
 */
package ru.torbetra.kite.cell

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue

@LayoutScopeMarker
class LabelValueListControlScope internal constructor(
    scope: ColumnScope,
    originalSize: LabelValueListSize,
    contrast: LabelValueListContrast,
    colorsState: State<LabelValueListColors>,
    stylesState: State<LabelValueListStyles>,
    linesState: State<LabelValueListLines>
): ColumnScope by scope {
    internal val primaryStyle: LabelValueStyle = PrimaryLabelValueStyle(originalSize, contrast)
    internal val secondaryStyle: LabelValueStyle = SecondaryLabelValueStyle(originalSize)
    internal val colors: LabelValueListColors by colorsState
    internal val styles: LabelValueListStyles by stylesState
    internal val lines: LabelValueListLines by linesState

    /**
     * Equality and hashing read the delegated State values at call time, so two scopes can compare
     * equal at one moment and differ later.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LabelValueListControlScope

        if (primaryStyle != other.primaryStyle) return false
        if (secondaryStyle != other.secondaryStyle) return false
        if (colors != other.colors) return false
        if (styles != other.styles) return false
        if (lines != other.lines) return false

        return true
    }

    override fun hashCode(): Int {
        var result = primaryStyle.hashCode()
        result = 31 * result + secondaryStyle.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result + styles.hashCode()
        result = 31 * result + lines.hashCode()
        return result
    }
}
