/*
 * Reference data shared by the tariff list is grouped here: stations, station groups and train
 * types. It parcels as three size-prefixed blocks, and the constructor reads them back in that
 * order with each element type's own CREATOR.
 */
package ru.torbetra.etrains.screens.tariffcalculator.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.torbetra.etrains.data.models.response.routeschedulenew.RouteStationNewResponse
import ru.torbetra.etrains.data.models.response.routeschedulenew.StationGroupResponse
import ru.torbetra.etrains.data.models.response.routeschedulenew.TrainTypeResponse

/**
 * Gson fills the three lists from the stations, stationGroups and trainTypes keys. The element
 * types come from the route schedule response models.
 */
data class TariffsReferences(
    @SerializedName("stations")
    val stations: MutableList<RouteStationNewResponse>,
    @SerializedName("stationGroups")
    val stationGroups: MutableList<StationGroupResponse>,
    @SerializedName("trainTypes")
    val trainTypes: MutableList<TrainTypeResponse>
) : Parcelable {

    // Lists are written as a size followed by the items, without per-item null markers
    constructor(parcel: Parcel) : this(
        MutableList(parcel.readInt()) { RouteStationNewResponse.CREATOR.createFromParcel(parcel) },
        MutableList(parcel.readInt()) { StationGroupResponse.CREATOR.createFromParcel(parcel) },
        MutableList(parcel.readInt()) { TrainTypeResponse.CREATOR.createFromParcel(parcel) }
    )

    /**
     * With 2 stations, no groups and 1 train type, the output is 2, station, station, 0, 1, type.
     * An empty list costs only its 0 count. Reordering these blocks would make the constructor
     * misread every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stations.size)
        for (response in stations) {
            response.writeToParcel(parcel, flags)
        }
        parcel.writeInt(stationGroups.size)
        for (response in stationGroups) {
            response.writeToParcel(parcel, flags)
        }
        parcel.writeInt(trainTypes.size)
        for (response in trainTypes) {
            response.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TariffsReferences> {
        override fun createFromParcel(parcel: Parcel): TariffsReferences =
            TariffsReferences(parcel)

        override fun newArray(size: Int): Array<TariffsReferences?> =
            arrayOfNulls(size)
    }
}
