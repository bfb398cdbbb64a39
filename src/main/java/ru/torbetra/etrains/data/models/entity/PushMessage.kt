/*
 * Carries a push message's text, route, times, type list and optional notification, and flattens
 * it into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order. That order is nine strings, then a count followed by each PushType, then a 0/1
 * flag before an optional PushNotification.
 */
package ru.torbetra.etrains.data.models.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import ru.torbetra.etrains.data.models.response.push.PushNotification
import ru.torbetra.etrains.data.models.response.push.PushType

data class PushMessage (
    var type: String? = null,
    var title: String? = null,
    var message: String = "",
    var action: String = "",
    var uri: String = "",
    var stationFrom: String = "",
    var stationTo: String = "",
    var timeFrom: String = "",
    var timeTo: String = "",
    var typeList: List<PushType> = listOf(),
    var notification: PushNotification? = null): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(action)
        parcel.writeString(uri)
        parcel.writeString(stationFrom)
        parcel.writeString(stationTo)
        parcel.writeString(timeFrom)
        parcel.writeString(timeTo)
        // The count tells the reader how many PushType records follow. For example, a list of two
        // writes 2 and then two entries.
        parcel.writeInt(typeList.size)
        for (pushType: PushType in typeList) {
            pushType.writeToParcel(parcel, flags)
        }
        // A 1 or 0 marker comes before the notification so the reader can tell whether one is
        // present.
        if (notification!= null) {
            parcel.writeInt(1)
            notification?.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushMessage> {
        override fun createFromParcel(parcel: Parcel): PushMessage {
            val type: String? = parcel.readString()
            val title: String? = parcel.readString()
            // Only type and title may come back null. The other seven strings are asserted
            // non-null, matching the non-nullable fields that writeToParcel writes.
            val message: String = parcel.readString()!!
            val action: String = parcel.readString()!!
            val uri: String = parcel.readString()!!
            val stationFrom: String = parcel.readString()!!
            val stationTo:  String = parcel.readString()!!
            val timeFrom:  String = parcel.readString()!!
            val timeTo:  String = parcel.readString()!!

            val listSize = parcel.readInt()
            val typeList = ArrayList<PushType>(listSize)
            (0 until listSize).forEach {
                // Each PushType is read with its generated creator, in the order it was written.
                // Inserting at index it appends, because the index always equals the list's
                // current size.
                typeList.add(it, parcelableCreator<PushType>().createFromParcel(parcel))
            }
            // Reads the presence flag written after the list; any nonzero value means a
            // notification follows.
            val notification: PushNotification? = if (parcel.readInt() != 0) parcelableCreator<PushNotification>().createFromParcel(parcel) else null

            return PushMessage(
                    type,
                    title,
                    message,
                    action,
                    uri,
                    stationFrom,
                    stationTo,
                    timeFrom,
                    timeTo,
                    typeList,
                    notification)
        }

        override fun newArray(size: Int): Array<PushMessage?> {
            return arrayOfNulls(size)
        }
    }
}
