/*
 * Declares converting a retry delay given in seconds into whole minutes.
 */
package ru.torbetra.tutu_id_core.data.mapper

interface RetryTimeMapper {
    fun mapSecondsToMinutes(seconds: Int): Int

}
