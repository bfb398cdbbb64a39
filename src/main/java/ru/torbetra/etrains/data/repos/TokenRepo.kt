/*
 * Supplies an installation token for a given access token as a Single.
 */
package ru.torbetra.etrains.data.repos

import io.reactivex.Single

interface TokenRepo {

    fun getInstallationToken(accessToken: String): Single<InstallationTokenResult>
}
