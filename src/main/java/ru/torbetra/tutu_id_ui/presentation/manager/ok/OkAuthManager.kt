/*
 * Contract for OK sign-in: login emits one response once handleLoginResponse receives the activity
 * result.
 */
package ru.torbetra.tutu_id_ui.presentation.manager.ok

import android.app.Activity
import android.content.Intent

import io.reactivex.Single

interface OkAuthManager {

    fun login(activity: Activity): Single<OkAuthResponse>

    fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
