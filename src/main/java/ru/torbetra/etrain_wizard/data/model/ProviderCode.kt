/*
 * Route provider codes, parcelled by name in OrderDetailsData.
 */
package ru.torbetra.etrain_wizard.data.model

enum class ProviderCode {
    CPPK, MTPPK, NWPPK, UNKNOWN
}
