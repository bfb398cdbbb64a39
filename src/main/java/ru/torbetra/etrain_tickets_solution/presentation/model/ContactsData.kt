/*
 * Parcelable contact links and email, so it can travel in a Bundle. Each constructor argument that
 * is left out falls back to its built-in default.
 */
package ru.torbetra.etrain_tickets_solution.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactsData(
    val visibilityConfig: ContactsVisibilityConfig = ContactsVisibilityConfig(),
    val vkLink: String = "https://vk.com/im?sel=-10000000",
    val telegramLink: String = "https://t.me/example_help_bot",
    val viberLink: String = "https://chats.viber.com/examplehelp",
    val facebookLink: String = "https://m.me/100000000000000",
    val email: String = "tickets@support.example"
) : Parcelable
