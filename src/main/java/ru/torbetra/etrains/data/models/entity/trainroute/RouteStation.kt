/*
 * Holds one station stop of a train route and lets it cross Android component or process
 * boundaries as a Parcelable. writeToParcel lays the fields out in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must be changed
 * together. Nullable numbers and nested objects are preceded by a 0/1 presence flag, while
 * nullable strings rely on Parcel's own null handling. equals and hashCode cover every constructor
 * property, including the mutable factualData.
 */
package ru.torbetra.etrains.data.models.entity.trainroute

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import ru.torbetra.etrains.data.models.response.factualroute.FactualData

/**
 * factualData is the only var; since it takes part in equals and hashCode, reassigning it on an
 * instance already used as a hash key changes that instance's hash.
 */
data class RouteStation(
        val stationCode: Int,
        val arrivalTime: TimeInfo?,
        val departureTime: TimeInfo?,
        val stationNote: String,
        val movingDirectionCode: Int,
        val lineStationId: String,
        val type: String?,
        val platformInfoList: List<PlatformInfo>,
        val name: String,
        val humanName: String?,
        val metaStationCode: Int?,
        val metaStationName: String?,
        val hasPlatformStopVariation: Boolean,
        val movingDirectionName: String?,
        val stationZoneNum: Int?,
        val hasNfc: Boolean,
        var factualData: FactualData?
) : Parcelable {

    /**
     * Compares property by property in declaration order and stops at the first mismatch;
     * platformInfoList uses List equality, so the same PlatformInfo items in a different order
     * count as unequal, and the time fields rely on TimeInfo's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouteStation) return false

        if (stationCode != other.stationCode) return false
        if (arrivalTime != other.arrivalTime) return false
        if (departureTime != other.departureTime) return false
        if (stationNote != other.stationNote) return false
        if (movingDirectionCode != other.movingDirectionCode) return false
        if (lineStationId != other.lineStationId) return false
        if (type != other.type) return false
        if (platformInfoList != other.platformInfoList) return false
        if (name != other.name) return false
        if (humanName != other.humanName) return false
        if (metaStationCode != other.metaStationCode) return false
        if (metaStationName != other.metaStationName) return false
        if (hasPlatformStopVariation != other.hasPlatformStopVariation) return false
        if (movingDirectionName != other.movingDirectionName) return false
        if (stationZoneNum != other.stationZoneNum) return false
        if (hasNfc != other.hasNfc) return false
        if (factualData != other.factualData) return false

        return true
    }

    /**
     * Folds each property in with the 31 * result + h scheme, using 0 for a null property, so
     * instances equal under equals get the same hash. Example: with stationCode 7 and arrivalTime
     * null, after two steps result is 31 * 7 + 0 = 217.
     */
    override fun hashCode(): Int {
        var result = stationCode.hashCode()
        result = 31 * result + (arrivalTime?.hashCode() ?: 0)
        result = 31 * result + (departureTime?.hashCode() ?: 0)
        result = 31 * result + stationNote.hashCode()
        result = 31 * result + movingDirectionCode.hashCode()
        result = 31 * result + lineStationId.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + platformInfoList.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (humanName?.hashCode() ?: 0)
        result = 31 * result + (metaStationCode?.hashCode() ?: 0)
        result = 31 * result + (metaStationName?.hashCode() ?: 0)
        result = 31 * result + hasPlatformStopVariation.hashCode()
        result = 31 * result + (movingDirectionName?.hashCode() ?: 0)
        result = 31 * result + (stationZoneNum?.hashCode() ?: 0)
        result = 31 * result + hasNfc.hashCode()
        result = 31 * result + (factualData?.hashCode() ?: 0)
        return result
    }

    /**
     * No file descriptors or other special objects are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes fields in constructor order; each write has a matching read in createFromParcel, and
     * reordering either side shifts every later read onto the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(stationCode)
        // A nullable nested TimeInfo is written as 0 for null, or as 1 followed by the TimeInfo's
        // own fields, which tells the reader whether to call TimeInfo.CREATOR.
        if (arrivalTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            arrivalTime.writeToParcel(dest, flags)
        }
        if (departureTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            departureTime.writeToParcel(dest, flags)
        }
        dest.writeString(stationNote)
        dest.writeInt(movingDirectionCode)
        dest.writeString(lineStationId)
        // Nullable strings need no flag because Parcel.writeString records null itself and
        // readString returns it.
        dest.writeString(type)
        // The size goes first so the reader knows how many PlatformInfo records follow; an empty
        // list writes just 0.
        dest.writeInt(platformInfoList.size)
        for (info in platformInfoList) { info.writeToParcel(dest, flags) }
        dest.writeString(name)
        dest.writeString(humanName)
        // Example: metaStationCode 5 writes 1 then 5, while null writes only 0; stationZoneNum
        // below uses the same pattern.
        if (metaStationCode == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(metaStationCode)
        }
        dest.writeString(metaStationName)
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        dest.writeInt(if (hasPlatformStopVariation) 1 else 0)
        dest.writeString(movingDirectionName)
        if (stationZoneNum == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(stationZoneNum)
        }
        dest.writeInt(if (hasNfc) 1 else 0)
        // factualData goes through Java serialization rather than Parcelable, so the FactualData
        // object must be Serializable at runtime for the cast to succeed, and a null is read back
        // as null.
        dest.writeSerializable(factualData as Serializable?)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteStation> =
                object : Parcelable.Creator<RouteStation> {
                    // Reads values into locals in exactly the order writeToParcel wrote them, so
                    // the sequence of reads is fixed before the constructor is called.
                    override fun createFromParcel(parcel: Parcel): RouteStation {
                        val stationCode = parcel.readInt()
                        val arrivalTime =
                                if (parcel.readInt() == 0) null
                                else TimeInfo.CREATOR.createFromParcel(parcel)
                        val departureTime = if (parcel.readInt() == 0) null
                        else TimeInfo.CREATOR.createFromParcel(parcel)
                        // The !! throws if null was read where a non-null property is expected;
                        // writeToParcel writes non-null values for stationNote, lineStationId and
                        // name.
                        val stationNote = parcel.readString()!!
                        val movingDirectionCode = parcel.readInt()
                        val lineStationId = parcel.readString()!!
                        val type = parcel.readString()
                        // The PlatformInfo count sets both the list capacity and the loop bound, and 0
                        // gives an empty list.
                        val platformInfoCount = parcel.readInt()
                        val platformInfoList: MutableList<PlatformInfo> =
                                ArrayList(platformInfoCount)
                        for (i in 0 until platformInfoCount) { platformInfoList.add(PlatformInfo.CREATOR.createFromParcel(parcel)) }
                        val name = parcel.readString()!!
                        val humanName = parcel.readString()
                        // The presence flag is read first; only when it is nonzero is a second int
                        // read as the value.
                        val metaStationCode = if (parcel.readInt() == 0) null
                        else parcel.readInt()
                        val metaStationName = parcel.readString()
                        val hasPlatformStopVariation = parcel.readInt() != 0
                        val movingDirectionName = parcel.readString()
                        val stationZoneNum = if (parcel.readInt() == 0) null
                        else parcel.readInt()
                        val hasNfc = parcel.readInt() != 0
                        // The deserialized object is cast back to FactualData; a null written by
                        // writeToParcel comes back as null.
                        val parcelable =
                                parcel.readSerializable() as FactualData?
                        return RouteStation(
                                stationCode = stationCode,
                                arrivalTime = arrivalTime,
                                departureTime = departureTime,
                                stationNote = stationNote,
                                movingDirectionCode = movingDirectionCode,
                                lineStationId = lineStationId,
                                type = type,
                                platformInfoList = platformInfoList,
                                name = name,
                                humanName = humanName,
                                metaStationCode = metaStationCode,
                                metaStationName = metaStationName,
                                hasPlatformStopVariation = hasPlatformStopVariation,
                                movingDirectionName = movingDirectionName,
                                stationZoneNum = stationZoneNum,
                                hasNfc = hasNfc,
                                factualData = parcelable
                        )
                    }

                    // Returns an array of nulls of the requested size for the framework to fill.
                    override fun newArray(size: Int): Array<RouteStation?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
