/*
 * Carries a direct route and a transfer route, each as two station ids and two nullable names,
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order, because a Parcel is read back by position only.
 */
package ru.torbetra.etrains.screens.redirect

import android.os.Parcel
import android.os.Parcelable

data class RedirectInfo(
    var directRouteFromId: Int = 0,
    var directRouteToId: Int = 0,
    var directRouteFromName: String? = null,
    var directRouteToName: String? = null,
    var transferRouteFromId: Int = 0,
    var transferRouteToId: Int = 0,
    var transferRouteFromName: String? = null,
    var transferRouteToName: String? = null
) : Parcelable {
    /**
     * Order is direct ids, direct names, transfer ids, transfer names; createFromParcel reads in
     * exactly this order, so adding or moving a field needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.directRouteFromId)
        parcel.writeInt(this.directRouteToId)
        parcel.writeString(this.directRouteFromName)
        parcel.writeString(this.directRouteToName)
        parcel.writeInt(this.transferRouteFromId)
        parcel.writeInt(this.transferRouteToId)
        parcel.writeString(this.transferRouteFromName)
        parcel.writeString(this.transferRouteToName)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedirectInfo> = object : Parcelable.Creator<RedirectInfo> {
            override fun createFromParcel(parcel: Parcel): RedirectInfo {
                // Arguments follow the constructor order, which matches the write order; null
                // names written by writeString come back as null.
                return RedirectInfo(
                    parcel.readInt(), parcel.readInt(),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt(), parcel.readInt(),
                    parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RedirectInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
