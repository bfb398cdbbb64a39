/*
 * Keeps only Latin letters, Cyrillic letters including Ё/ё, and hyphens in typed or pasted text.
 * The filter either edits a SpannableStringBuilder source in place or builds a new plain string,
 * checking each character against a one-character regex; for example "a1-б" becomes "a-б".
 */
package ru.torbetra.core.presentation.util

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned

import java.util.regex.Pattern

/**
 * Фильтр для ввода
 * Оставляет символы а кириллице, латинице и дефис
 */
object LatinCyrillicHyphenInputFilter : InputFilter {
    /**
     * Шаблон для разбора символов на кириллице и латинице и дефис
     */
    private const val LATIN_CYRILLIC_PATTERN = "^[a-zA-ZА-Яа-яЁё-]+$"

    /**
     * проверка на валидность
     */
    private fun isCyrillicOrLatin(char: Char): Boolean {
        // The pattern is compiled again on every call and matched against the single character as
        // a string.
        val pattern = Pattern.compile(LATIN_CYRILLIC_PATTERN)
        return pattern.matcher(char.toString()).matches()
    }

    /**
     * фильтр
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        if (source is SpannableStringBuilder) {
            // Walking from end-1 down to start keeps the indices of characters not yet checked
            // valid after each delete shifts the tail left.
            for (i in (end - 1) downTo start) {
                val currentChar = source[i]
                if (!isCyrillicOrLatin(currentChar)) {
                    source.delete(i, i + 1)
                }
            }
            return source
        }
        // Non-editable sources get a fresh string made of the allowed characters in start until
        // end.
        return buildString {
            for (i in start until end) {
                val currentChar = source[i]
                if (isCyrillicOrLatin(currentChar)) {
                    append(currentChar)
                }
            }
        }
    }
}
