/*
 * Carries an alert's id, route, search date, optional message hash and optional hiding time, and
 * passes them between Android components as a Parcel. The Parcel constructor must read the fields
 * in exactly the order writeToParcel writes them.
 */
package ru.torbetra.etrains.data.models.entity.alert.entity

import android.os.Parcel
import android.os.Parcelable

data class AlertMetaDataEntity(
    val alertDataId: String,
    val stationFrom: Int,
    val stationTo: Int,
    val searchDate: String,
    val messageHash: String?,
    val timeOfHiding: Long?
) : Parcelable {

    /**
     * The two !! rely on alertDataId and searchDate always being written non-null, which their
     * non-null property types ensure.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alertDataId)
        parcel.writeInt(stationFrom)
        parcel.writeInt(stationTo)
        parcel.writeString(searchDate)
        parcel.writeString(messageHash)
        // A nullable Long goes out as a 0 or 1 presence flag, followed by the value only when
        // present. For example, null writes just 0, and 5000 writes 1 then 5000; the constructor
        // reads the flag first.
        if (timeOfHiding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timeOfHiding)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<AlertMetaDataEntity> {
        override fun createFromParcel(parcel: Parcel): AlertMetaDataEntity {
            return AlertMetaDataEntity(parcel)
        }

        override fun newArray(size: Int): Array<AlertMetaDataEntity?> {
            return arrayOfNulls(size)
        }
    }
}
