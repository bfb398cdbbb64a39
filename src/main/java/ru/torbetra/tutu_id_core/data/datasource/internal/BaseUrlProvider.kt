/*
 * Supplies a single base URL string to its users.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

internal interface BaseUrlProvider {
    val baseUrl: String
}
