/*
 * Reusable compiled statement that removes every row of default_config; callers acquire, execute
 * and release it.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class DeleteDefaultConfigStatement(
    database: RoomDatabase,
) : SharedSQLiteStatement(database) {

    override fun createQuery(): String = "DELETE FROM default_config"

}
