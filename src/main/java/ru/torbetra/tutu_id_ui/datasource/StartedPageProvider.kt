/*
 * Supplies the started page as a string; implementations decide its value.
 */
package ru.torbetra.tutu_id_ui.datasource

interface StartedPageProvider {
    fun provide(): String
}
