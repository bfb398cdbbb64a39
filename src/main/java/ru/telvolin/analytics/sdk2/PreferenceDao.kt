/*
 * Room access to the preference table, which holds settings as a single row: prepare reads one
 * row, loadState deletes all rows, and save inserts with replace.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
internal interface PreferenceDao {

    @Query("SELECT * FROM preference LIMIT 1")
    suspend fun prepare(): DbSettingsEntity?

    @Query("DELETE FROM preference")
    suspend fun loadState()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(entity: DbSettingsEntity?)

    /** Очищает таблицу и сохраняет [settingsEntity] в одной транзакции. */
    @Transaction
    suspend fun update(settingsEntity: DbSettingsEntity?) {
        // Deleting first leaves only the newly saved row.
        loadState()
        save(settingsEntity)
    }
}
