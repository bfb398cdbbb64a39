/*
 * Upgrades a version 2 database to version 3. It first drops providers, then rebuilds tracks and
 * works by creating a new table, copying the rows, dropping the old table and renaming the new
 * one. Next it restores the works unique index, and last it calls the spec's post-migrate hook.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.common

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class MetricaDataBase_AutoMigration_2_3_Impl : Migration(2, 3) {
  /**
   * The spec is built directly here, which matches the empty set of required spec classes in the
   * database implementation.
   */
  private val callback: AutoMigrationSpec = MetricaDataBase.AutoMigration2to3DeleteProvidersTable()

  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("DROP TABLE `providers`")
    // Only id, data and try_count are copied, so any other column in the old tracks table is lost
    // in the rebuild.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_tracks` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, `try_count` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    connection.execSQL("INSERT INTO `_new_tracks` (`id`,`data`,`try_count`) SELECT `id`,`data`,`try_count` FROM `tracks`")
    connection.execSQL("DROP TABLE `tracks`")
    connection.execSQL("ALTER TABLE `_new_tracks` RENAME TO `tracks`")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_works` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `data` TEXT NOT NULL)")
    connection.execSQL("INSERT INTO `_new_works` (`id`,`type`,`data`) SELECT `id`,`type`,`data` FROM `works`")
    connection.execSQL("DROP TABLE `works`")
    connection.execSQL("ALTER TABLE `_new_works` RENAME TO `works`")
    // The index is created after the rename so that it belongs to the final works table, and it
    // fails if any two copied rows share the same (type, data) pair.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_works_type_data` ON `works` (`type`, `data`)")
    callback.onPostMigrate(connection)
  }
}
