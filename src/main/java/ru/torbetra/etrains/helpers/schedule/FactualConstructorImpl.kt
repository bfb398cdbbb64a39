/*
 * Turns a factual status from the schedule response into a FactualInfo with a localized title, a
 * message and a delay in seconds. buildFactual dispatches on the status reason, and station
 * offsets and missing station data are split further by pass type and status type, using the
 * constants shared in this package. Every branch that finds no matching text falls back to
 * mapFactualWithDelay, which keeps only the delay. Strings are read from the injected context's
 * resources on each call.
 */
package ru.torbetra.etrains.helpers.schedule

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject
import kotlin.math.abs
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.response.factualschedule.FactualTypes
import ru.torbetra.etrains.helpers.DateHelper
import ru.torbetra.etrains.screens.schedule.route.page.FactualInfo

class FactualConstructorImpl @Inject constructor(private val context: Context) : FactualConstructor {
    private fun getStringByRes(@StringRes res: Int): String = context.getString(res)

    /**
     * A null status yields Empty, and a reason outside the three known constants keeps only the
     * delay.
     */
    override fun buildFactual(type: FactualTypes?): FactualInfo {
        return if (type != null) {
            when (type.reason) {
                REASON_OFFSET_ON_STATION -> buildOffsetMessage(type)
                REASON_NO_REQUIRED_DATA_ON_STATION -> buildNoRequiredDataOnStationMessage(type)
                REASON_NO_REQUIRED_DATA -> buildNoRequiredDataMessage(type.delay)
                else -> mapFactualWithDelay(type.delay)
            }
        } else {
            FactualInfo.Empty
        }
    }

    /**
     * Keeps the delay with a blank title and message; for example, 120 yields WithInfo carrying
     * 120, while a null delay yields Empty.
     */
    private fun mapFactualWithDelay(delay: Int?): FactualInfo =
        if (delay != null) {
            FactualInfo.WithInfo(
                title = "",
                message = "",
                delay
            )
        } else {
            FactualInfo.Empty
        }

    /**
     * Matches on the pass type and status type together, so both late kinds share the same texts.
     * Any other pair, including a null pass or a missing type, falls back to the delay alone. For
     * example, departure with ahead picks the ahead departure template.
     */
    private fun buildOffsetMessage(type: FactualTypes): FactualInfo = when (Pair(type.pass?.type, type.type)) {
        Pair(ARRIVAL, LATE),
        Pair(ARRIVAL, BIG_LATE) -> buildComplexType(
            offsetType = getStringByRes(R.string.factual_late),
            templateMessage = getStringByRes(R.string.factual_offset_on_station_message_late_arrival),
            type = type
        )
        Pair(DEPARTURE, LATE),
        Pair(DEPARTURE, BIG_LATE) -> buildComplexType(
            offsetType = getStringByRes(R.string.factual_late),
            templateMessage = getStringByRes(R.string.factual_offset_on_station_message_late_departure),
            type = type
        )
        Pair(ARRIVAL, AHEAD) -> buildComplexType(
            offsetType = getStringByRes(R.string.factual_ahead),
            templateMessage = getStringByRes(R.string.factual_offset_on_station_message_ahead_arrival),
            type = type
        )
        Pair(DEPARTURE, AHEAD) -> buildComplexType(
            offsetType = getStringByRes(R.string.factual_ahead),
            templateMessage = getStringByRes(R.string.factual_offset_on_station_message_ahead_departure),
            type = type
        )
        else -> mapFactualWithDelay(type.delay)
    }

    /**
     * The absolute delay is formatted for both title and message, so an early arrival of -300
     * seconds is shown from 300 while delaySeconds keeps the signed -300. A null delay is
     * formatted as 0 but stays null in delaySeconds.
     */
    private fun buildComplexType(offsetType: String, templateMessage: String, type: FactualTypes): FactualInfo {
        return FactualInfo.WithInfo(
            title = String.format(
                getStringByRes(R.string.factual_offset_on_station_title),
                offsetType,
                DateHelper.secondsToHoursAndMinsFormatted(
                    abs(type.delay ?: 0),
                    getStringByRes(R.string.hours),
                    getStringByRes(R.string.minutes)
                ),
                type.pass?.name
            ),
            message = String.format(
                templateMessage,
                type.pass?.name,
                type.pass?.time,
                DateHelper.secondsToHoursAndMinsFormatted(
                    abs(type.delay ?: 0),
                    getStringByRes(R.string.hours),
                    getStringByRes(R.string.minutes)
                )
            ),
            delaySeconds = type.delay
        )
    }

    /**
     * Only the arrival and empty pass types get station-specific texts; departure or a null pass
     * falls back to the delay alone.
     */
    private fun buildNoRequiredDataOnStationMessage(type: FactualTypes): FactualInfo {
        return when (type.pass?.type) {
            ARRIVAL -> {
                FactualInfo.WithInfo(
                    title = String.format(
                        getStringByRes(R.string.factual_no_required_data_station_title_arrival),
                        type.pass?.name
                    ),
                    message = String.format(
                        getStringByRes(R.string.factual_no_required_data_station_message_arrival),
                        type.pass?.name
                    ),
                    delaySeconds = type.delay
                )
            }
            EMPTY -> {
                FactualInfo.WithInfo(
                    title = String.format(
                        getStringByRes(R.string.factual_no_required_data_station_title_empty),
                        type.pass?.name
                    ),
                    message = String.format(
                        getStringByRes(R.string.factual_no_required_data_station_message_empty),
                        type.pass?.name
                    ),
                    delaySeconds = type.delay
                )
            }
            else -> {
                mapFactualWithDelay(type.delay)
            }
        }
    }

    /**
     * Unlike mapFactualWithDelay, this always returns WithInfo, even with a null delay, so the
     * generic texts are kept regardless.
     */
    private fun buildNoRequiredDataMessage(delay: Int?): FactualInfo {
        return FactualInfo.WithInfo(
            title = getStringByRes(R.string.factual_no_required_data_title),
            message = getStringByRes(R.string.factual_no_required_data_message),
            delay
        )
    }
}
