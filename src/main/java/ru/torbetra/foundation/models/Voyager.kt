/*
 * Pairs a passenger's category with an age, and VoyagerKt derives fare multipliers from both
 * fields.
 */
package ru.torbetra.foundation.models

import java.io.Serializable

data class Voyager(
    val type: PassengerType,
    val age: Int,
): Serializable
