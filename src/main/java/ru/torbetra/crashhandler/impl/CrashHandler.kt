/*
 * Declares a single install entry point for crash handling.
 */
package ru.torbetra.crashhandler.impl

/**
 * Инсталлер
 */
interface CrashHandler {
    fun install()
}
