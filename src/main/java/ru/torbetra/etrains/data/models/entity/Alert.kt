/*
 * Realm-stored alert between two station numbers, with optional date and message plus flags.
 */
package ru.torbetra.etrains.data.models.entity

import io.realm.RealmObject

open class Alert(
    var stationNumberFrom: Int = 0,
    var stationNumberTo: Int = 0,
    var date: String? = null,
    var enabled: Boolean = false,
    var message: String? = null,
    var isImportant: Boolean = false
) : RealmObject()
