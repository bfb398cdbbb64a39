/*
 * Reports each analytics event to both AppMetrica and an injected analytics helper, with every
 * parameter converted to text. Both sendEvent overloads end in sendEventData, which adds the
 * current A/B experiment's name, variant and push token whenever the repo returns experiment data.
 * The event is then sent to both sinks and logged through Timber.
 */
package ru.torbetra.etrains.stat

import android.os.Bundle
import com.yandex.metrica.YandexMetrica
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

	override fun sendEvent(eventName: String, map: Map<String, Any?>?) {
		// A null map goes to the no-parameter overload, so no Bundle or map is built here.
		map ?: return sendEvent(eventName)
		val bundle = Bundle()
		val objectMap = HashMap<String, Any?>()
		var paramsStr = ""
		map.keys.forEach {
			// Each value is sent as its text, as the log below shows it.
			val value = map[it]?.toString() ?: ""
			objectMap[it] = value

			// The log uses the raw value, so a null shows as "null" here while an empty string is
			// sent.
			paramsStr += String.format(" %s = %s |", it, map[it])

			bundle.putString(it, value)
		}

		// Experiment keys are added after the caller's keys, so a caller key with the same name,
		// such as experiment_name, is overwritten.
		sendEventData(eventName, bundle, objectMap)

		val logKey = "sendEvent:"
		Timber.i("$logKey $eventName with params:$paramsStr")
	}

	override fun sendEvent(eventName: String) {
		sendEventData(eventName, Bundle(), HashMap())
		Timber.i("sendEvent: $eventName without params")
	}

	private fun sendEventData(eventName: String, bundle: Bundle, objectMap: HashMap<String, Any?>) {
		// Looked up again for every event; a result that is not Data sends the event without
		// experiment parameters.
		val abExperiment = abExperimentRepo.getAbExperiment("experiment")
		if (abExperiment is AbExperiment.Data) addExperimentDataToContainers(abExperiment, bundle, objectMap)

		// AppMetrica gets the map and the helper gets the Bundle; both carry the same string
		// values.
		YandexMetrica.reportEvent(eventName, objectMap)
		analyticsHelper.sendEvent(eventName, bundle)
	}

	private fun addExperimentDataToContainers(
		abExperiment: AbExperiment.Data,
		bundle: Bundle,
		objectMap: HashMap<String, Any?>
	) {
		val paramPrefix = " %s = %s |"

		val pushToken = pushTokenPref.getPushToken()

		val experimentNameParam = "experiment_name"
		// Concatenation turns a null name into the text "null", not a null value.
		val experimentNameValue = "" + abExperiment.name
		bundle.putString(experimentNameParam, experimentNameValue)
		objectMap[experimentNameParam] = experimentNameValue

		val experimentVariantParam = "experiment_variant"
		val variant = abExperiment.variant
		bundle.putString(experimentVariantParam, variant)
		objectMap[experimentVariantParam] = variant

		val experimentFirebaseIdParam = "experiment_firebase_id"
		// Stored under the firebase id key; the value is whatever the push token preference
		// returns.
		bundle.putString(experimentFirebaseIdParam, pushToken)
		objectMap[experimentFirebaseIdParam] = pushToken

		val logKey = "AB params:"
		Timber.i(
			"$logKey %s = %s%s |$paramPrefix$paramPrefix",
			experimentNameParam, "", abExperiment.name,
			experimentVariantParam, variant,
			experimentFirebaseIdParam, pushToken
		)
	}
}
