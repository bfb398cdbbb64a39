/*
 * Flags the listed ecommerce_events rows as sending: call() builds one placeholder per id, binds
 * the ids as longs, then runs the update inside a transaction.
 */
package ru.telvolin.analytics.sdk2


import java.util.concurrent.Callable

internal class SendingEventsUpdater(private val ids:ArrayList<Number>, private val database:EcommerceEventDao):Callable<Unit>  {
    override fun call() {
        val stringBuilder = androidx.room.util.newStringBuilder()
        stringBuilder.append("UPDATE ecommerce_events SET is_sending = 1 where id IN (")
        // Three ids give "IN (?,?,?)", matching the 1-based bind loop below.
        androidx.room.util.appendPlaceholders(stringBuilder, ids.size)
        stringBuilder.append(")")
        val sql = stringBuilder.toString()
        val sqliteStatement = database.database.compileStatement(sql)
        var i = 1
        for(id in ids){
            sqliteStatement.bindLong(i,id.toLong())
            i++
        }
        // endTransaction in finally rolls back unless executeUpdateDelete returned and the
        // transaction was marked successful.
        database.database.beginTransaction()
        try {
            sqliteStatement.executeUpdateDelete()
            database.database.setTransactionSuccessful()
        } finally {
            database.database.endTransaction()
        }
    }

}
