/*
 * Describes a traveller by passenger type and age, with helpers that count travellers of one type
 * or of every type in a set.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

import ru.torbetra.feed.solution.foundation.extensions.nonEmptyPassengerTypeSet
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.map.associateWith

data class Voyager(
    val type: PassengerType,
    val age: Int,
) : Serializable

/**
 * Every type in nonEmptyPassengerTypeSet gets a key, so a type with no matching voyager maps to 0
 * rather than being left out.
 */
fun Collection<Voyager>.passengersCount(): NonEmptyMap<PassengerType, Int> = nonEmptyPassengerTypeSet.associateWith { passengerType ->
    count { it.type == passengerType }
}

fun Collection<Voyager>.typeCount(type: PassengerType): Int = count { it.type == type }
