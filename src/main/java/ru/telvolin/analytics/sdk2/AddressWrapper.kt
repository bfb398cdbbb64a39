/*
 * Pairs a locality with a country code, each defaulting when omitted.
 */
package ru.telvolin.analytics.sdk2

data class AddressWrapper(
    val locality: String = "",
    val countryCode: String = ""
)
