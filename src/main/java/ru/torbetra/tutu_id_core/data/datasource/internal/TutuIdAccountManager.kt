/*
 * Contract exposing a client id plus operations to update the account and remove app data.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

internal interface TutuIdAccountManager {
    val anyClientId: String

    fun updateAccount()

    fun removeAppData()
}
