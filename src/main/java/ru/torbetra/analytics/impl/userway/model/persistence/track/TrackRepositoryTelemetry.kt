/*
 * Sends an error log for each track whose raw stored data is non-empty text other than "{}" while
 * its converted args map is empty.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track

import javax.inject.Inject
import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.Telemetry

class TrackRepositoryTelemetry @Inject constructor() {

    // Reports tracks whose raw stored params are present but were lost after conversion.
    fun send(originTracks: List<TrackPersistence>, debugTracks: List<DebugTrackPersistence>){
        // zip pairs raw and converted rows by list position and stops at the shorter list, so an
        // empty raw list after a failed query reports nothing.
        debugTracks
                .zip(originTracks)
                .filter { (debug, origin) ->
                    debug.args.isNotEmpty() && debug.args != "{}" && origin.args.isEmpty()
                }
                .forEach { (debug, _) ->
                    Telemetry.sendLog(
                            Log(
                                    LogLevel.ERROR,
                                    "userway_event_params_lose",
                                    mapOf(
                                            "id" to Log.DataValue.String(debug.id),
                                            "params" to Log.DataValue.String(debug.args),
                                    )
                            )
                    )
                }
    }
}
