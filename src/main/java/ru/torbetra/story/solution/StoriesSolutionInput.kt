/*
 * Commands a host can send to the stories solution. Reloading is the only one.
 */
package ru.torbetra.story.solution

sealed interface StoriesSolutionInput {
    data object ReloadStories : StoriesSolutionInput
}
