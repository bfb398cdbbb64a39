/*
 * Holds one tariff and makes it Parcelable so Android components can pass it between them, with
 * writeToParcel and the nested Creator sharing a fixed field order.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

import android.os.Parcel
import android.os.Parcelable

data class Tariff(
    val id: Int,
    val type: String,
    val plan: String,
    val price: Double
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order id, type, plan, price must match the read order in createFromParcel, or
     * fields come back shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(type)
        dest.writeString(plan)
        dest.writeDouble(price)
    }

   companion object {
       @JvmField
       val CREATOR: Parcelable.Creator<Tariff> = Creator()
   }

    class Creator: Parcelable.Creator<Tariff> {
        override fun createFromParcel(parcel: Parcel): Tariff {
            return Tariff(
                id = parcel.readInt(),
                type = parcel.readString()!!,
                plan = parcel.readString()!!,
                price = parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Tariff?> {
            return arrayOfNulls(size)
        }

    }
}
