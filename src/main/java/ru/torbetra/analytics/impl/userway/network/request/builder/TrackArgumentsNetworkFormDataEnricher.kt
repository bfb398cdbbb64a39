/*
 * Builds the argument map sent for one track: a copy of its arguments with id and _type always set
 * and type given a default.
 */
package ru.torbetra.analytics.impl.userway.network.request.builder

import javax.inject.Inject
import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence

internal class TrackArgumentsNetworkFormDataEnricher @Inject constructor() {

    fun enrich(track: TrackPersistence): Map<String, TutuMetricaParam> {
        return track.args.toMutableMap().apply {
            // Overwrites any id already present in the arguments with the track's own id.
            put("id", TutuMetricaParam.String(track.id))

            // Если не установлен тип, устанавливаем его по умолчанию
            if (!containsKey("type")) {
                put("type", TutuMetricaParam.String("action"))
            }

            put("_type", TutuMetricaParam.String("event"))
        }
    }

}
