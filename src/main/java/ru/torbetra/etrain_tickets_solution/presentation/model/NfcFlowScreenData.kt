/*
 * Carries a ticket and its NFC mode as a Parcelable, writing the ticket first and then the mode's
 * name, and reading them back in that order.
 */
package ru.torbetra.etrain_tickets_solution.presentation.model

import android.os.Parcel
import android.os.Parcelable
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

data class NfcFlowScreenData(val ticket: Ticket, val nfcFlow: NfcFlow): Parcelable {
    /**
     * The non-null assertions throw if either value is absent, and valueOf throws on a name that
     * matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(NfcFlowScreenData::class.java.classLoader)!!,
        NfcFlow.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(ticket, flags)
        parcel.writeString(nfcFlow.name)
    }

    /**
     * Named CREATOR so Kotlin emits the static CREATOR field that Android's Parcelable lookup
     * requires.
     */
    companion object CREATOR: Parcelable.Creator<NfcFlowScreenData> {
        override fun createFromParcel(parcel: Parcel): NfcFlowScreenData {
            return NfcFlowScreenData(parcel)
        }

        override fun newArray(size: Int): Array<NfcFlowScreenData?> {
            return arrayOfNulls(size)
        }
    }
}
