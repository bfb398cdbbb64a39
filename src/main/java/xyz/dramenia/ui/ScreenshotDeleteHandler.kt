package xyz.dramenia.ui

/**
 * Removes one image from a screenshot field once the user confirmed it.
 */
internal class ScreenshotDeleteHandler(
    private val field: ScreenshotField,
    private val image: ImageData,
) : () -> Unit {
    override fun invoke() {
        field.images.remove(image)
        field.imagesListener.onImagesChanged(field.images)
        field.fieldListener().onUpdateFromButton(field)
    }
}
