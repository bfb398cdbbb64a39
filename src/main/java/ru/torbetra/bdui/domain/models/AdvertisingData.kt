/*
 * Carries advertising details as one immutable value, in which only ogrn and inn may be null.
 */
package ru.torbetra.bdui.domain.models

data class AdvertisingData(
    val erid: String,
    val link: String,
    val description: String,
    val readable: String,
    val city: String,
    val ogrn: String?,
    val inn: String?,
)
