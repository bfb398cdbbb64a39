/*
 * Holds text models that are joined, when resolved, with a separator, prefix and postfix. Equality
 * is based on content.
 */
package ru.torbetra.foundation.presentation.model

internal class CompositeTextImpl(
    val others: Array<TextUiModel>,
    val separator: TextUiModel = EmptyText,
    val prefix: TextUiModel = EmptyText,
    val postfix: TextUiModel = EmptyText
) : TextUiModel {

    @Suppress("DuplicatedCode")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CompositeTextImpl

        // Arrays compare by identity under ==, so contentEquals compares their elements. Two
        // composites built from equal items are therefore equal.
        if (!others.contentEquals(other.others)) return false
        if (separator != other.separator) return false
        if (prefix != other.prefix) return false
        if (postfix != other.postfix) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses contentHashCode to match the content-based equals, so equal composites hash alike.
        var result = others.contentHashCode()
        result = 31 * result + separator.hashCode()
        result = 31 * result + prefix.hashCode()
        result = 31 * result + postfix.hashCode()
        return result
    }

    override fun toString(): String {
        return "Composite(others=$others, separator=$separator, prefix=$prefix, postfix=$postfix)"
    }
}
