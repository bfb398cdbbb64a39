/*
 * Builds a display string of platform, track and comment for one station on a given weekday. Only
 * entries whose weekday bitmask includes that day are used, and the labels come from Android
 * string resources.
 */
package ru.torbetra.etrains.helpers.platform

import android.content.Context
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.response.routeschedulenew.StationResponse
import ru.torbetra.etrains.helpers.DaysOfWeek
import ru.torbetra.etrains.helpers.ext.daysFromBitValues

class PlatformHelper( val context: Context) : IPlatformHelper {

    override fun buildPlatformInfo(stationResponse: StationResponse?, day: String): String {
        val stringBuilder = StringBuilder()

        stationResponse?.let { it ->
            it.platformInfoList?.forEach {
                it?.run {
                    val days = daysFromBitValues(weekDays)
                    // day must be the exact name of a DaysOfWeek constant, because valueOf throws
                    // IllegalArgumentException for any other text. Every matching entry is
                    // appended in list order.
                    if (days.contains(DaysOfWeek.valueOf(day))) {
                        stringBuilder.append(if (!it.platform.isNullOrBlank()) "${context.getString(R.string.paltform_short)} ${it.platform}" else "")
                        stringBuilder.append(if (!it.track.isNullOrBlank()) "${context.getString(R.string.track_short)} ${it.track}" else "")
                        stringBuilder.append(if (!it.comment.isNullOrBlank()) " ${it.comment}" else "")
                    }
                }
            }
        }

        // Empty when the response is null, its list is null or no entry matches the day.
        return stringBuilder.toString()
    }
}
