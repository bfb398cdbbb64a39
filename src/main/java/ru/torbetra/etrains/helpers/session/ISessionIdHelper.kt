/*
 * Contract for storing a session id when none exists yet.
 */
package ru.torbetra.etrains.helpers.session

interface ISessionIdHelper {
    fun saveSessionId()
}
