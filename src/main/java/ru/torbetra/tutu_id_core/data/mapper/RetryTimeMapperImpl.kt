/*
 * Rounds seconds to whole minutes, returning one for any input from 0 to 59 seconds.
 */
package ru.torbetra.tutu_id_core.data.mapper

import javax.inject.Inject

internal class RetryTimeMapperImpl @Inject constructor() : RetryTimeMapper {

    companion object {
        const val SECONDS_IN_MINUTE = 60
        const val SECONDS_IN_HALF_MINUTE = 30
    }

    /**
     * Rounds half down. For example, 90 s gives 1, 91 s gives 2, and 45 s gives 1 through the
     * minutes == 0 branch.
     */
    override fun mapSecondsToMinutes(seconds: Int): Int {
        val remainsSeconds = seconds % SECONDS_IN_MINUTE
        val minutes = seconds / SECONDS_IN_MINUTE
        return when {
            minutes == 0 -> 1
            remainsSeconds > SECONDS_IN_HALF_MINUTE -> minutes + 1
            else -> minutes
        }
    }
}
