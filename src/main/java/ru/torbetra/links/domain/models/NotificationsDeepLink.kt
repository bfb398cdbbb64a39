/*
 * Parameterless deep link to notifications, declared as a single data object.
 */
package ru.torbetra.links.domain.models

data object NotificationsDeepLink : DeepLink()
