/*
 * Maps each social network to its same-named LoginType; the when covers every entry, so it needs
 * no else.
 */
package ru.torbetra.tutu_id_ui.presentation.model

fun SocialNetwork.asLoginType(): LoginType = when (this) {
    SocialNetwork.GOOGLE -> LoginType.GOOGLE
    SocialNetwork.VK -> LoginType.VK
    SocialNetwork.OK -> LoginType.OK
}
