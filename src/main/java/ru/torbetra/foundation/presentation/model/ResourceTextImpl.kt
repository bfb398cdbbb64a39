/*
 * Holds a string resource id and format arguments for a later Context.getString call. equals and
 * hashCode compare the arguments array by content rather than by identity.
 */
package ru.torbetra.foundation.presentation.model

import androidx.annotation.StringRes
import java.io.Serializable

internal class ResourceTextImpl(
    @StringRes val stringResId: Int,
    val arguments: Array<out Serializable> = emptyArray()
) : TextUiModel {

    @Suppress("DuplicatedCode")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResourceTextImpl

        if (stringResId != other.stringResId) return false
        // Two empty argument arrays compare equal, so TextResource(id) with no arguments matches
        // another instance built the same way.
        if (!arguments.contentEquals(other.arguments)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stringResId
        result = 31 * result + arguments.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "Resource(stringResId=$stringResId, arguments=$arguments)"
    }
}
