/*
 * One visibility flag per social provider; toSocialNetworkList keeps the providers whose flag is
 * true.
 */
package ru.torbetra.tutu_id_ui.presentation.model

data class SocialNetworksVisibilityConfig(
    val vkVisibility: Boolean,
    val okVisibility: Boolean,
    val googleVisibility: Boolean,
)
