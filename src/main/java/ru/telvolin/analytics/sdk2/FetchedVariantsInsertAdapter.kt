/*
 * Writes a FlowVariants2 entity into fetched_variants with INSERT OR REPLACE, binding flowId first
 * and the joined variants text second; a clashing row is overwritten. For variants ["a", "b"] the
 * bound text is "a,b".
 */
package ru.telvolin.analytics.sdk2

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class FetchedVariantsInsertAdapter(
    database: RoomDatabase,
    val dao: FlowConfigDao,
) : EntityInsertionAdapter<FlowVariants2>(database) {

    override fun createQuery(): String = "INSERT OR REPLACE INTO `fetched_variants` (`flowId`,`variants`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: FlowVariants2) {
        statement.bindString(1, entity.flowId)
        // Variants are stored as a comma-separated list.
        statement.bindString(2, entity.variants.joinToString(","))
    }

}
