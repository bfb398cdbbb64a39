/*
 * Interface that copies text under a given label to the clipboard.
 */
package ru.torbetra.foundation.solution.provider

interface ClipboardProvider {

    fun copyToClipboard(label: String, text: String)

}
