/*
 * Builds an Alert from a possibly null alert response plus the searched stations and date, and
 * derives a metadata record from an Alert. The response's paragraphs are joined into one message
 * text, and that text's hash is stored on the Alert. The hash then carries over into the metadata,
 * whose id is composed from the stations and date.
 */
package ru.torbetra.etrains.data.mappers.alert

import ru.torbetra.etrains.data.models.entity.alert.entity.Alert
import ru.torbetra.etrains.data.models.entity.alert.entity.AlertMetaDataEntity
import ru.torbetra.etrains.data.models.response.alert.AlertDataResponse
import ru.torbetra.etrains.helpers.createHash

class AlertMapper : BaseAlertMapper {

    /**
     * Null or empty text gives a null hash, so createHash only ever receives non-empty text.
     */
    private fun createMessageHash(message: String?): String? = if(message.isNullOrEmpty()) null else createHash(message)
    /**
     * With stationFrom 12 and stationTo 34, the id is "12_34_" followed by the search date.
     */
    private fun createStringId(alert: Alert): String =
        "${alert.stationFrom}$CONCAT_DIVIDER${alert.stationTo}$CONCAT_DIVIDER${alert.searchDate}"

    /**
     * The hiding time always starts as null in the record built here.
     */
    override fun alertToMetaData(alert: Alert): AlertMetaDataEntity {
        return AlertMetaDataEntity(
            alertDataId = createStringId(alert),
            stationFrom = alert.stationFrom,
            stationTo = alert.stationTo,
            searchDate = alert.searchDate,
            messageHash = alert.messageHash,
            timeOfHiding = null
        )
    }

    override fun restToAlert(
        alertDataResponse: AlertDataResponse?,
        departureStation: Int,
        arrivalStation: Int,
        searchDate: String,
    ): Alert {

        // Paragraphs are joined with newlines. A missing response, alert, data or paragraph list
        // leaves this null, and an empty list gives an empty string, whose hash is then null.
        val mainContent = alertDataResponse?.alert?.data?.paragraphs?.joinToString(separator = "\n")

        // isImportant is false unless the response holds an explicit true; a null anywhere in the
        // chain counts as false.
        return Alert(
            stationFrom = departureStation,
            stationTo = arrivalStation,
            searchDate = searchDate,
            title = alertDataResponse?.alert?.data?.title,
            summary = alertDataResponse?.alert?.data?.summary,
            paragraphsMessage = mainContent,
            linkText = alertDataResponse?.alert?.data?.link?.text,
            linkUrl = alertDataResponse?.alert?.data?.link?.url,
            isImportant = alertDataResponse?.alert?.isImportant == true,
            messageHash = createMessageHash(mainContent),
        )
    }
}
