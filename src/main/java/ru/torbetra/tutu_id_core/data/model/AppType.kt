/*
 * Enumerates the known apps, pairing each app name taken from AppTypeName with a package-style id.
 * The enum is made Parcelable by writing only its constant name and reading it back.
 */
package ru.torbetra.tutu_id_core.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * TOOTRAVEL has an empty appId. Each appName comes from AppTypeName, so lookups by name depend on
 * those strings staying distinct.
 */
enum class AppType(val appName: String, val appId: String) : Parcelable {
    ETRAIN(AppTypeName.ETRAIN.stringName, "ru.torbetra.etrains"),
    PTT(AppTypeName.PTT.stringName, "ru.torbetra.tutu_emp"),
    AVIA(AppTypeName.AVIA.stringName, "ru.torbetra.avia"),
    TRAIN(AppTypeName.TRAIN.stringName, "ru.torbetra.trainrusapp"),
    BUS(AppTypeName.BUS.stringName, "ru.torbetra.tutu_bus"),
    SAMPLE_APP(AppTypeName.SAMPLE_APP.stringName, "ru.torbetra.tutuid_sample_app"),
    SHARED_ACCOUNTS_MONITOR_APP(AppTypeName.SHARED_ACCOUNTS_MONITOR_APP.stringName, "ru.torbetra.tutuid_shared_accounts_monitor_app"),
    TOOTRAVEL(AppTypeName.TOOTRAVEL.stringName, "");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppType> = object : Parcelable.Creator<AppType> {
            override fun createFromParcel(parcel: Parcel): AppType {
                // Reads back the name written by writeToParcel and resolves it with valueOf. A
                // null string throws through !!, and an unknown name throws
                // IllegalArgumentException.
                return AppType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AppType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Scans all constants in order and returns the first whose appName equals the argument
         * exactly. For example "bus" gives BUS, while "Bus" or an unknown name gives null.
         */
        fun getByAppNameOrNull(appName: String): AppType? {
            for (appType in AppType.values()) {
                if (appType.appName == appName) {
                    return appType
                }
            }
            return null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant name, not appName or the ordinal. Reordering the constants keeps
        // parcels readable, but renaming a constant breaks createFromParcel.
        dest.writeString(name)
    }
}
