/*
 * Models a received push notification as its parsed content plus a Type that picks the
 * notification channel. Type turns the raw type string from the payload into one of five
 * categories. Each category carries a channel id, a channel-name string resource and an optional
 * alternative-title resource. Both flags default to false.
 */
package ru.torbetra.appstore.services.api.push.domain

import androidx.annotation.StringRes
import ru.torbetra.appstore.services.api.R

data class Push(
    val data: PushData,
    val type: Type,
    val isMindboxPush: Boolean = false,
    val isSilent: Boolean = false
) {
    enum class Type(
        val channelId: String,
        @StringRes val channelNameResId: Int,
        @StringRes val alternativeTitleResId: Int? = null
    ) {
        CHAT(
            channelId = PUSH_TYPE_CHAT,
            channelNameResId = R.string.ass_channel_chat,
            alternativeTitleResId = R.string.ass_alter_title_chat
        ),
        MARKETING(
            channelId = PUSH_TYPE_MARKETING,
            channelNameResId = R.string.ass_channel_marketing,
            alternativeTitleResId = R.string.ass_alter_title_marketing
        ),
        TRANSACTION(
            channelId = PUSH_TYPE_TRANSACTION,
            channelNameResId = R.string.ass_channel_transaction,
            alternativeTitleResId = R.string.ass_alter_title_transaction
        ),
        INFO(
            channelId = PUSH_TYPE_INFO,
            channelNameResId = R.string.ass_channel_info,
            alternativeTitleResId = R.string.ass_alter_title_info
        ),
        /**
         * DEFAULT is the only entry without an alternative title, so its alternativeTitleResId
         * stays null.
         */
        DEFAULT(
            channelId = PUSH_TYPE_DEFAULT,
            channelNameResId = R.string.ass_channel_default
        );

        companion object {

            /**
             * The match is exact and case-sensitive against the private constants. For example,
             * "chat_platform" gives CHAT, while "Chat", null, any unknown value or "default" all
             * fall through to DEFAULT.
             */
            fun fromTypeValue(type: String?): Type = when (type) {
                PUSH_TYPE_MARKETING -> MARKETING
                PUSH_TYPE_CHAT -> CHAT
                PUSH_TYPE_INFO -> INFO
                PUSH_TYPE_TRANSACTION -> TRANSACTION
                else -> DEFAULT
            }
        }
    }

    companion object {
        /**
         * Each constant is both the payload value that fromTypeValue recognises and the channel
         * id, so editing one changes both.
         */
        private const val PUSH_TYPE_CHAT = "chat_platform"
        private const val PUSH_TYPE_MARKETING = "marketing"
        private const val PUSH_TYPE_INFO = "info"
        private const val PUSH_TYPE_DEFAULT = "default"
        private const val PUSH_TYPE_TRANSACTION = "transaction"
    }
}
