/*
 * Declares the Room database for the four account entities at schema version 1 and exposes one DAO
 * per table. build opens the database file accounts_db and allows main-thread queries, so the
 * blocking DAO methods may be called from the UI thread.
 */
package ru.torbetra.tutu_id_core.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ru.torbetra.tutu_id_core.data.database.entity.AccountInfoEntity
import ru.torbetra.tutu_id_core.data.database.entity.AppAuthInfoEntity
import ru.torbetra.tutu_id_core.data.database.entity.LoggedInUserInfoEntity
import ru.torbetra.tutu_id_core.data.database.entity.NativeUserInfoEntity

@Database(
    entities = [AccountInfoEntity::class, AppAuthInfoEntity::class, LoggedInUserInfoEntity::class, NativeUserInfoEntity::class],
    version = 1
)
abstract class AccountsDatabase : RoomDatabase() {

    abstract fun appAuthInfoDao(): AppAuthInfoDao
    abstract fun accountInfoDao(): AccountInfoDao
    abstract fun loggedInInfoDao(): LoggedInUserInfoDao
    abstract fun nativeInfoDao(): NativeUserInfoDao

    companion object Builder {

        private const val dbName = "accounts_db"

        /**
         * Each call builds a new database instance, so callers should keep one instance and share
         * it.
         */
        fun build(context: Context): AccountsDatabase = Room
            .databaseBuilder(
                context,
                AccountsDatabase::class.java,
                "accounts_db"
            )
            .allowMainThreadQueries()
            .build()
    }

}
