/*
 * The contract App calls for setup, migration and sending events.
 */
package ru.torbetra.etrains.app

interface AppPresenter {
    fun updateUserInfo()
    fun migrate()
    fun setupApp()
    fun sendSimpleEvent(name: String)
    fun sendEvent(name: String, params: Map<String, Any?>)
}
