// Stand-in for the VK ID SDK: the provider a VK ID sign-in goes through.
package com.vk.id

enum class OAuth {
    VK,
    MAIL,
    OK,
}
