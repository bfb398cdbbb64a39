/*
 * Names the stories feed to show, with optional BDUI info, and writes both into a Parcel. The feed
 * comes first, then a 0/1 flag, then the info only when the flag is 1.
 */
package ru.torbetra.story.solution

import android.os.Parcel
import android.os.Parcelable
import ru.torbetra.story.domain.model.StoriesFeedName

class StoriesFeedConfig(
    val feed: StoriesFeedName,
    val storiesBduiInfo: StoriesBduiInfo? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.feed.writeToParcel(parcel, flags)
        // The flag tells createFromParcel whether StoriesBduiInfo data follows. Writing the info
        // without it would misalign the read.
        if (this.storiesBduiInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.storiesBduiInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoriesFeedConfig> {
        override fun createFromParcel(parcel: Parcel): StoriesFeedConfig =
            StoriesFeedConfig(
                feed = StoriesFeedName(requireNotNull(parcel.readString())),
                storiesBduiInfo = if (parcel.readInt() == 0)
                    null
                else
                    StoriesBduiInfo.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<StoriesFeedConfig?> {
            return arrayOfNulls(size)
        }
    }
}
