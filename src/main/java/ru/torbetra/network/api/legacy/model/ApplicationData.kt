/*
 * Holds application details as plain strings and is carried inside AdditionalData.
 */
package ru.torbetra.network.api.legacy.model

class ApplicationData(
    val market: String,
    val version: String,
    val appCode: String
)
