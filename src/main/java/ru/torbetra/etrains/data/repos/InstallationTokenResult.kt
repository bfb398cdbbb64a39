/*
 * Models a token lookup outcome as a bare Error or a Success holding the token string.
 */
package ru.torbetra.etrains.data.repos

sealed class InstallationTokenResult {

    @Suppress("UNUSED")
    object Error : InstallationTokenResult()

    class Success(val installationToken: String) : InstallationTokenResult()
}
