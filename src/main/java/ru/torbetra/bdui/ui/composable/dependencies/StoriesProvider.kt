/*
 * Composable slot given a stories string, an optional componentId, a layoutId and a sourceUrl.
 */
package ru.torbetra.bdui.ui.composable.dependencies

import androidx.compose.runtime.Composable
import java.util.UUID

interface StoriesProvider {
    @Composable
    fun Stories(stories: String, componentId: UUID?, layoutId: UUID, sourceUrl: String)
}
