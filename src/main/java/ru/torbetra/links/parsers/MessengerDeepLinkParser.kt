/*
 * Maps messenger deep links by their path segments to the chat list, a chat by id, or a chat by
 * type. The path must start with `chat` and have one to three segments. Every failure is reported
 * with ChatList as the fallback link, so a bad messenger link can still open the chat list.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.MessengerDeepLink

/**
 * Supported paths: `chat`, `chat/{chatId}`, `chat/type/{chatType}`.
 */
class MessengerDeepLinkParser @Inject constructor() : ProductLinkParser {

    override fun parse(
        link: Uri,
        payloads: Map<String, String>
    ): Either<Link, LinkParsingErrorCause> {
        return with(link) {
            val pathSize = pathSegments.size
            // Rejects an empty path and anything longer than `chat/type/{chatType}` before any
            // segment is indexed.
            if (pathSize !in 1..3) return performParsingError("messenger deeplink has wrong length")

            // The last segment is read here, before the `chat` check, because both the two-segment
            // and three-segment branches use it.
            val lastSegment = lastPathSegment?.getNonEmptyOrNull()
            if (pathSegments[0] != "chat") return performParsingError("messenger deeplink is not contains chat segment")

            // Examples: `chat` gives ChatList, `chat/42` gives WithChatId(42), `chat/type/group`
            // gives WithChatType(group), and `chat/x/y` gives an error.
            when (pathSize) {
                1 -> MessengerDeepLink.ChatList.either()
                2 -> lastSegment.mapOnlyChatId()
                else -> if (pathSegments[1] == "type") {
                    lastSegment.mapChatType()
                } else {
                    performParsingError("messenger deeplink data is not parsed")
                }
            }
        }
    }

    /**
     * Returns an error when the receiver is null or when the wrapped result comes back null.
     */
    private fun NonEmptyString?.mapChatType(): Either<Link, LinkParsingErrorCause> {
        this?.let { notNullChatType ->
            MessengerDeepLink.WithChatType(chatType = notNullChatType).either()
                ?.let { return it }
        }

        return performParsingError("messenger chat type is not parsing")
    }

    private fun NonEmptyString?.mapOnlyChatId(): Either<Link, LinkParsingErrorCause> {
        return when {
            // A two-segment `chat/type` lacks the chat type. It is rejected here rather than
            // treated as a chat with id "type".
            this?.value == "type" -> performParsingError("messenger chat type is null")
            this == null -> performParsingError("messenger deeplink data is not parsed")
            else -> MessengerDeepLink.WithChatId(chatId = this).either()
                ?: performParsingError("messenger deeplink data is not parsed")
        }
    }

    /**
     * All messenger errors share the ChatList fallback link.
     */
    private fun performParsingError(message: String) = LinkParsingErrorCause
        .custom(message = message, fallbackLink = MessengerDeepLink.ChatList).either()
}
