package ru.torbetra.telemetry.data.worker.repository.dao

import java.time.Instant
import kotlinx.serialization.json.Json
import ru.torbetra.telemetry.domain.models.log.InternalLog
import ru.torbetra.telemetry.domain.models.log.ValidatedLog

/**
 * Синглтон для сериализации, дисериализации и маппинга объектов, связанных с БД
 */
internal object FailedLogMapper {

  /**
   * Unknown keys are skipped, so stored rows with fields no longer in ValidatedLog still decode.
   */
  private val json = Json { ignoreUnknownKeys = true }

  /**
   * Генерация id для записи в БД.
   * Генерируется на основе сериализованной строки лога и его времени
   */
  fun getId(log: InternalLog): String = generateId(
    serializedData = serializeValidatedLog(log.log),
    timestamp = log.timestamp,
  )

  /**
   * Упаковывает данные [log] в подходящую для БД сущность
   */
  fun mapToEntity(
    log: InternalLog,
    currentAttempts: Int,
  ): FailedLogEntity {
    val serializedData = serializeValidatedLog(log.log)

    return FailedLogEntity(
      id = generateId(serializedData, log.timestamp),
      timestamp = log.timestamp.toEpochMilli(),
      data = serializedData,
      attempts = currentAttempts,
    )
  }

  /**
   * Распаковывает данные из сущности БД [entity] в доменную модель [InternalLog]
   */
  fun toInternalLog(entity: FailedLogEntity): InternalLog {
    // 1. Разворачиваем ValidatedLog
    val validatedLog = parseValidatedLog(entity.data)

    // 2. Разворачиваем timestamp
    val timestamp = Instant.ofEpochMilli(entity.timestamp)

    return InternalLog(
      log = validatedLog,
      timestamp = timestamp,
    )
  }

  private fun generateId(
    serializedData: String,
    timestamp: Instant,
  ): String {
    // Equal serialized logs at the same millisecond get the same id, so a repeat replaces the row
    // instead of adding one. Data "X" at 1500 ms gives "X_1500".
    return "${serializedData}_${timestamp.toEpochMilli()}"
  }

  private fun serializeValidatedLog(validatedLog: ValidatedLog): String =
    json.encodeToString(ValidatedLog.serializer(), validatedLog)

  private fun parseValidatedLog(data: String): ValidatedLog =
    json.decodeFromString(ValidatedLog.serializer(), data)
}
