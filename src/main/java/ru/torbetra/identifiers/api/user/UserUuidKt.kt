/*
 * Adds a fold that maps a UserUuid to one result by running the handler matching Data or None.
 */
@file:JvmName("UserUuidKt")

package ru.torbetra.identifiers.api.user

inline fun <R> UserUuid.fold(onData: (UserUuid.Data) -> R, onEmpty: () -> R): R = when (this) {
    is UserUuid.Data -> onData(this)
    UserUuid.None -> onEmpty()
}
