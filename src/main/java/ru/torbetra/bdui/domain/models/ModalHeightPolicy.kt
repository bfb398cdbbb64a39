/*
 * Sets a modal's height either as an integer fraction or by sizing to its content.
 */
package ru.torbetra.bdui.domain.models

/** Политика высоты модалки. */
sealed interface ModalHeightPolicy {
    data class Fraction(val value: Int) : ModalHeightPolicy

    data object ContentSizing : ModalHeightPolicy
}
