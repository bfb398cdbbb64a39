/*
 * Holds an hour and minute of the day for the daily storage sync.
 */
package ru.torbetra.tutu_id_core.data.scheduler

data class SyncAccountStoragesTime(val hour: Int, val minute: Int)
