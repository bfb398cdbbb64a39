/*
 * Holds the screen's offers as a Resource, which starts as Resource.Loading before any result
 * arrives.
 */
package ru.torbetra.transport_selection.presentation.reducer

import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.transport_selection.domain.model.TransportSelectionModel

data class TransportSelectionScreenState(
    val transportSelectionModelResource: Resource<TransportSelectionModel> = Resource.Loading
)
