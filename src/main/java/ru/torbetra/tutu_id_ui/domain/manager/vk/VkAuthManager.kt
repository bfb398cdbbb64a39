/*
 * Declares VK login as two steps: start it for an async result, then feed back activity results.
 */
package ru.torbetra.tutu_id_ui.domain.manager.vk

import android.app.Activity
import android.content.Intent

import io.reactivex.Single

interface VkAuthManager {
    fun login(activity: Activity): Single<VkAuthResponse>
    fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
