/*
 * Fixes the JVM class name, and holds constant strings for the push action, deep link and button
 * URL.
 */
@file:JvmName("CppkLocalPushSettingsKt")

package ru.torbetra.etrains.data.remoteconfig.localpush

const val PUSH_ACTION = "openurl"
const val PUSH_URL = "exampleetrainapp://command/notification"
const val NOTIFICATION_BUTTON__URL =
    "https://story.example/electric-train-ticket-in-app/"
