/*
 * Realm-stored, Java-serializable triple of a main trip hash string, a line id and an integer
 * patch, all set through the constructor.
 */
package ru.torbetra.etrains.data.models.entity

import io.realm.RealmObject
import java.io.Serializable

open class LinePatch(
        mainTripHash: String? = null,
        lineId: String? = null,
        patch: Int = 0

) : RealmObject(), Serializable {

    var mainTripHash: String? = null

    var lineId: String? = null

    var patch: Int = 0

    init {
        this.mainTripHash = mainTripHash
        this.lineId = lineId
        this.patch = patch
    }
}
