/*
 * Declares the Room database holding the single ab_campaigns table at schema version 3, with
 * AbCampaignTypeConverter registered for column conversion. build opens it by name with two manual
 * migrations that move older databases up one version at a time.
 */
package ru.torbetra.ab.impl.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [AbCampaignEntity::class],
    version = 3
)
@TypeConverters(AbCampaignTypeConverter::class)
internal abstract class AbCampaignsDatabase : RoomDatabase() {

    abstract fun abCampaignsDao(): AbCampaignsDao

    companion object Builder {
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Existing rows receive isValid = 1, so campaigns stored before version 2 count as
                // valid.
                db.execSQL("ALTER TABLE ab_campaigns ADD COLUMN isValid INTEGER DEFAULT 1 NOT NULL")
            }
        }
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Upgrading from version 2 empties the table, so cached campaigns are discarded
                // and must be stored again.
                db.execSQL("DELETE FROM ab_campaigns")
            }
        }

        fun build(
            context: Context,
            name: String
        ): AbCampaignsDatabase {
            return Room.databaseBuilder(context, AbCampaignsDatabase::class.java, name)
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                .build()
        }
    }
}
