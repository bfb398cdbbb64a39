/*
 * Lists the advertising placements, each mapped to the string reported as event_source.
 */
package ru.torbetra.bdui.analytics.events.advertising

enum class EventSource(val value: String) {
    BANNER("bdui_banner"),
    CARD("bdui_card"),
    MODAL("bdui_modal"),
    INLINE_BANNER("bdui_inline_banner")
}
