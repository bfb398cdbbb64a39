/*
 * Holds the notification channel id and the intent extra key for push messages.
 */
@file:JvmName("CommonPushServiceKt")

package ru.torbetra.etrains.messaging

internal const val CHANNEL_ID = "tutu_etrain"

const val EXTRA_MESSAGE = "extra_message"
