/*
 * Holds one ticket's route, status, timing, codes and provider data, and makes it a Parcelable so
 * it can be passed between Android components. writeToParcel writes each field in declaration
 * order, and the Parcel constructor reads them back in that same order, so the two must always
 * change together. Enums travel by name, booleans as 0/1 ints, and nullable numbers behind a 0/1
 * presence flag.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

import android.os.Parcel
import android.os.Parcelable

data class Ticket(
    val ticketId: String,
    val stationFrom: String,
    val stationFromCode: Int,
    val stationTo: String,
    val stationToCode: Int,
    val stationFromHasNfc: Boolean,
    val stationToHasNfc: Boolean,
    val date: String,
    var status: TicketStatus,
    var validTill: String,
    var purchaseTimeStamp: Long?,
    var activateTimeStamp: Long?,
    val trainType: TrainType,
    var barCode: String?,
    var pdf417: String?,
    var ticketNumber: Int?,
    var ticketBody: String?,
    val price: String?,
    val tariffId: Int,
    val providerName: String,
    val nfcFeatureType: NfcFeatureType,
    val activateType: TicketActivateType,
    val providerCode: ProviderCode,
) : Parcelable, TicketListItem {
    /**
     * Computed on each access from activateType and never parcelled itself.
     */
    val withoutActivation: Boolean
        get() = activateType == TicketActivateType.WITHOUT_ACTIVATION

    /**
     * Rebuilds a Ticket from data written by writeToParcel, mirroring its order. A !! read throws
     * if a non-null string arrives as null, and valueOf throws for an enum name the current enum
     * lacks.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        TicketStatus.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            // Flag 1 means a long follows; with flag 0 nothing else was written for this field.
            parcel.readLong()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readLong()
        } else {
            null
        },
        TrainType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        NfcFeatureType.valueOf(parcel.readString()!!),
        TicketActivateType.valueOf(parcel.readString()!!),
        ProviderCode.valueOf(parcel.readString()!!),

    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(ticketId)
            writeString(stationFrom)
            writeInt(stationFromCode)
            writeString(stationTo)
            writeInt(stationToCode)
            writeInt(if (stationFromHasNfc) 1 else 0)
            writeInt(if (stationToHasNfc) 1 else 0)
            writeString(date)
            writeString(status.name)
            writeString(validTill)
            // Writes 1 and then the value, or only 0 when null. For example, 1500 writes int 1
            // then long 1500, while null writes just int 0.
            purchaseTimeStamp?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }
            activateTimeStamp?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }

            // Written by name, so renaming a constant breaks reading parcels made with the old
            // name.
            writeString(trainType.name)
            // Nullable strings need no flag, because readString gives back null.
            writeString(barCode)
            writeString(pdf417)
            ticketNumber?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            writeString(ticketBody)
            writeString(price)
            writeInt(tariffId)
            writeString(providerName)
            writeString(nfcFeatureType.name)
            writeString(activateType.name)
            writeString(providerCode.name)

        }
    }

    /**
     * Parcelable creator the Android framework uses to build Tickets and arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket {
            return Ticket(parcel)
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<Ticket?> {
            return arrayOfNulls(size)
        }
    }
}
