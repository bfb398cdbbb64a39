// Stand-in for the VK ID SDK: the authorization code (with the device id) a VK ID sign-in returns.
package com.vk.id.auth

class AuthCodeData(
    val code: String,
    val deviceId: String,
)
