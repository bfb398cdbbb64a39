// Stand-in for the VK ID SDK: the parameters of one VKID.authorize call.
package com.vk.id.auth

import com.vk.id.OAuth

class VKIDAuthParams private constructor(
    val scopes: Set<String>,
    val state: String?,
    val codeChallenge: String?,
    val oAuth: OAuth?,
) {

    class Builder {
        var scopes: Set<String> = emptySet()
        var state: String? = null
        var codeChallenge: String? = null
        var oAuth: OAuth? = null

        fun build(): VKIDAuthParams = VKIDAuthParams(scopes, state, codeChallenge, oAuth)
    }
}
