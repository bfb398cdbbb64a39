/*
 * Contract for a Facebook sign-in: login starts it and yields one response, and
 * handleLoginResponse takes the activity result that completes it.
 */
package ru.torbetra.tutu_id_ui.presentation.manager.facebook

import android.app.Activity
import android.content.Intent

import io.reactivex.Single

internal interface FacebookAuthManager {
    fun login(activity: Activity): Single<FacebookAuthResponse>
    fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
