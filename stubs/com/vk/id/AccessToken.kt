// Stand-in for the VK ID SDK: the access token a completed VK ID sign-in hands to onAuth.
package com.vk.id

class AccessToken
