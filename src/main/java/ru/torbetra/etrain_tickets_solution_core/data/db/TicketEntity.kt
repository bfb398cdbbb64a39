package ru.torbetra.etrain_tickets_solution_core.data.db

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.torbetra.etrain_tickets_solution_core.data.model.NfcFeatureType
import ru.torbetra.etrain_tickets_solution_core.data.model.ProviderCode
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketActivateType
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketStatus
import ru.torbetra.etrain_tickets_solution_core.data.model.TrainType

/**
 * Модель для таблицы билетов [TicketsDao][ru.torbetra.etrain_tickets_solution_core.data.db.TicketsDao]
 * @param id ID билета
 * @param stationFrom станция отправления
 * @param stationFromCode код станции отправления
 * @param stationTo станция прибытия
 * @param stationToCode код станции прибытия
 * @param stationFromHasNfc признак поддержки NFC станцией отправления
 * @param stationToHasNfc признак поддержки NFC станцией прибытия
 * @param date строка с датой
 * @param status статус билета
 * @param validTill дата окончания действия билета
 * @param purchaseTimeStamp timestamp с временем заказа
 * @param activateTimeStamp timestamp с временем активации
 * @param trainType тип поезда
 * @param barCode строка штрихкода
 * @param pdf417 строка штрихкода PDF417
 * @param ticketNumber номер билета
 * @param ticketBody тело билета
 * @param price цена
 * @param tariffId идентификатор тарифа
 * @param providerName название провайдера
 * @param providerCode код провайдера [ProviderCode][ru.torbetra.etrain_tickets_solution_core.data.model.ProviderCode]
 * @param nfcFeatureType тип NFC-активации [NfcFeatureType][ru.torbetra.etrain_tickets_solution_core.data.model.NfcFeatureType]
 * @param activateType способ активации билета [TicketActivateType][ru.torbetra.etrain_tickets_solution_core.data.model.TicketActivateType]
 */
@Entity(tableName = TicketsDao.TICKETS_TABLE)
data class TicketEntity(
    @PrimaryKey
    @NonNull
    val id: String,
    val stationFrom: String,
    val stationFromCode: Int,
    val stationTo: String,
    val stationToCode: Int,
    val stationFromHasNfc: Boolean,
    val stationToHasNfc: Boolean,
    val date: String,
    val status: TicketStatus,
    val validTill: String,
    val purchaseTimeStamp: Long?,
    val activateTimeStamp: Long?,
    val trainType: TrainType,
    val barCode: String?,
    val pdf417: String?,
    val ticketNumber: Int?,
    val ticketBody: String?,
    val price: String?,
    val tariffId: Int,
    val providerName: String,
    val providerCode: ProviderCode,
    val nfcFeatureType: NfcFeatureType,
    val activateType: TicketActivateType?
)
