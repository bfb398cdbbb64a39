/*
 * Flags the given event rows as being sent, using one parameterised UPDATE run inside a database
 * transaction.
 */
package ru.telvolin.analytics.sdk2

import java.util.concurrent.Callable

/**
 * One placeholder is added per id, and binds are 1-based. For ids [7, 9] the SQL ends "id IN
 * (?,?)", with 7 bound at index 1 and 9 at index 2. endTransaction in finally commits only if
 * setTransactionSuccessful was reached.
 */
internal class MarkEventsSendingTask(private val ids: ArrayList<Number>, private val database: EventDao) : Callable<Unit> { override fun call() { val stringBuilder = androidx.room.util.newStringBuilder(); stringBuilder.append("UPDATE common_events SET is_sending = 1 where id IN ("); androidx.room.util.appendPlaceholders(stringBuilder, ids.size); stringBuilder.append(")"); val sql = stringBuilder.toString(); val query = database.database.compileStatement(sql); ids.forEachIndexed { index, event -> query.bindLong(index + 1, event.toLong()) }; database.database.beginTransaction(); try { query.executeUpdateDelete(); database.database.setTransactionSuccessful() } finally { database.database.endTransaction() } } }
