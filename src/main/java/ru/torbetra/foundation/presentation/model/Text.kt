/*
 * Describes display text as data that becomes a CharSequence only when a Context is at hand,
 * through resolve or the TextView helper. The variants cover a literal string, a formatted string
 * resource, a quantity string and a joined list of other texts. Empty resolves to an empty string.
 * The variants that hold arrays compare and hash by array contents, so two separately built but
 * matching descriptions are equal.
 */
package ru.torbetra.foundation.presentation.model

import android.content.Context
import android.widget.TextView

sealed class Text {

    data class Plain(val value: String) : Text()

    data class Resource(
            val stringResId: Int,
            val arguments: Array<Any> = emptyArray()
    ) : Text() {

        /**
         * Overridden because a data class compares array properties by identity; contentEquals
         * compares them argument by argument.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Resource

            if (stringResId != other.stringResId) return false
            if (!arguments.contentEquals(other.arguments)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = stringResId
            result = 31 * result + arguments.contentHashCode()
            return result
        }
    }

    data class Plural(
            val pluralsResId: Int,
            val count: Int,
            val arguments: Array<Any> = emptyArray()
    ) : Text() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Plural

            if (pluralsResId != other.pluralsResId) return false
            if (count != other.count) return false
            if (!arguments.contentEquals(other.arguments)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = pluralsResId
            result = 31 * result + count
            result = 31 * result + arguments.contentHashCode()
            return result
        }
    }

    /**
     * Equality calls equals on each element of others, so nested Resource or Plural parts also
     * compare by content.
     */
    data class Composite(
            val others: Array<Text>,
            val separator: Text = Empty,
            val prefix: Text = Empty,
            val postfix: Text = Empty
    ) : Text() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Composite

            if (!others.contentEquals(other.others)) return false
            if (separator != other.separator) return false
            if (prefix != other.prefix) return false
            if (postfix != other.postfix) return false

            return true
        }

        override fun hashCode(): Int {
            var result = others.contentHashCode()
            result = 31 * result + separator.hashCode()
            result = 31 * result + prefix.hashCode()
            result = 31 * result + postfix.hashCode()
            return result
        }
    }

    object Empty : Text()
}

public fun Context.resolve(text: Text): CharSequence {
    return when (text) {
        is Text.Empty -> ""
        is Text.Plain -> text.value
        is Text.Resource -> {
            // Without arguments getString returns the raw resource string, so no format specifiers
            // are processed.
            if (text.arguments.isEmpty()) {
                getString(text.stringResId)
            } else {
                getString(text.stringResId, *text.arguments)
            }
        }
        is Text.Plural -> {
            // count only picks the plural form; with no arguments the text is not formatted, so a
            // %d in it stays literal.
            if (text.arguments.isEmpty()) {
                resources.getQuantityString(text.pluralsResId, text.count)
            } else {
                resources.getQuantityString(text.pluralsResId, text.count, *text.arguments)
            }
        }
        is Text.Composite -> {
            // Each part and the separator, prefix and postfix are resolved recursively; e.g. parts
            // "a" and "b" with separator ", " and prefix "[" give "[a, b".
            text.others.joinToString(
                resolve(text.separator),
                resolve(text.prefix),
                resolve(text.postfix)
            ) { resolve(it) }
        }
    }
}

/**
 * Takes a Text parameter, so it does not clash with TextView's own setText overloads.
 */
public fun TextView.setText(text: Text) {
    this.text = context.resolve(text)
}
