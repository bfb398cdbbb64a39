/*
 * One event, LoadPlatform, carries the hash, code and date of a platform load.
 */
package ru.torbetra.etrains.screens.platform.page

sealed class PlatformLoadingEvent {
    class LoadPlatform(
        val hash: String,
        val code: Int,
        val date: String
    ) : PlatformLoadingEvent()
}
