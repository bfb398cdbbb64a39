/*
 * Builds the Dagger identifiers graph from external dependencies and hands it back as the setup
 * API.
 */
package ru.torbetra.identifiers.impl

object IdentifiersApiFactory {
    fun build(dependencies: IdentifiersApiDependencies): IdentifiersSetupApi {
        return DaggerIdentifiersComponent
            .factory()
            .create(dependencies)
    }
}
