/*
 * Receives named events with attributes, logs them, and decides whether the campaign registered
 * under that event name should start. Construction builds a component from the constructor
 * arguments and injects the lateinit fields, so none of them can be read before init has run.
 * trackEvent looks up the campaign, builds a validator through the factory, and then gates the
 * start behind three checks in turn: the LIST attributes, a trigger count stored per event key,
 * and an optional delayed coroutine. Jobs held by the validator under "attributes_" and "delay_"
 * keys stop a second launch while one is still active. Events with no campaign are passed to the
 * screen logger.
 */
package xyz.dramenia.ui

import android.content.Context
import feedback.shared.sdk.api.network.entities.AttributeRule
import feedback.shared.sdk.api.network.entities.Campaign
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CampaignEventTracker(
    context: Context,
    val eventKey: String,
    val clientInfo: FeedbackSettings,
    val userInfo: UserInfo?,
    uxListener: UxFbEventsAdapter,
    logListener: LogListenerAdapter,
    lifecycleRegistry: LifecycleLauncherRegistry,
) {
    /**
     * Every lateinit field below is set by injectMembers in init; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var logEvents: LogEvents

    @Inject
    lateinit var feedbackEventsListener: EventTracker

    @Inject
    lateinit var pageHelper: AttributeMap

    @Inject
    lateinit var campaigns: Map<String, Campaign>

    @Inject
    lateinit var campaignManagerHelper: CampaignManagerHelper

    @Inject
    lateinit var campaignJobs: Map<String, Job>

    @Inject
    lateinit var startCampaignValidatorFactory: RunnerFactory

    /**
     * The holder's result is cast to TrackerComponent, so a different component type makes
     * construction fail with ClassCastException.
     */
    init {
        (SdkComponent.SdkComponentHolder.init(
            context,
            eventKey,
            clientInfo,
            uxListener,
            logListener,
            lifecycleRegistry
        ) as TrackerComponent).injectMembers(this)
    }

    fun trackEvent(eventName: String, attributes: Extras) {
        logEvents.log(LogMessage.CAMPAIGN_STARTING, eventName)
        // Only for logging: Date values become text in the dd.MM.yyyy HH:mm:ss pattern, using the
        // default locale and time zone, and all other values are logged unchanged.
        if (attributes.extras().isNotEmpty()) {
            val params = attributes.extras().map {
                when (val value = it.value) {
                    is Date -> {
                        it.key to SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(value)
                    }

                    else -> {
                        it.key to value
                    }
                }
            }.toMap()
            logEvents.log(LogMessage.CAMPAIGN_ATTRIBUTES, params.toString())
        }
        // When canRun is false nothing further happens, not even the not-found logging below.
        if (campaignManagerHelper.canRun()) {
            campaigns[eventName]?.let { campaign ->
                val validator = startCampaignValidatorFactory.create(
                    campaign = campaign,
                    eventKey = eventName,
                    targeting = campaign.targeting,
                    attributes = attributes,
                )
                // An invalid validator ends the call here without any log from this method.
                if (!validator.isValid()) return
                // Only defined here; it runs either at once or from the attributes coroutine, so
                // its checks see the validator state at that later moment.
                val onStartCallback: () -> Unit = {
                    with(validator) {
                        if (!canStart()) return@with
                        // The trigger has to fire several times before the campaign starts
                        val countsTrigger = targeting.trigger?.counts ?: 1
                        // With counts = 3 and nothing stored, the first call stores 2 and the
                        // second stores 1; the third reads 1 and goes on to start. The stored 1 is
                        // not reset here, so later calls pass straight through.
                        if (countsTrigger > 1) {
                            val counts = counts[eventKey] ?: countsTrigger
                            if (counts > 1) {
                                val newCounts = counts - 1
                                this@with.counts[eventKey] = newCounts
                                logEvents.log(LogMessage.CAMPAIGN_START_COUNT, eventKey, countsTrigger.toString(), newCounts.toString())
                                return@with
                            }
                        }
                        // The final start action, built from this tracker, the event name and the
                        // campaign.
                        val nestedCallback = DispatcherProvider(
                            this@CampaignEventTracker, eventName, campaign
                        )
                        // A missing or 1-second value starts immediately; only values above 1
                        // launch a delay, e.g. 5 runs DelayCoroutine with 5 on the Main
                        // dispatcher.
                        val delaySeconds = targeting.trigger?.seconds ?: 1
                        if (delaySeconds > 1) {
                            // A second event while the delay job is active is logged and dropped;
                            // a finished or absent job is replaced.
                            jobs["delay_$eventKey"].let { job ->
                                if (job?.isActive == true) logEvents.log(LogMessage.CAMPAIGN_ALREADY_START, eventKey)
                                else {
                                    logEvents.log(LogMessage.CAMPAIGN_START_WITH_DELAY, eventKey, delaySeconds.toString())
                                    jobs["delay_$eventKey"] = scope.launch(Dispatchers.Main) {
                                        DelayCoroutine(delaySeconds, this@with, nestedCallback)
                                    }
                                }
                            }
                        } else {
                            // Marks the start before invoking the action, on the immediate path
                            // only.
                            markStarted()
                            nestedCallback.invoke()
                        }
                    }
                }

                // Attributes with the LIST rule have to be checked before the campaign starts
                val listAttributes = validator.targeting.trigger?.attributes?.filter { attribute ->
                    attribute.rule == AttributeRule.LIST
                } ?: emptyList()
                // With no LIST attributes the start callback runs synchronously inside trackEvent.
                if (listAttributes.isEmpty()) {
                    onStartCallback.invoke()
                } else {
                    // If any listed name is absent from the extras, the start is aborted. For
                    // listed names a and b and extras holding only a, the result is the not-valid
                    // log. containsKey accepts a key whose value is null.
                    if (listAttributes.map { attribute ->
                            validator.attributes.extras().containsKey(attribute.attributeName)
                        }.any { !it }) {
                        validator.logEvents.log(LogMessage.CAMPAIGN_START_ATTRIBUTES_NOT_VALID, validator.eventKey)
                        return
                    }
                    // Values are turned into strings, so a null value becomes "null".
                    val jobAttributes = listAttributes.map { attribute ->
                        attribute.attributeName to validator.attributes.extras()[attribute.attributeName].toString()
                    }
                    // The same active-job guard as the delay path, under the "attributes_" key;
                    // the launch uses the scope's own context.
                    validator.jobs["attributes_${validator.eventKey}"].let { job ->
                        if (job?.isActive == true) validator.logEvents.log(
                            LogMessage.CAMPAIGN_ALREADY_START, validator.eventKey
                        )
                        else {
                            validator.jobs["attributes_${validator.eventKey}"] = validator.scope.launch {
                                validator.CheckAttributesCoroutine(jobAttributes, onStartCallback)
                            }
                        }
                    }
                }
            } ?: run {
                // An unknown event name is logged as a screen first, then as a campaign that was
                // not found.
                feedbackEventsListener.logScreen(eventName)
                logEvents.log(LogMessage.CAMPAIGN_NOT_FOUND, eventName)
            }

        }
    }
}
