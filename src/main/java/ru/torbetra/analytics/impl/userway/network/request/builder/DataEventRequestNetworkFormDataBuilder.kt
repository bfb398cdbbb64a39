/*
 * Flattens a request's tracks into form-data fields. Each track's arguments are enriched, then
 * written as data[index][key] entries, or as data[index][key][i] for array values. The request's
 * meta fields are added last into the same key-sorted map.
 */
package ru.torbetra.analytics.impl.userway.network.request.builder

import javax.inject.Inject
import kotlin.comparisons.compareBy
import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence
import ru.torbetra.analytics.impl.userway.network.request.request.DataEventRequest

internal class DataEventRequestNetworkFormDataBuilder @Inject constructor(
    private val argumentsEnricher: TrackArgumentsNetworkFormDataEnricher,
    private val formDataMetaProvider: DataEventRequestFormDataMetaProvider,
) {

    /**
     * Natural string order, so keys sort lexicographically and data[10] comes before data[2].
     */
    private val mapKeysComparator: Comparator<String> = compareBy { it }

    private fun TrackPersistence.enrichedArgs(): Set<Map.Entry<String, TutuMetricaParam>> {
        return argumentsEnricher.enrich(this).entries
    }

    fun build(request: DataEventRequest): Map<String, String> {
        return request.tracks.withIndex().fold(
            initial = sortedMapOf(mapKeysComparator),
            operation = { acc: MutableMap<String, String>, (idx, track) ->
                track.enrichedArgs().forEach { (key, value) ->
                    if (value is TutuMetricaParam.ArrayParam<*>) {
                        // Each array element gets its own indexed key, so an ArrayParam of [a, b]
                        // under key tags on track 0 yields data[0][tags][0]=a and
                        // data[0][tags][1]=b.
                        value.value.forEachIndexed { i, o ->
                            acc["data[$idx][$key][$i]"] = "$o"
                        }
                    } else {
                        acc["data[$idx][$key]"] = value.value.toString()
                    }
                }
                acc
            }
        ).apply { putAll(formDataMetaProvider.provide(request)) }
    }

}
