/*
 * Messenger deep link variants: the chat list, or a chat picked by id or by type, each a non-empty
 * string.
 */
package ru.torbetra.links.domain.models

import ru.torbetra.foundation.models.NonEmptyString

sealed class MessengerDeepLink : DeepLink() {

    data object ChatList : MessengerDeepLink()

    data class WithChatId(val chatId: NonEmptyString) : MessengerDeepLink()

    data class WithChatType(val chatType: NonEmptyString) : MessengerDeepLink()
}
