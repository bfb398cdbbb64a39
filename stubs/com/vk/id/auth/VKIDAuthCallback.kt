// Stand-in for the VK ID SDK: receives the outcome of VKID.authorize.
package com.vk.id.auth

import com.vk.id.AccessToken
import com.vk.id.VKIDAuthFail

interface VKIDAuthCallback {

    fun onAuth(accessToken: AccessToken)

    fun onAuthCode(data: AuthCodeData, isCompletion: Boolean) = Unit

    fun onFail(fail: VKIDAuthFail)
}
