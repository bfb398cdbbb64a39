/*
 * Supplies the AdditionalData object that the header-building methods take as their input.
 */
package ru.torbetra.network.api.provider

import ru.torbetra.network.api.legacy.model.AdditionalData

interface AdditionalDataForHeadersProvider {
    fun provide(): AdditionalData
}
