// Stand-in for the VK ID SDK (com.vk.id:vkid is not served): sign-in with VK ID / OK is an outside
// service, so authorize() answers every request with "cancelled" and no code is ever issued.
package com.vk.id

import android.content.Context
import android.content.pm.PackageManager
import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams

class VKID private constructor(
    /** The VK ID client id of this app, from the manifest meta-data "VKIDClientID" ("" without it). */
    val clientId: String,
) {

    fun authorize(callback: VKIDAuthCallback, params: VKIDAuthParams = VKIDAuthParams.Builder().build()) {
        callback.onFail(VKIDAuthFail.Canceled("VK ID sign-in is not available"))
    }

    companion object {
        private var current: VKID? = null

        val instance: VKID
            get() = checkNotNull(current) { "VKID.init(context) has not been called" }

        fun init(context: Context) {
            val metaData = runCatching {
                context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    .metaData
            }.getOrNull()
            current = VKID(clientId = metaData?.get("VKIDClientID")?.toString().orEmpty())
        }
    }
}
