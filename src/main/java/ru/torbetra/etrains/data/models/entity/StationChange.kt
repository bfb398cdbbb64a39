/*
 * Realm-stored, Serializable pair of departure and arrival times, kept as raw strings.
 */
package ru.torbetra.etrains.data.models.entity

import io.realm.RealmObject

import java.io.Serializable

open class StationChange(
        var departureTime: String? = null,
        var arrivalTime: String? = null) : RealmObject(), Serializable
