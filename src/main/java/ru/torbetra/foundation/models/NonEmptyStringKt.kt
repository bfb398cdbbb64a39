/*
 * Extension properties that turn a String into NonEmptyString, either throwing or returning null
 * on blank input.
 */
@file:JvmName("NonEmptyStringKt")

package ru.torbetra.foundation.models

val String.nonEmpty
    get() = NonEmptyString.unsafeCreate(this)

val String.nonEmptyOrNull
    get() = NonEmptyString.createOrNull(this)
