/*
 * Validates the startup initializer list before use, throwing IllegalStateException on the first
 * broken rule. validateInitializers starts a depth-first walk from each initializer. Each declared
 * dependency class resolves to the first list entry that is an instance of it, and the walk checks
 * constraints before recursing. The set passed down holds only the initializers on the current
 * path.
 */
package ru.torbetra.app.init.impl.initializer.internal

import javax.inject.Inject
import kotlin.reflect.KClass
import ru.torbetra.app.init.api.initializer.AppFeatureInitializer
import ru.torbetra.app.init.impl.initializer.internal.ext.isInstanceOf
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal class InitializerListValidator @Inject constructor() {

	private fun validateDependencyDeclaration(dependencyClass: KClass<out AppFeatureInitializer>) {
		check(dependencyClass != AppFeatureInitializer::class) {
			"Too generic class for dependency declaration, use more specific type"
		}
	}

	private fun validateInitializer(
		initializer: AppFeatureInitializer,
		initializers: NonEmptyList<AppFeatureInitializer>,
		validating: MutableSet<AppFeatureInitializer>,
	) {
		if (initializer.dependencies.isEmpty()) return
		initializer
			.dependencies
			.forEach { dependencyClass ->
				validateDependencyDeclaration(dependencyClass)
				val dependency = initializers.firstOrNull { it.isInstanceOf(dependencyClass) }
					?: error("No initializer found for dependency $dependencyClass")
				validateInitializersDependency(
					dependant = initializer,
					dependency = dependency
				)
				// Example: an initializer that lists its own class finds itself, which
				// validateInitializers already put in the set, and fails here.
				check(!validating.contains(dependency)) {
					"Circular dependency detected: ${initializer.name} -> ${dependency.name}"
				}
				validating.add(dependency)
				validateInitializer(dependency, initializers, validating)
				// Removing the dependency after the recursion lets a dependency shared by two
				// branches pass without a cycle error.
				validating.remove(dependency)
			}
	}

	private fun validateInitializersDependency(
		dependant: AppFeatureInitializer,
		dependency: AppFeatureInitializer,
	) {
		// Example: a dependant with {MAIN_PROCESS} and a dependency with {MAIN_PROCESS,
		// FOREGROUND_PROCESS} fails this check.
		check(dependant.constraints.containsAll(dependency.constraints)) {
			"Dependant ${dependant.name} has weaker constraints than dependency ${dependency.name}"
		}
	}

	@Throws(IllegalStateException::class)
	fun validateInitializers(initializers: NonEmptyList<AppFeatureInitializer>) {
		val validating = mutableSetOf<AppFeatureInitializer>()
		initializers.forEach { initializer ->
			validating.add(initializer)
			validateInitializer(initializer, initializers, validating)
			validating.remove(initializer)
		}
	}
}
