/*
 * Pairs a container with a callback that takes an app instance id.
 */
package ru.torbetra.foundation.solution.provider

public data class AbProvider<Container>(
    val container: Container,
    val apply: (appInstanceId: String) -> Unit
)
