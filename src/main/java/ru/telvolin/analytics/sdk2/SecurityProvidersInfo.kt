/*
 * Pairs a name string with an info string, with data-class equality.
 */
package ru.telvolin.analytics.sdk2

internal data class SecurityProvidersInfo(
    val name: String,
    val info: String
)
