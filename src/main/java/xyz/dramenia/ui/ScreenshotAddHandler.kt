/*
 * Adds a screenshot to the owner's images, then notifies the images listener and the field
 * listener.
 */
package xyz.dramenia.ui

internal class ScreenshotAddHandler(private val owner: ScreenshotField) : Function1<ImageData, Unit> {
    override fun invoke(screenshot: ImageData) {
        owner.images.add(screenshot)
        owner.imagesListener.onImagesChanged(owner.images)
        owner.fieldListener().onUpdateFromButton(owner)
    }
}
