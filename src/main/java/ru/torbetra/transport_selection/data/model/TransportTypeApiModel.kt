/*
 * Transport kinds, decoded from JSON by exact constant name, since no entry sets a SerialName.
 */
package ru.torbetra.transport_selection.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class TransportTypeApiModel {
    UNKNOWN, AVIA, TRAIN
}
