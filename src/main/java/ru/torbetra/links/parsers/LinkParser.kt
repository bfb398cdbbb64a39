/*
 * Contract for turning a Uri plus optional payloads, empty by default, into a Link, or null when
 * none results.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import ru.torbetra.links.domain.models.Link

interface LinkParser {
    fun parse(link: Uri, payloads: Map<String, String> = mapOf()): Link?
}
