/*
 * Contract for starting Google sign-in and passing its activity result back by request code.
 */
package ru.torbetra.tutu_id_ui.domain.manager.google

import android.app.Activity
import android.content.Intent

import io.reactivex.Single

interface GoogleAuthManager {
    fun login(activity: Activity): Single<GoogleAuthResponse>
    fun handleLoginResponse(requestCode: Int, data: Intent?): Boolean
}
