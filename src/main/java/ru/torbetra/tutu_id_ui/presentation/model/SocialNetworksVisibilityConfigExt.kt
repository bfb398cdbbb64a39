/*
 * Builds the list of social networks whose visibility flag is set.
 */
package ru.torbetra.tutu_id_ui.presentation.model

fun SocialNetworksVisibilityConfig.toSocialNetworkList(): List<SocialNetwork> {
    // The order is always VK, OK, Google, not the enum order. If every flag is false, the list is
    // empty.
    return buildList {
        if (vkVisibility) add(SocialNetwork.VK)
        if (okVisibility) add(SocialNetwork.OK)
        if (googleVisibility) add(SocialNetwork.GOOGLE)
    }
}
