/*
 * Realm-stored record holding an optional title and an optional scheme.
 */
package ru.torbetra.etrains.data.models.entity

import io.realm.RealmObject

open class TripChange(
	var title: String? = null,
	var scheme: String? = null
) : RealmObject()
