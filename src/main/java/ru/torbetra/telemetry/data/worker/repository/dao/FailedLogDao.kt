package ru.torbetra.telemetry.data.worker.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * DAO для получения и обновления записей из БД
 */
@Dao
interface FailedLogDao {

  /**
   * Получение всех ожидающих элементов, у которых остались попытки отправки
   */
  @Query("SELECT * FROM failed_logs WHERE attempts > 0")
  suspend fun getAllFailedPendingLogs(): List<FailedLogEntity>
  
  /**
   * id is the primary key, so at most one row matches. Returns null when none does.
   */
  @Query("SELECT * FROM failed_logs WHERE id = :id LIMIT 1")
  suspend fun getLogById(id: String): FailedLogEntity?

  /**
   * Добавление записи; запись с тем же id заменяется (REPLACE)
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertLog(log: FailedLogEntity)

  /**
   * An unknown id deletes nothing and raises no error.
   */
  @Query("DELETE FROM failed_logs WHERE id = :id")
  suspend fun deleteLogById(id: String)
}
