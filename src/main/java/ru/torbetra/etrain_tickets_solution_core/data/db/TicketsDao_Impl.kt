/*
 * Stores ticket rows in the `tickets` table of a Room database and reads them back, exposing each
 * operation as an RxJava Completable or Single that runs its SQL on a connection supplied by
 * RxRoom. Writes go through one shared insert adapter whose bind step maps a TicketEntity field by
 * field onto 23 positional parameters, and both read methods reverse that mapping column by column
 * into a new TicketEntity. Enum fields take two routes: status, train type and NFC feature type
 * pass through converter objects as integers, while provider code and activation type are stored
 * as their exact constant names through private string mappers. The write mapping and the two read
 * mappings must stay in step with each other and with the table's columns.
 */
package ru.torbetra.etrain_tickets_solution_core.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.reflect.KClass

import ru.torbetra.etrain_tickets_solution_core.data.model.NfcFeatureType
import ru.torbetra.etrain_tickets_solution_core.data.model.ProviderCode
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketActivateType
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketStatus
import ru.torbetra.etrain_tickets_solution_core.data.model.TrainType

/**
 * Implements TicketsDao over the given RoomDatabase; the converters and the insert adapter are
 * built once in init and reused by every call on this instance.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantQualifierName")
public class TicketsDao_Impl(
  __db: RoomDatabase,
) : TicketsDao {
  /**
   * Database whose connections RxRoom lends to each operation; it is passed to every
   * createCompletable and createSingle call below.
   */
  private val __db: RoomDatabase

  /**
   * Maps TicketStatus to the integer stored in the status column via toOrdinal on insert, and back
   * via toModel on read; one instance serves both directions.
   */
  private val __statusConverter: TicketStatus.Converter

  /**
   * Same integer round trip for the trainType column.
   */
  private val __trainTypeConverter: TrainType.Converter

  /**
   * Same integer round trip for the nfcFeatureType column.
   */
  private val __nfcFeatureTypeConverter: NfcFeatureType.Converter

  /**
   * Holds the INSERT text and the binding logic shared by insert and insertAll.
   */
  private val __insertAdapterOfTicketEntity: EntityInsertAdapter<TicketEntity>
  /**
   * All fields are assigned here before any DAO method can run, so bind can rely on the converters
   * already being set.
   */
  init {
    this.__db = __db
    this.__statusConverter = TicketStatus.Converter()
    this.__trainTypeConverter = TrainType.Converter()
    this.__nfcFeatureTypeConverter = NfcFeatureType.Converter()
    this.__insertAdapterOfTicketEntity = object : EntityInsertAdapter<TicketEntity>() {
      // INSERT OR REPLACE makes a row that collides with an existing one on a unique constraint
      // replace it instead of failing, so re-inserting a ticket overwrites every column. The 23
      // placeholders follow the listed column order, and bind must use the same 1-based numbers.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `tickets` (`id`,`stationFrom`,`stationFromCode`,`stationTo`,`stationToCode`,`stationFromHasNfc`,`stationToHasNfc`,`date`,`status`,`validTill`,`purchaseTimeStamp`,`activateTimeStamp`,`trainType`,`barCode`,`pdf417`,`ticketNumber`,`ticketBody`,`price`,`tariffId`,`providerName`,`providerCode`,`nfcFeatureType`,`activateType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills placeholders by index in the column order of createQuery; non-null fields are bound
      // directly, and nullable ones bind SQL NULL when absent.
      protected override fun bind(statement: SQLiteStatement, entity: TicketEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.stationFrom)
        statement.bindLong(3, entity.stationFromCode.toLong())
        statement.bindText(4, entity.stationTo)
        statement.bindLong(5, entity.stationToCode.toLong())
        // SQLite has no boolean type, so flags are stored as 1 or 0; the readers treat any
        // non-zero value as true.
        val _tmp: Int = if (entity.stationFromHasNfc) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.stationToHasNfc) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        statement.bindText(8, entity.date)
        // Status is stored as the converter's integer, widened to Long because bindLong is the
        // integer binder on SQLiteStatement.
        statement.bindLong(9, __statusConverter.toOrdinal(entity.status).toLong())
        statement.bindText(10, entity.validTill)
        // Each nullable field is copied to a local so the null check and the bind use the same
        // value; null becomes SQL NULL, which the readers turn back into null through isNull.
        val _tmpPurchaseTimeStamp: Long? = entity.purchaseTimeStamp
        if (_tmpPurchaseTimeStamp == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpPurchaseTimeStamp)
        }
        val _tmpActivateTimeStamp: Long? = entity.activateTimeStamp
        if (_tmpActivateTimeStamp == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpActivateTimeStamp)
        }
        statement.bindLong(13, __trainTypeConverter.toOrdinal(entity.trainType).toLong())
        val _tmpBarCode: String? = entity.barCode
        if (_tmpBarCode == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpBarCode)
        }
        val _tmpPdf417: String? = entity.pdf417
        if (_tmpPdf417 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPdf417)
        }
        // ticketNumber is an Int? widened to Long here; on read it is narrowed back with toInt.
        val _tmpTicketNumber: Int? = entity.ticketNumber
        if (_tmpTicketNumber == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpTicketNumber.toLong())
        }
        val _tmpTicketBody: String? = entity.ticketBody
        if (_tmpTicketBody == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpTicketBody)
        }
        val _tmpPrice: String? = entity.price
        if (_tmpPrice == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpPrice)
        }
        statement.bindLong(19, entity.tariffId.toLong())
        statement.bindText(20, entity.providerName)
        // Provider code is stored as its constant name, for example ProviderCode.MTPPK becomes the
        // text MTPPK, unlike the three converted enum fields stored as integers.
        statement.bindText(21, providerCodeToString(entity.providerCode))
        statement.bindLong(22, __nfcFeatureTypeConverter.toOrdinal(entity.nfcFeatureType).toLong())
        // activateType is the only enum field that may be null; null is written as SQL NULL
        // instead of a name.
        val _tmpActivateType: TicketActivateType? = entity.activateType
        if (_tmpActivateType == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, ticketActivateTypeToString(_tmpActivateType))
        }
      }
    }
  }

  /**
   * Exhaustive when over the four ProviderCode constants: a new constant will not compile until a
   * branch is added here, while providerCodeFromString needs its matching branch added by hand.
   */
  private fun providerCodeToString(_value: ProviderCode): String = when (_value) {
    ProviderCode.CPPK -> "CPPK"
    ProviderCode.MTPPK -> "MTPPK"
    ProviderCode.NWPPK -> "NWPPK"
    ProviderCode.UNKNOWN -> "UNKNOWN"
  }

  /**
   * Inverse of providerCodeToString; matching is exact and case-sensitive, so text such as cppk or
   * any value the writer never produces throws IllegalArgumentException, which fails the whole
   * read that hit it.
   */
  private fun providerCodeFromString(_value: String): ProviderCode = when (_value) {
    "CPPK" -> ProviderCode.CPPK
    "MTPPK" -> ProviderCode.MTPPK
    "NWPPK" -> ProviderCode.NWPPK
    "UNKNOWN" -> ProviderCode.UNKNOWN
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Writes the activation type's constant name as the text for the activateType column.
   */
  private fun ticketActivateTypeToString(_value: TicketActivateType): String = when (_value) {
    TicketActivateType.WITH_ACTIVATION -> "WITH_ACTIVATION"
    TicketActivateType.WITHOUT_ACTIVATION -> "WITHOUT_ACTIVATION"
  }

  /**
   * Inverse of ticketActivateTypeToString with the same exact matching; the readers call it only
   * after ruling out NULL, so it never receives null.
   */
  private fun ticketActivateTypeFromString(_value: String): TicketActivateType = when (_value) {
    "WITH_ACTIVATION" -> TicketActivateType.WITH_ACTIVATION
    "WITHOUT_ACTIVATION" -> TicketActivateType.WITHOUT_ACTIVATION
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The false and true arguments ask for a writable connection and a transaction; the Completable
   * finishes once the row is written, or errors if binding or the SQL fails.
   */
  public override fun insert(ticket: TicketEntity): Completable =
      RxRoom.createCompletable(__db, false, true) { _connection ->
    __insertAdapterOfTicketEntity.insert(_connection, ticket)
  }

  /**
   * Binds and runs the statement once per list element inside one transaction, so a failure
   * partway leaves none of this call's rows; an empty list completes without writing.
   */
  public override fun insertAll(tickets: List<TicketEntity>): Completable =
      RxRoom.createCompletable(__db, false, true) { _connection ->
    __insertAdapterOfTicketEntity.insert(_connection, tickets)
  }

  /**
   * Removes every row; the statement is stepped once, since DELETE returns no rows to iterate.
   */
  public override fun deleteAll(): Completable {
    val _sql: String = "DELETE FROM tickets"
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // try/finally closes the prepared statement even when step throws, so it is not left open on
      // the connection.
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the row whose id equals ticketId; an id with no row completes normally with nothing
   * removed.
   */
  public override fun deleteTicketById(ticketId: String): Completable {
    val _sql: String = "DELETE FROM tickets WHERE id = ?"
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only placeholder is index 1, bound before step so the WHERE clause sees the value.
        _stmt.bindText(_argIndex, ticketId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The true and false arguments ask for a read-only connection without a transaction; the whole
   * table is emitted as one list, empty when there are no rows.
   */
  public override fun getAll(): Single<List<TicketEntity>> {
    val _sql: String = "SELECT * FROM tickets"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the loop, so each value is read from
        // its named column rather than from an assumed position; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStationFrom: Int = getColumnIndexOrThrow(_stmt, "stationFrom")
        val _columnIndexOfStationFromCode: Int = getColumnIndexOrThrow(_stmt, "stationFromCode")
        val _columnIndexOfStationTo: Int = getColumnIndexOrThrow(_stmt, "stationTo")
        val _columnIndexOfStationToCode: Int = getColumnIndexOrThrow(_stmt, "stationToCode")
        val _columnIndexOfStationFromHasNfc: Int = getColumnIndexOrThrow(_stmt, "stationFromHasNfc")
        val _columnIndexOfStationToHasNfc: Int = getColumnIndexOrThrow(_stmt, "stationToHasNfc")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfValidTill: Int = getColumnIndexOrThrow(_stmt, "validTill")
        val _columnIndexOfPurchaseTimeStamp: Int = getColumnIndexOrThrow(_stmt, "purchaseTimeStamp")
        val _columnIndexOfActivateTimeStamp: Int = getColumnIndexOrThrow(_stmt, "activateTimeStamp")
        val _columnIndexOfTrainType: Int = getColumnIndexOrThrow(_stmt, "trainType")
        val _columnIndexOfBarCode: Int = getColumnIndexOrThrow(_stmt, "barCode")
        val _columnIndexOfPdf417: Int = getColumnIndexOrThrow(_stmt, "pdf417")
        val _columnIndexOfTicketNumber: Int = getColumnIndexOrThrow(_stmt, "ticketNumber")
        val _columnIndexOfTicketBody: Int = getColumnIndexOrThrow(_stmt, "ticketBody")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfTariffId: Int = getColumnIndexOrThrow(_stmt, "tariffId")
        val _columnIndexOfProviderName: Int = getColumnIndexOrThrow(_stmt, "providerName")
        val _columnIndexOfProviderCode: Int = getColumnIndexOrThrow(_stmt, "providerCode")
        val _columnIndexOfNfcFeatureType: Int = getColumnIndexOrThrow(_stmt, "nfcFeatureType")
        val _columnIndexOfActivateType: Int = getColumnIndexOrThrow(_stmt, "activateType")
        val _result: MutableList<TicketEntity> = mutableListOf()
        // Each step moves to the next row and returns false when none remain; each row becomes one
        // TicketEntity added to the list in the order SQLite returns them.
        while (_stmt.step()) {
          val _item: TicketEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpStationFrom: String
          _tmpStationFrom = _stmt.getText(_columnIndexOfStationFrom)
          val _tmpStationFromCode: Int
          // Integer columns come back as Long and are narrowed with toInt to fit the Int fields.
          _tmpStationFromCode = _stmt.getLong(_columnIndexOfStationFromCode).toInt()
          val _tmpStationTo: String
          _tmpStationTo = _stmt.getText(_columnIndexOfStationTo)
          val _tmpStationToCode: Int
          _tmpStationToCode = _stmt.getLong(_columnIndexOfStationToCode).toInt()
          val _tmpStationFromHasNfc: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfStationFromHasNfc).toInt()
          // Any non-zero stored value counts as true: 1 gives true, 0 gives false.
          _tmpStationFromHasNfc = _tmp != 0
          val _tmpStationToHasNfc: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfStationToHasNfc).toInt()
          _tmpStationToHasNfc = _tmp_1 != 0
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpStatus: TicketStatus
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfStatus).toInt()
          // The converter turns the stored integer back into a TicketStatus; how an unknown
          // integer is handled is decided inside the converter.
          _tmpStatus = __statusConverter.toModel(_tmp_2)
          val _tmpValidTill: String
          _tmpValidTill = _stmt.getText(_columnIndexOfValidTill)
          val _tmpPurchaseTimeStamp: Long?
          if (_stmt.isNull(_columnIndexOfPurchaseTimeStamp)) {
            _tmpPurchaseTimeStamp = null
          } else {
            _tmpPurchaseTimeStamp = _stmt.getLong(_columnIndexOfPurchaseTimeStamp)
          }
          val _tmpActivateTimeStamp: Long?
          if (_stmt.isNull(_columnIndexOfActivateTimeStamp)) {
            _tmpActivateTimeStamp = null
          } else {
            _tmpActivateTimeStamp = _stmt.getLong(_columnIndexOfActivateTimeStamp)
          }
          val _tmpTrainType: TrainType
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfTrainType).toInt()
          _tmpTrainType = __trainTypeConverter.toModel(_tmp_3)
          val _tmpBarCode: String?
          if (_stmt.isNull(_columnIndexOfBarCode)) {
            _tmpBarCode = null
          } else {
            _tmpBarCode = _stmt.getText(_columnIndexOfBarCode)
          }
          val _tmpPdf417: String?
          if (_stmt.isNull(_columnIndexOfPdf417)) {
            _tmpPdf417 = null
          } else {
            _tmpPdf417 = _stmt.getText(_columnIndexOfPdf417)
          }
          val _tmpTicketNumber: Int?
          if (_stmt.isNull(_columnIndexOfTicketNumber)) {
            _tmpTicketNumber = null
          } else {
            _tmpTicketNumber = _stmt.getLong(_columnIndexOfTicketNumber).toInt()
          }
          val _tmpTicketBody: String?
          if (_stmt.isNull(_columnIndexOfTicketBody)) {
            _tmpTicketBody = null
          } else {
            _tmpTicketBody = _stmt.getText(_columnIndexOfTicketBody)
          }
          val _tmpPrice: String?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getText(_columnIndexOfPrice)
          }
          val _tmpTariffId: Int
          _tmpTariffId = _stmt.getLong(_columnIndexOfTariffId).toInt()
          val _tmpProviderName: String
          _tmpProviderName = _stmt.getText(_columnIndexOfProviderName)
          val _tmpProviderCode: ProviderCode
          // Text in providerCode that is not one of the four names throws here and fails the whole
          // Single, not just this row.
          _tmpProviderCode = providerCodeFromString(_stmt.getText(_columnIndexOfProviderCode))
          val _tmpNfcFeatureType: NfcFeatureType
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfNfcFeatureType).toInt()
          _tmpNfcFeatureType = __nfcFeatureTypeConverter.toModel(_tmp_4)
          val _tmpActivateType: TicketActivateType?
          if (_stmt.isNull(_columnIndexOfActivateType)) {
            _tmpActivateType = null
          } else {
            _tmpActivateType = ticketActivateTypeFromString(_stmt.getText(_columnIndexOfActivateType))
          }
          // Arguments are positional and must match TicketEntity's parameter order; swapping two
          // with the same type, such as stationFrom and stationTo, would still compile but mix up
          // the data.
          _item =
              TicketEntity(_tmpId,_tmpStationFrom,_tmpStationFromCode,_tmpStationTo,_tmpStationToCode,_tmpStationFromHasNfc,_tmpStationToHasNfc,_tmpDate,_tmpStatus,_tmpValidTill,_tmpPurchaseTimeStamp,_tmpActivateTimeStamp,_tmpTrainType,_tmpBarCode,_tmpPdf417,_tmpTicketNumber,_tmpTicketBody,_tmpPrice,_tmpTariffId,_tmpProviderName,_tmpProviderCode,_tmpNfcFeatureType,_tmpActivateType)
          _result.add(_item)
        }
        // Last expression of the try block, so the list becomes the lambda's value while finally
        // still closes the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same column mapping as getAll, applied to the row matching ticketId.
   */
  public override fun getTicketById(ticketId: String): Single<TicketEntity> {
    val _sql: String = "SELECT * FROM tickets WHERE id = ?"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ticketId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStationFrom: Int = getColumnIndexOrThrow(_stmt, "stationFrom")
        val _columnIndexOfStationFromCode: Int = getColumnIndexOrThrow(_stmt, "stationFromCode")
        val _columnIndexOfStationTo: Int = getColumnIndexOrThrow(_stmt, "stationTo")
        val _columnIndexOfStationToCode: Int = getColumnIndexOrThrow(_stmt, "stationToCode")
        val _columnIndexOfStationFromHasNfc: Int = getColumnIndexOrThrow(_stmt, "stationFromHasNfc")
        val _columnIndexOfStationToHasNfc: Int = getColumnIndexOrThrow(_stmt, "stationToHasNfc")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfValidTill: Int = getColumnIndexOrThrow(_stmt, "validTill")
        val _columnIndexOfPurchaseTimeStamp: Int = getColumnIndexOrThrow(_stmt, "purchaseTimeStamp")
        val _columnIndexOfActivateTimeStamp: Int = getColumnIndexOrThrow(_stmt, "activateTimeStamp")
        val _columnIndexOfTrainType: Int = getColumnIndexOrThrow(_stmt, "trainType")
        val _columnIndexOfBarCode: Int = getColumnIndexOrThrow(_stmt, "barCode")
        val _columnIndexOfPdf417: Int = getColumnIndexOrThrow(_stmt, "pdf417")
        val _columnIndexOfTicketNumber: Int = getColumnIndexOrThrow(_stmt, "ticketNumber")
        val _columnIndexOfTicketBody: Int = getColumnIndexOrThrow(_stmt, "ticketBody")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfTariffId: Int = getColumnIndexOrThrow(_stmt, "tariffId")
        val _columnIndexOfProviderName: Int = getColumnIndexOrThrow(_stmt, "providerName")
        val _columnIndexOfProviderCode: Int = getColumnIndexOrThrow(_stmt, "providerCode")
        val _columnIndexOfNfcFeatureType: Int = getColumnIndexOrThrow(_stmt, "nfcFeatureType")
        val _columnIndexOfActivateType: Int = getColumnIndexOrThrow(_stmt, "activateType")
        val _result: TicketEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpStationFrom: String
          _tmpStationFrom = _stmt.getText(_columnIndexOfStationFrom)
          val _tmpStationFromCode: Int
          _tmpStationFromCode = _stmt.getLong(_columnIndexOfStationFromCode).toInt()
          val _tmpStationTo: String
          _tmpStationTo = _stmt.getText(_columnIndexOfStationTo)
          val _tmpStationToCode: Int
          _tmpStationToCode = _stmt.getLong(_columnIndexOfStationToCode).toInt()
          val _tmpStationFromHasNfc: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfStationFromHasNfc).toInt()
          _tmpStationFromHasNfc = _tmp != 0
          val _tmpStationToHasNfc: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfStationToHasNfc).toInt()
          _tmpStationToHasNfc = _tmp_1 != 0
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpStatus: TicketStatus
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpStatus = __statusConverter.toModel(_tmp_2)
          val _tmpValidTill: String
          _tmpValidTill = _stmt.getText(_columnIndexOfValidTill)
          val _tmpPurchaseTimeStamp: Long?
          if (_stmt.isNull(_columnIndexOfPurchaseTimeStamp)) {
            _tmpPurchaseTimeStamp = null
          } else {
            _tmpPurchaseTimeStamp = _stmt.getLong(_columnIndexOfPurchaseTimeStamp)
          }
          val _tmpActivateTimeStamp: Long?
          if (_stmt.isNull(_columnIndexOfActivateTimeStamp)) {
            _tmpActivateTimeStamp = null
          } else {
            _tmpActivateTimeStamp = _stmt.getLong(_columnIndexOfActivateTimeStamp)
          }
          val _tmpTrainType: TrainType
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfTrainType).toInt()
          _tmpTrainType = __trainTypeConverter.toModel(_tmp_3)
          val _tmpBarCode: String?
          if (_stmt.isNull(_columnIndexOfBarCode)) {
            _tmpBarCode = null
          } else {
            _tmpBarCode = _stmt.getText(_columnIndexOfBarCode)
          }
          val _tmpPdf417: String?
          if (_stmt.isNull(_columnIndexOfPdf417)) {
            _tmpPdf417 = null
          } else {
            _tmpPdf417 = _stmt.getText(_columnIndexOfPdf417)
          }
          val _tmpTicketNumber: Int?
          if (_stmt.isNull(_columnIndexOfTicketNumber)) {
            _tmpTicketNumber = null
          } else {
            _tmpTicketNumber = _stmt.getLong(_columnIndexOfTicketNumber).toInt()
          }
          val _tmpTicketBody: String?
          if (_stmt.isNull(_columnIndexOfTicketBody)) {
            _tmpTicketBody = null
          } else {
            _tmpTicketBody = _stmt.getText(_columnIndexOfTicketBody)
          }
          val _tmpPrice: String?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getText(_columnIndexOfPrice)
          }
          val _tmpTariffId: Int
          _tmpTariffId = _stmt.getLong(_columnIndexOfTariffId).toInt()
          val _tmpProviderName: String
          _tmpProviderName = _stmt.getText(_columnIndexOfProviderName)
          val _tmpProviderCode: ProviderCode
          _tmpProviderCode = providerCodeFromString(_stmt.getText(_columnIndexOfProviderCode))
          val _tmpNfcFeatureType: NfcFeatureType
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfNfcFeatureType).toInt()
          _tmpNfcFeatureType = __nfcFeatureTypeConverter.toModel(_tmp_4)
          val _tmpActivateType: TicketActivateType?
          if (_stmt.isNull(_columnIndexOfActivateType)) {
            _tmpActivateType = null
          } else {
            _tmpActivateType = ticketActivateTypeFromString(_stmt.getText(_columnIndexOfActivateType))
          }
          _result =
              TicketEntity(_tmpId,_tmpStationFrom,_tmpStationFromCode,_tmpStationTo,_tmpStationToCode,_tmpStationFromHasNfc,_tmpStationToHasNfc,_tmpDate,_tmpStatus,_tmpValidTill,_tmpPurchaseTimeStamp,_tmpActivateTimeStamp,_tmpTrainType,_tmpBarCode,_tmpPdf417,_tmpTicketNumber,_tmpTicketBody,_tmpPrice,_tmpTariffId,_tmpProviderName,_tmpProviderCode,_tmpNfcFeatureType,_tmpActivateType)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns an empty list because this DAO needs no converter instances supplied from outside; it
   * builds its three converters itself in init.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
