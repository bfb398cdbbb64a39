/*
 * Represents one tracked event as an id plus a map of named TutuMetricaParam arguments, and never
 * changes a map in place. The factory and both with-methods build a new Track from a merged copy,
 * and later entries replace earlier ones with the same key. For Parcelable, the id, the entry
 * count and then key/value pairs are written in that order, and Creator reads them back in that
 * same order.
 */
package ru.torbetra.analytics.impl.userway.model.memory.track

import android.os.Parcel
import android.os.Parcelable

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam

/**
 * The constructor is private, so new instances come from createTrackWithArguments, withArg,
 * withArgs or the parcel Creator.
 */
class Track private constructor(
    val id: String,
    val args: Map<String, TutuMetricaParam>
) : Parcelable {

    companion object {

        const val ARGUMENT_TYPE = "_type"
        const val ARGUMENT_TIME = "_eventTimeMs"

        const val ARGUMENT_ID = "id"
        const val ARGUMENT_TITLE = "title"
        const val ARGUMENT_SUBTYPE = "type"

        @JvmField
        val CREATOR: Parcelable.Creator<Track> = Creator()

        @JvmStatic
        fun createTrackWithArguments(
            id: String,
            title: String,
            time: Long,
            args: Map<String, TutuMetricaParam>
        ): Track {
            // The time and title are added after the caller's args, so they replace any
            // "_eventTimeMs" or "title" keys already in args; for example, args {title=A} with
            // title "B" gives title "B".
            return args.plus(
                mapOf(
                    ARGUMENT_TIME to TutuMetricaParam.Long(time),
                    ARGUMENT_TITLE to TutuMetricaParam.String(title),
                )
            ).run {
                Track(id, this)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)

        // The count goes before the entries so that createFromParcel knows how many key/value
        // pairs to read.
        dest.writeInt(args.size)
        args.forEach { (key, value) ->
            dest.writeString(key)

            // Each value must implement java.io.Serializable, otherwise this cast throws
            // ClassCastException.
            dest.writeSerializable(
                value as java.io.Serializable
            )
        }
    }

    /**
     * Two tracks are equal when their ids and argument maps are equal, and hashCode uses the same
     * two fields so that it agrees with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Track

        if (id != other.id) return false
        if (args != other.args) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + args.hashCode()
        return result
    }

    override fun toString(): String {
        return "Track(id='$id', args=$args)"
    }

    fun withArg(argName: String, param: TutuMetricaParam): Track {
        return withArgs(
            mapOf(argName to param)
        )
    }

    /**
     * Keys in the incoming map override existing ones: {a=1}.withArg("a", 2) gives {a=2}, and the
     * receiver keeps {a=1}.
     */
    fun withArgs(args: Map<String, TutuMetricaParam>): Track {
        return Track(
            id = id,
            args = this.args.plus(args)
        )
    }

    class Creator : Parcelable.Creator<Track> {

        // Values are read back without type checks; the map is cast as a whole
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Track {
            // The !! throws NullPointerException if the parcel holds a null id.
            val id = parcel.readString()!!

            val size = parcel.readInt()
            // The LinkedHashMap keeps the entries in the order they were written, and it is given
            // the read count as its initial capacity.
            val args = (0 until size)
                .fold(LinkedHashMap<String?, java.io.Serializable?>(size)) { map: LinkedHashMap<String?, java.io.Serializable?>, _: Int ->
                    val key = parcel.readString()

                    val value = parcel.readSerializable()

                    map[key] = value
                    map
                }

            return Track(id, args as Map<String, TutuMetricaParam>)
        }

        override fun newArray(size: Int): Array<Track?> {
            return arrayOfNulls(size)
        }
    }
}
