/*
 * Contract for a Google sign-in: login starts it and yields one response, and handleLoginResponse
 * takes activity results without needing a result code.
 */
package ru.torbetra.tutu_id_ui.presentation.manager.google

import android.app.Activity
import android.content.Intent

import io.reactivex.Single

internal interface GoogleAuthManager {
    fun login(activity: Activity): Single<GoogleAuthResponse>
    fun handleLoginResponse(requestCode: Int, data: Intent?): Boolean
}
