/*
 * Enumerates the social networks this module distinguishes: Google, VK and OK.
 */
package ru.torbetra.tutu_id_core.helpers

internal enum class SocialNetwork {
    GOOGLE,
    VK,
    OK
}
