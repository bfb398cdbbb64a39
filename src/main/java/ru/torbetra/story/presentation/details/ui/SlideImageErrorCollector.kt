/*
 * Collects Coil painter states and calls the error callback for each Error state emitted, ignoring
 * all other states.
 */
package ru.torbetra.story.presentation.details.ui

import coil.compose.AsyncImagePainter

import kotlinx.coroutines.flow.FlowCollector

internal class SlideImageErrorCollector(
    private val onImageError: () -> Unit
) : FlowCollector<AsyncImagePainter.State> {

    override suspend fun emit(value: AsyncImagePainter.State) {
        if (value is AsyncImagePainter.State.Error) {
            onImageError()
        }
    }
}
