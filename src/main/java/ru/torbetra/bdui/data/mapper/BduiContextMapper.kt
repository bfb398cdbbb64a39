/*
 * Copies a domain BduiContext into the BduiContextRequest DTO, rebuilding each nested part as its
 * request type. Optional parts stay null when absent, screens map one to one in order, and
 * location ids are turned from strings into integers where they are plain digits.
 */
package ru.torbetra.bdui.data.mapper

import android.text.TextUtils
import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.BduiAppContextRequest
import ru.torbetra.bdui.data.api.models.BduiContextLocationRequest
import ru.torbetra.bdui.data.api.models.BduiContextRequest
import ru.torbetra.bdui.data.api.models.BduiJuicyOffersRequest
import ru.torbetra.bdui.data.api.models.BduiOrderRequest
import ru.torbetra.bdui.data.api.models.BduiScreenContextRequest
import ru.torbetra.bdui.domain.models.BduiContext

/** Маппинг [BduiContext] из domain-модели в DTO-модель запроса. */
public class BduiContextMapper @Inject constructor() {
    public fun map(bduiContext: BduiContext): BduiContextRequest {
        return bduiContext.run {
            BduiContextRequest(
                juicyOffers = juicyOffers?.let {
                    BduiJuicyOffersRequest(
                        product = it.product,
                        departureGeoID = it.departureGeoID,
                    )
                },
                other = other,
                order = order?.let { BduiOrderRequest(hash = it.hash, product = it.product) },
                appContext = app?.let {
                    // The request's appContext is filled from the domain field app.
                    BduiAppContextRequest(
                        isFirstLaunch = it.isFirstLaunch,
                        isDeepLinkLaunch = it.isDeepLinkLaunch,
                    )
                },
                screens = screens.map {
                    // Each location converts only when present, and a null location stays null
                    // rather than becoming an empty request.
                    BduiScreenContextRequest(
                        type = it.type,
                        product = it.product,
                        fromLocation = it.fromLocation?.map(),
                        toLocation = it.toLocation?.map(),
                        departureDate = it.departureDate,
                        returnDate = it.returnDate,
                        passengersCount = it.passengersCount,
                    )
                },
            )
        }
    }

    /**
     * Every id goes through the same numeric check. hotelsId is sent as hotel.
     */
    private fun BduiContext.Location.map(): BduiContextLocationRequest {
        // The domain carId is sent under the request name car, while the other ids keep their
        // names.
        return BduiContextLocationRequest(
            geoId = geoId?.toIntIfNumeric(),
            aviaId = aviaId?.toIntIfNumeric(),
            trainId = trainId?.toIntIfNumeric(),
            etrainId = etrainId?.toIntIfNumeric(),
            busId = busId?.toIntIfNumeric(),
            hotelsId = hotelsId?.toIntIfNumeric(),
            car = carId?.toIntIfNumeric(),
        )
    }

    /**
     * Keeps only non-blank strings of digits: "42" gives 42, while "-5", "4a" and "" give null. A
     * digit string beyond Int range makes toInt throw NumberFormatException.
     */
    private fun String.toIntIfNumeric(): Int? {
        return takeIf { it.isNotBlank() && TextUtils.isDigitsOnly(it) }?.toInt()
    }
}
