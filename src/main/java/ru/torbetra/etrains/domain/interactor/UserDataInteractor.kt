/*
 * Contract for fetching the user's email as an Rx Single.
 */
package ru.torbetra.etrains.domain.interactor

import io.reactivex.Single

interface UserDataInteractor {
    fun getUserEmail(): Single<String>
}
