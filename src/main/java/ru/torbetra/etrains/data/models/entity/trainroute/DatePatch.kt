/*
 * Holds a date and a map from string keys to ints. It is parcelled as the date, then the entry
 * count, then the key and value pairs, and the count tells createFromParcel how many pairs to
 * read.
 */
package ru.torbetra.etrains.data.models.entity.trainroute

import android.os.Parcel
import android.os.Parcelable

data class DatePatch(
    val date: String,
    val linePatches: Map<String, Int>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DatePatch> {
        override fun createFromParcel(parcel: Parcel): DatePatch {
            val date = parcel.readString()!!
            val size = parcel.readInt()
            // A LinkedHashMap keeps the pairs in the order they were written, so a round trip
            // keeps the source map's iteration order.
            val patches = LinkedHashMap<String, Int>(size)
            var i = 0
            // i++ compares the old value, so the loop runs exactly size times; with size 2 it
            // checks 0 and 1, then stops at 2.
            while (i++ < size) {
                patches.put(parcel.readString()!!, parcel.readInt())
            }
            return DatePatch(date, patches)
        }

        override fun newArray(size: Int): Array<DatePatch?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(date)
            writeInt(linePatches.size)
            linePatches.forEach {
                writeString(it.key)
                writeInt(it.value)
            }
        }
    }
}
