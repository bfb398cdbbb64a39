/*
 * Holds a plurals resource id, a count and format arguments for a later getQuantityString call.
 * equals and hashCode are written by hand so the arguments array is compared by content.
 */
package ru.torbetra.foundation.presentation.model

import androidx.annotation.PluralsRes
import java.io.Serializable

internal class PluralTextImpl(
    @PluralsRes val pluralsResId: Int,
    val count: Int,
    val arguments: Array<out Serializable> = emptyArray()
) : TextUiModel {

    @Suppress("DuplicatedCode")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PluralTextImpl

        if (pluralsResId != other.pluralsResId) return false
        if (count != other.count) return false
        // Compared by content, so separately built arrays with equal elements match, and two empty
        // arrays match.
        if (!arguments.contentEquals(other.arguments)) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the multiplier 31, using contentHashCode for the arguments so
        // it stays consistent with equals.
        var result = pluralsResId
        result = 31 * result + count
        result = 31 * result + arguments.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "Plural(pluralsResId=$pluralsResId, count=$count, arguments=$arguments)"
    }
}
