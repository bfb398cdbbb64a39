/*
 * Models a train offer as one of two Parcelable variants, Express and Common, which have identical
 * fields and identical parcel layouts. Each writes a presence int, then the TrainData count and
 * items, then price, tariffId, offerPackHash and the provider and type enum names. Its private
 * constructor reads them back in that same order.
 */
package ru.torbetra.etrain_wizard.data.model

import android.os.Parcel
import android.os.Parcelable

sealed class Train {

    data class Express(
        val trainDataList: List<TrainData>?,
        val price: String,
        val tariffId: Int,
        val offerPackHash: String?,
        val provider: ProviderCode,
        val type: TrainType
    ) : Train(), Parcelable {
        /**
         * A nonzero flag means a size and that many TrainData entries follow. An empty list is
         * written as flag 1 and size 0 and comes back empty, while null comes back as null. The
         * enum names are resolved with valueOf, which throws if the name read matches no constant.
         */
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val objects = ArrayList<TrainData>(size)
                for (i in 0 until size) {
                    objects.add(TrainData.CREATOR.createFromParcel(parcel))
                }
                objects
            } else null,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            ProviderCode.valueOf(parcel.readString()!!),
            TrainType.valueOf(parcel.readString()!!)
        )

        /**
         * The order of writes here is the contract with the private constructor. offerPackHash may
         * be null because writeString and readString carry null. The other strings are non-null by
         * type and are read back with !!.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (trainDataList != null) {
                dest.writeInt(1)
                val size = trainDataList.size
                dest.writeInt(size)
                for (i in 0 until size) {
                    trainDataList[i].writeToParcel(dest, flags)
                }
            } else {
                dest.writeInt(0)
            }
            dest.writeString(price)
            dest.writeInt(tariffId)
            dest.writeString(offerPackHash)
            dest.writeString(provider.name)
            dest.writeString(type.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android's Parcelable machinery looks up this companion by the name CREATOR.
         * createFromParcel delegates to the private constructor.
         */
        companion object CREATOR : Parcelable.Creator<Express> {
            override fun createFromParcel(parcel: Parcel): Express {
                return Express(parcel)
            }

            override fun newArray(size: Int): Array<Express?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same fields and byte layout as Express. Nothing in a parcel records which variant
     * wrote it, so the reader must pick the matching CREATOR from context.
     */
    data class Common(
        val trainDataList: List<TrainData>?,
        val price: String,
        val tariffId: Int,
        val offerPackHash: String?,
        val provider: ProviderCode,
        val type: TrainType
    ) : Train(), Parcelable {
        /**
         * Mirrors the Express constructor field for field. Any change to one layout must also be
         * made in this class's writeToParcel.
         */
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val objects = ArrayList<TrainData>(size)
                for (i in 0 until size) {
                    objects.add(TrainData.CREATOR.createFromParcel(parcel))
                }
                objects
            } else null,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            ProviderCode.valueOf(parcel.readString()!!),
            TrainType.valueOf(parcel.readString()!!)
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (trainDataList != null) {
                dest.writeInt(1)
                val size = trainDataList.size
                dest.writeInt(size)
                for (i in 0 until size) {
                    trainDataList[i].writeToParcel(dest, flags)
                }
            } else {
                dest.writeInt(0)
            }
            dest.writeString(price)
            dest.writeInt(tariffId)
            dest.writeString(offerPackHash)
            dest.writeString(provider.name)
            dest.writeString(type.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Common> {
            override fun createFromParcel(parcel: Parcel): Common {
                return Common(parcel)
            }

            override fun newArray(size: Int): Array<Common?> {
                return arrayOfNulls(size)
            }
        }
    }
}
