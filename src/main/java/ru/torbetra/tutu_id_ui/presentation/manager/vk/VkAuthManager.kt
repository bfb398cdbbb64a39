/*
 * Module-internal contract for VK sign-in: login emits one response once handleLoginResponse
 * receives the activity result.
 */
package ru.torbetra.tutu_id_ui.presentation.manager.vk

import android.app.Activity
import android.content.Intent

import io.reactivex.Single

internal interface VkAuthManager {

    fun login(activity: Activity): Single<VkAuthResponse>

    fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
