/*
 * Returns true when this initializer's runtime class is the given class or extends or implements
 * it, checked through Java reflection.
 */
package ru.torbetra.app.init.impl.initializer.internal.ext

import ru.torbetra.app.init.api.initializer.AppFeatureInitializer
import kotlin.reflect.KClass

internal fun AppFeatureInitializer.isInstanceOf(dependencyClass: KClass<out AppFeatureInitializer>): Boolean {
    return dependencyClass.java.isAssignableFrom(this::class.java)
}
