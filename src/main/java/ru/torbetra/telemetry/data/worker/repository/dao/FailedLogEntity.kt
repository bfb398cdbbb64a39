/*
 * One failed_logs row keyed by id; the DAO selects rows only while attempts exceeds zero.
 */
package ru.torbetra.telemetry.data.worker.repository.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "failed_logs")
data class FailedLogEntity(
  @PrimaryKey
  val id: String,
  val timestamp: Long,
  val data: String,
  val attempts: Int,
)
