/*
 * Converts public Event objects into InternalEvent payloads, cutting over-long names, titles and
 * dimension values to the limits in ShrinkerConfig. Custom, screen, error and app events each
 * create a fresh croppedData map that every crop step for that event writes into. buildDimensions
 * then stores that map in the content object under too_long_data_params. Custom dimensions feed
 * both the ecosystem object, filtered to the known dimension keys, and the content object.
 * Ecommerce events go to their own mappers, and any other subtype is logged and sent as a generic
 * marker payload.
 */
package ru.telvolin.analytics.sdk2

import java.util.Locale
import ru.telvolin.analytics.sdk2.logger.Logger
import ru.telvolin.analytics.sdk2.publicapi.MtsDimensions
import ru.telvolin.analytics.sdk2.publicapi.event.Event

internal object EventPayloadMapper {

    /**
     * Keeps only the entries whose keys appear in MtsDimensions.keysInLowercase and crops them
     * with the eco short-length limit; unlike buildDimensions, no keys are ignored here.
     */
    fun buildCustomDimensions(
        customDimensions: MutableMap<String, Any?>,
        croppedData: HashMap<String, Int>,
        shrinkerCfg: ShrinkerConfig
    ): HashMap<String, Any?> = MapCropper.cropStageMapWithKeys(
        MapCropper.extractKeys(customDimensions, MtsDimensions.keysInLowercase),
        croppedData,
            ShrinkStageConfig(
            shrinkerCfg.longValuesLimit,
            shrinkerCfg.eventValueLongLength,
            shrinkerCfg.eventEcoValueShortLength
        ),
        null
    )

	/**
	 * Crops every custom dimension except contentObjectIgnoreKeys using the regular short-length
	 * limit, then adds bookkeeping fields; callers run it last, so croppedData already holds the
	 * name and title crops.
	 */
	fun buildDimensions(
		customDimensions: Map<String, Any?>,
		croppedData: HashMap<String, Int>,
		shrinkerCfg: ShrinkerConfig
	): HashMap<String, Any?>
		= MapCropper.cropStageMapWithKeys(
		customDimensions,
		croppedData,
		ShrinkStageConfig(shrinkerCfg.longValuesLimit, shrinkerCfg.eventValueLongLength, shrinkerCfg.eventValueShortLength),
		shrinkerCfg.contentObjectIgnoreKeys
	)
		.also { map ->
			map["too_long_data_params"] = croppedData
			// Each call draws a new id, so every mapped event's content object carries its own
			// counter value.
			map["ma_global_counter"] = IdGenerator.nextId()
		}

