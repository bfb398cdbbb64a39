/*
 * Holds one train's display departure time and time-to-start text, plus an optional factual
 * status. It parcels them as two strings, then a presence int, then the status constant name when
 * the status is present.
 */
package ru.torbetra.etrain_wizard.data.model

import android.os.Parcel
import android.os.Parcelable

data class TrainData(
    val displayTimeFrom: String,
    val timeToStart: String,
    val factualType: WizardFactualType? = null
) : Parcelable {

    /**
     * The presence int is read first. If it is 0, the result is null and no string is consumed,
     * which matches the else branch of writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else WizardFactualType.valueOf(parcel.readString()!!) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayTimeFrom)
        dest.writeString(timeToStart)
        if (factualType != null) {
            dest.writeInt(1)
            dest.writeString(factualType.name)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TrainData> {
        override fun createFromParcel(parcel: Parcel): TrainData {
            return TrainData(parcel)
        }

        override fun newArray(size: Int): Array<TrainData?> {
            return arrayOfNulls(size)
        }
    }

}
