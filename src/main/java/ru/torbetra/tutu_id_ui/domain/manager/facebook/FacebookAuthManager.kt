/*
 * Contract for starting Facebook login from an activity and routing its activity result back in.
 */
package ru.torbetra.tutu_id_ui.domain.manager.facebook

import android.app.Activity
import android.content.Intent

import io.reactivex.Single

interface FacebookAuthManager {
    fun login(activity: Activity): Single<FacebookAuthResponse>
    fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
