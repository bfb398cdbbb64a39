package xyz.dramenia.ui

/**
 * Told the whole list of a screenshot field's images after each change.
 */
fun interface ImagesListener {
    fun onImagesChanged(images: List<ImageData>)
}
