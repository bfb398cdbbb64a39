package ru.torbetra.bdui.data.mapper

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

import javax.inject.Inject

class TimestampMapper @Inject constructor() {

    /**
     * The Int is read as seconds since the epoch, e.g. 1000 is 1000 seconds after it. The
     * result uses the device's default zone at call time.
     */
    fun map(timestamp: Int): LocalDateTime {
        return LocalDateTime.ofInstant(
            Instant.ofEpochSecond(timestamp.toLong()),
            ZoneId.systemDefault()
        )
    }

}
