/*
 * Transfer kinds, each with a lowercase string code, which setupTransferIcon maps to icons.
 */
package ru.torbetra.etrains.views.helpers

enum class TransferType(val type: String) {
    FOOT("foot"),
    METRO("metro"),
    TRANSPORT("transport"),
    EMPTY("empty"),
    TRIP("trip")
}
