/*
 * Contract for converting a transfer schedule response into a list of TransferTrip entities.
 */
package ru.torbetra.etrains.data.mappers.transfer

import ru.torbetra.etrains.data.models.entity.TransferTrip
import ru.torbetra.etrains.data.models.response.transfer.TransferScheduleRoot

interface BaseTransferMapper {
    fun restToTransfer(root: TransferScheduleRoot): List<TransferTrip>
}
