/*
 * Supplies the started page as a plain string value.
 */
package ru.torbetra.tutu_id_ui.data

interface StartedPageProvider {
    fun provide(): String
}
