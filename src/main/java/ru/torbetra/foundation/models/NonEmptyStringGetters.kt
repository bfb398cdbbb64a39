package ru.torbetra.foundation.models

/**
 * Function forms of the [nonEmpty] and [nonEmptyOrNull] properties (their JVM getter names).
 */
@JvmName("getNonEmptyOf")
fun String.getNonEmpty(): NonEmptyString = nonEmpty

@JvmName("getNonEmptyOrNullOf")
fun String.getNonEmptyOrNull(): NonEmptyString? = nonEmptyOrNull

@JvmName("nonEmptyOrNullOfString")
fun getNonEmptyOrNull(value: String): NonEmptyString? = value.nonEmptyOrNull
