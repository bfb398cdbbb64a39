/*
 * Declares the two alert conversions: from a nullable response plus the searched stations and date
 * into an Alert, and from an Alert into metadata.
 */
package ru.torbetra.etrains.data.mappers.alert

import ru.torbetra.etrains.data.models.entity.alert.entity.Alert
import ru.torbetra.etrains.data.models.entity.alert.entity.AlertMetaDataEntity
import ru.torbetra.etrains.data.models.response.alert.AlertDataResponse

interface BaseAlertMapper {

    fun restToAlert(
        alertDataResponse: AlertDataResponse?,
        departureStation: Int,
        arrivalStation: Int,
        searchDate: String,
    ): Alert

    fun alertToMetaData(alert: Alert): AlertMetaDataEntity
}
