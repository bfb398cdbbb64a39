/*
 * Reports each analytics event to both AppMetrica and the IAnalyticsHelper backend. Both sendEvent
 * overloads fill a Bundle and a map with the same entries and hand them to sendEventData. When the
 * repo returns AbExperiment.Data for "experiment", sendEventData adds the experiment fields before
 * reporting to both sinks. A Timber line is logged after sending.
 */
package ru.torbetra.etrains.analytics

import android.os.Bundle
import io.appmetrica.analytics.AppMetrica
import java.util.HashMap
import javax.inject.Inject
import ru.torbetra.etrains.data.remoteconfig.abexperiment.AbExperiment
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepo
import ru.torbetra.etrains.data.token.PushTokenPref
import ru.torbetra.etrains.helpers.analytics.IAnalyticsHelper
import timber.log.Timber

class StatTracker @Inject constructor(
    private val abExperimentRepo: AbExperimentRepo,
    private val pushTokenPref: PushTokenPref,
    private val analyticsHelper: IAnalyticsHelper
) : BaseTracker {

    override fun sendEvent(eventName: String) {
        val bundle = Bundle()
        val objectMap = HashMap<String, Any?>()
        sendEventData(eventName, bundle, objectMap)
        Timber.i("sendEvent: $eventName without params")
    }

    override fun sendEvent(eventName: String, map: Map<String, Any>) {
        val bundle = Bundle()
        val objectMap = HashMap<String, Any?>()
        var labels = ""
        map.keys.forEach { key: String ->
            val value = map[key]?.toString() ?: ""
            objectMap[key] = value
            // Logs the raw value; key "a" with value 5 appends " a = 5 |".
            labels += String.format(" %s = %s |", key, map[key])
            bundle.putString(key, value)
        }
        sendEventData(eventName, bundle, objectMap)
        Timber.i("sendEvent: $eventName with params:$labels")
    }

    private fun sendEventData(
        eventName: String,
        bundle: Bundle,
        objectMap: HashMap<String, Any?>
    ) {
        // Any result other than Data leaves the event without experiment fields.
        when (val abExperiment = abExperimentRepo.getAbExperiment("experiment")) {
            is AbExperiment.Data -> {
                addExperimentDataToContainers(abExperiment, bundle, objectMap)
            }
            else -> Unit
        }
        // Runs after the experiment fields are added, so both sinks receive them.
        AppMetrica.reportEvent(eventName, objectMap)
        analyticsHelper.sendEvent(eventName, bundle)
    }

    @Suppress("StringLiteralDuplication")
    private fun addExperimentDataToContainers(
        abExperiment: AbExperiment.Data,
        bundle: Bundle,
        objectMap: HashMap<String, Any?>
    ) {
        val experimentName = abExperiment.name
        val experimentVariant = abExperiment.variant
        // The same push token goes into both containers under experiment_firebase_id.
        val pushToken = pushTokenPref.getPushToken()
        // The string template renders the name as text, so a null name would appear as "null".
        bundle.putString("experiment_name", "$experimentName")
        bundle.putString("experiment_variant", experimentVariant)
        bundle.putString("experiment_firebase_id", pushToken)

        objectMap["experiment_name"] = "$experimentName"
        objectMap["experiment_variant"] = experimentVariant
        objectMap["experiment_firebase_id"] = pushToken

        // The empty second argument fills the extra %s, so the line starts "experiment_name = "
        // followed directly by the name.
        Timber.i(
            "AB params: %s = %s%s | %s = %s | %s = %s |",
            "experiment_name",
            "",
            experimentName,
            "experiment_variant",
            experimentVariant,
            "experiment_firebase_id",
            pushToken
        )
    }
}
