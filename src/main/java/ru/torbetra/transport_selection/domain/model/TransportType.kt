/*
 * Lists the transport kinds a tab can hold, including an UNKNOWN entry.
 */
package ru.torbetra.transport_selection.domain.model

enum class TransportType {
    UNKNOWN,
    AVIA,
    TRAIN
}
