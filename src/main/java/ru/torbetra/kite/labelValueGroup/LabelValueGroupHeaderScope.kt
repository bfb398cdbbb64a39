package ru.torbetra.kite.labelValueGroup

import androidx.compose.runtime.Immutable

/**
 * Scope блока `header` [LabelValueGroup]. Явный receiver ([LabelValueGroupLayoutParams]).
 */
@LabelValueGroupHeaderScopeMarker
@Immutable
public class LabelValueGroupHeaderScope internal constructor(
    internal val layoutParams: LabelValueGroupLayoutParams,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality and hash rest on layoutParams alone, so scopes built from equal params compare
        // equal.
        if (javaClass != other?.javaClass) return false
        other as LabelValueGroupHeaderScope
        return layoutParams == other.layoutParams
    }

    override fun hashCode(): Int = layoutParams.hashCode()

    override fun toString(): String = "LabelValueGroupHeaderScope(layoutParams=$layoutParams)"
}
