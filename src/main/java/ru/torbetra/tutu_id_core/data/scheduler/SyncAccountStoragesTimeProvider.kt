/*
 * Supplies the daily sync time; as a fun interface, a lambda can implement it.
 */
package ru.torbetra.tutu_id_core.data.scheduler

fun interface SyncAccountStoragesTimeProvider {

    fun provide(): SyncAccountStoragesTime
}
