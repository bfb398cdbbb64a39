/*
 * Contract for checking whether the user currently has stored credentials.
 */
package ru.torbetra.etrains.data.auth

interface AuthStatusApiDelegate {

    fun isLoggedIn(): Boolean
}
