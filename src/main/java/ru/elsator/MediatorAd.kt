/*
 * Holds one parsed mediation entry: its mediator key, placement identifier and tracking URLs.
 */
package ru.elsator

internal class MediatorAd(
    val mediatorKey: String,
    val settings: AdIdentifier,
    val events: AdEvents
)
