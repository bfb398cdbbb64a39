package xyz.dramenia.ui

/**
 * After the images of a screenshot field are restored (activity re-created), brings its answer and
 * form up to date.
 */
internal class RestoreValue(private val field: ScreenshotField) : (List<Any>) -> Unit {
    override fun invoke(restored: List<Any>) {
        field.imagesListener.onImagesChanged(field.images)
        field.fieldListener().onUpdateFromButton(field)
    }
}
