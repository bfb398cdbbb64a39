/*
 * Returns the object instances among a sealed class's direct subclasses, skipping subclasses that
 * are not objects.
 */
package ru.torbetra.foundation.ext

import kotlin.reflect.KClass

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.sealedObjects(): Set<T> =
    sealedSubclasses.mapNotNullTo(mutableSetOf()) { it.objectInstance } as Set<T>