	/**
	 * stacktraceLength in shrinkerCfg must not be negative, since take throws on a negative count.
	 */
	fun toPayload(
		event: Event,
		shrinkerCfg: ShrinkerConfig
	): InternalEvent = when (event) {

		is Event.CustomEvent -> {
			val croppedData = hashMapOf<String, Int>()
			// The same mutable copy goes to buildCustomDimensions and then to buildDimensions, so
			// any change the first makes to it is seen by the second; the caller's map is not
			// modified, because toMutableMap returns a new map.
			val customDimensionsMutable = event.customDimensions.toMutableMap()
			val customDimensions = buildCustomDimensions(customDimensionsMutable, croppedData, shrinkerCfg)
			val eventName =  MapCropper.cropEventName(event.eventName, croppedData, shrinkerCfg)
			val eventTitle = MapCropper.cropTitle(event.screenName.orEmpty(), croppedData, shrinkerCfg)
			// The root locale keeps the match independent of the device language; for example
			// "SCRN" maps to screenview, while null, empty or "Purchase" map to event.
			val eventCategory = when (event.eventName?.lowercase(Locale.ROOT)) {
				null, "" -> "event"
				"scrn" -> "screenview"
				else -> "event"
			}

			InternalEvent(
				InternalMMEvent(
					event = eventName,
					eventType = eventCategory,
					title = eventTitle,
					ecosystemObject = customDimensions,
					contentObject = (buildDimensions(customDimensionsMutable, croppedData, shrinkerCfg))
				)
			)
		}

		is Event.ScreenEvent -> {
			val croppedData = hashMapOf<String, Int>()
			val customDimensionsMutable = event.customDimensions.toMutableMap()
			val customDimensions = buildCustomDimensions(customDimensionsMutable, croppedData, shrinkerCfg)
			val eventName =  MapCropper.cropEventName(event.eventName, croppedData, shrinkerCfg)
			val eventTitle = MapCropper.cropTitle(event.screenName.orEmpty(), croppedData, shrinkerCfg)

			InternalEvent(
				InternalMMEvent(
					event = eventName,
					eventType = "screenview",
					title = eventTitle,
					ecosystemObject = customDimensions,
					contentObject = buildDimensions(customDimensionsMutable, croppedData, shrinkerCfg)
				)
			)
		}

		is Event.ErrorEvent -> {
			val croppedData = hashMapOf<String, Int>()
			val customDimensionsMutable = event.customDimensions.toMutableMap()
			val customDimensions = buildCustomDimensions(customDimensionsMutable, croppedData, shrinkerCfg)
			val screenName = MapCropper.cropTitle(event.screenName.orEmpty(), croppedData, shrinkerCfg)
			// A null result becomes an empty trace; take then keeps at most stacktraceLength
			// characters, so a 5000-character trace with a limit of 3000 keeps its first 3000.
			val stackTrace = ExceptionFormatter.formatWithStackTrace(event.errMsg, event.throwable)
				?: ""

			InternalEvent(
				InternalMMEvent(
					event = "error_tracking",
					eventType = "custom_error",
					title = screenName,
					stackTrace = stackTrace.take(shrinkerCfg.stacktraceLength),
					ecosystemObject = customDimensions,
					contentObject = (buildDimensions(customDimensionsMutable, croppedData, shrinkerCfg))
				)
			)
		}

		is Event.AppEvent -> {
			val croppedData = hashMapOf<String, Int>()
			val customDimensionsMutable = event.customDimensions.toMutableMap()

			// Empty or missing names become "event", "scrn" in any case becomes "scrn", others stay unchanged
			val rawEventName = event.eventName
			val eventName = when (rawEventName?.lowercase(Locale.ROOT)) {
				null, "" -> "event"
				"scrn" -> "scrn"
				else -> rawEventName
			}
			val croppedEventName = MapCropper.cropEventName(eventName, croppedData, shrinkerCfg)
			// Unlike the other branches, a null screen name skips cropping and yields an empty
			// title directly.
			val title = event.screenName?.let { value -> MapCropper.cropTitle(value, croppedData, shrinkerCfg) } ?: ""

			InternalEvent(
				InternalMMEvent(
					event = croppedEventName,
					eventType = when (event.eventName?.lowercase(Locale.ROOT)) {
						// The type is derived from the raw name, which gives the same answer as
						// the normalized eventName, so "Scrn" still yields screenview.
						null, "" -> "event"
						"scrn" -> "screenview"
						else -> "event"
					},
					title = title,
					// "EventName" is always written, the other fields only when set
					ecosystemObject = MapCropper.cropStageMap(
						hashMapOf<String, Any?>("EventName" to event.eventName).apply {
							// Null-valued fields are dropped so absent properties do not appear as
							// keys; custom dimensions never reach this ecosystem object and go
							// only to the content object.
							putAll(
								listOf(
									"TimeStamp" to event.timeStamp,
									"ClientID" to event.clientId,
									"mclientID" to event.mClientId,
									"SessionID" to event.sessionId,
									"HitID" to event.hitId,
									"ScreenName" to event.screenName,
									"EventLabel" to event.eventLabel,
									"EventCategory" to event.eventCategory,
									"EventContent" to event.eventContent,
									"EventContext" to event.eventContext,
									"EventValue" to event.eventValue?.toInt(),
									"InteractionType" to event.interactionType,
									"EventAction" to event.eventAction,
									"TouchPoint" to event.touchPoint,
									"ButtonLocation" to event.buttonLocation,
									"ProjectName" to event.projectName,
									"Region" to event.region,
									"CurrentTariff" to event.currentTariff,
									"UserAuth" to event.userAuth,
									"UserID" to event.userId,
									"ProfileType" to event.profileType,
									"AppsFlyerID" to event.appsflyerID,
									"GRClientID" to event.grClientId,
									"MtsIDAuthState" to event.mtsIdAuthState,
									"GRID" to event.grId,
									"AdvertID" to event.aId,
									"DeviceID" to event.dId,
									"MultiAccountType" to event.multiAccountType,
									"AccountType" to event.accountType,
									"ProductId" to event.productId,
									"ProductName" to event.productName,
									"ProductCategory" to event.productCategory,
									"FilterName" to event.filterName,
									"funnelName" to event.funnelName,
									"funnelStep" to event.funnelStep,
									"FormID" to event.formId,
									"FormOrderId" to event.formOrderId,
									"BannerName" to event.bannerName,
									"BannerId" to event.bannerId,
									"abName" to event.abName,
									"abVariant" to event.abVariant,
									"PaymentType" to event.paymentType,
									"DeliveryType" to event.deliveryType,
									"EventPosition" to event.eventPosition,
									"EventProductPromoLabel" to event.eventProductPromoLabel,
									"EventProductAvailability" to event.eventProductAvailable,
									"EventProductDeliveryTerms" to event.eventProductDeliveryTerms,
									"AppTheme" to event.appTheme,
									"Eco" to event.eco
								).filter { it.second != null }
							)
						},
						croppedData,
						ShrinkStageConfig(shrinkerCfg.longValuesLimit, shrinkerCfg.eventValueLongLength, shrinkerCfg.eventEcoValueShortLength)
					),
					contentObject = buildDimensions(customDimensionsMutable, croppedData, shrinkerCfg)
				)
			)
		}

		is Event.EcommerceGA4Event -> event.mapEcommerceGA4(shrinkerCfg)

		is Event.EcommerceUAEvent -> EcommerceMapper.toEcommerceEventModel(event, shrinkerCfg)

		else -> {
			// Unknown subtypes are logged and sent without cropping, carrying only their class
			// name and a fresh counter instead of any dimensions.
			Logger.v("MA_TRACKER", "Unsupported Event2:${event::class.java.simpleName}")

			InternalEvent(
				InternalMMEvent(
					event = "event",
					eventType = "event",
					contentObject = hashMapOf(
						"unsupported_event_type" to event::class.java.simpleName,
						"ma_global_counter" to IdGenerator.nextId()
					)
				)
			)
		}
	}
}
