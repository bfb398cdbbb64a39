/*
 * Reusable compiled statement that removes every row of active_variants; callers acquire, execute
 * and release it.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class DeleteActiveVariantsStatement(
    database: RoomDatabase,
) : SharedSQLiteStatement(database) {

    override fun createQuery(): String = "DELETE FROM active_variants"

}
