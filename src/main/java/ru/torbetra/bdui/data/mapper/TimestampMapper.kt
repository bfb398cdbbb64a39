package ru.torbetra.bdui.data.mapper

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

import javax.inject.Inject

class TimestampMapper @Inject constructor() {

    /**
     * The Int is read as milliseconds since the epoch, e.g. 1000 is one second after it. The
     * result uses the device's default zone at call time.
     */
    fun map(timestamp: Int): LocalDateTime {
        return LocalDateTime.ofInstant(
            Instant.ofEpochMilli(timestamp.toLong()),
            ZoneId.systemDefault()
        )
    }

}
