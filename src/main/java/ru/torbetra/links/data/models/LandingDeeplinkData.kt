/*
 * Serializable pair of landing identifiers, visible only within its own module.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.Serializable

@Serializable
internal class LandingDeeplinkData(
    val landingId: String,
    val bduiId: String,
)
