// Stand-in for the VK ID SDK: why a VK ID sign-in did not complete.
package com.vk.id

sealed class VKIDAuthFail(val description: String) {

    class Canceled(description: String) : VKIDAuthFail(description)

    class FailedApiCall(description: String) : VKIDAuthFail(description)

    class FailedRedirectActivity(description: String) : VKIDAuthFail(description)

    class NoBrowserAvailable(description: String) : VKIDAuthFail(description)
}
