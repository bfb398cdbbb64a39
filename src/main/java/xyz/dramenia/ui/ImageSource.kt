package xyz.dramenia.ui

/**
 * Where a screenshot field's image came from: the gallery, or a screenshot taken in the app.
 */
enum class ImageSource {
    IMAGE_FROM_STORAGE,
    IMAGE_TAKEN_SCREENSHOT,
}
