/*
 * Feedback field that lets the user attach up to MAX_IMAGES images, taken as screenshots or picked
 * from the gallery. imagesListener rewrites the answer as the image names. The callbacks route
 * taps to dialogs or gallery launchers, and OnComposeContent hands the callbacks and the images
 * list to the composable.
 */
package xyz.dramenia.ui

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import javax.inject.Inject

@Suppress("TooManyFunctions")
internal class ScreenshotField(field: FeedbackField) : FieldBase(field) {
    /**
     * Every injected dependency is lateinit, so it must be set before images is first read or any
     * callback runs. Reading one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var screenshotTakeDialogFactory: ScreenshotTakeDialogFactory

    @Inject
    lateinit var screenshotPreviewDialogFactory: ScreenFactory

    @Inject
    lateinit var screenshotMessagesDialogFactory: DialogFactory

    @Inject
    lateinit var dialogRotateHelper: DialogRotateHelper

    @Inject
    lateinit var feedbackActivityHelper: ActivityHost

    /**
     * Built once, on first read. The list is cast to SnapshotStateList<Any> to fit ListUpdater,
     * and RestoreValue receives this field.
     */
    val images: SnapshotStateList<ImageData> by lazy {
        val helper = dialogRotateHelper
        val restoreValue = RestoreValue(this)
        val list = mutableStateListOf<ImageData>()
        // Registered with the rotate helper so the list can be restored
        @Suppress("UNCHECKED_CAST")
        helper.register(field.id, ListUpdater(list as SnapshotStateList<Any>, helper, restoreValue))
        list
    }

    /**
     * Keeps the answer in step with the images: one screenshot name per image.
     */
    val imagesListener = ImagesListener { images ->
        answer.values.clear()
        answer.values.addAll(images.map { it.name })
    }

    /**
     * onAttachClick chooses by remaining room. With 0 images, 3 remain and the multi-pick launcher
     * is capped at 3; with 2 images, 1 remains and a single-image launcher is used; with 3, the
     * limit message shows. A null launcher launches nothing, and onPreviewClick passes a copy of
     * images.
     */
    private val screenshotCallbacks =
        ScreenshotFieldCallbacks(
            onTakeClick = {
                val isTake = images.size >= MAX_IMAGES
                if (isTake) {
                    // Reached at MAX_IMAGES or more images, so no fourth screenshot can be taken.
                    screenshotMessagesDialogFactory.create(ScreenshotMessageType.MAX_SCREENSHOT_NUMBER, null)
                } else {
                    screenshotTakeDialogFactory.create(ScreenshotAddHandler(this))
                }
            },
            onAttachClick = {
                val remainingImages = MAX_IMAGES - images.size
                if (remainingImages > 1) {
                    // launch multiple images dialog
                    feedbackActivityHelper
                        .registerLauncher(
                            feedbackActivityHelper.getActivityRef().get().hashCode(),
                            SharedImageLoader(this, feedbackActivityHelper),
                        )?.apply {
                            (contract as MultipleContentsContract).maxItems = remainingImages
                        }?.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
                } else if (remainingImages == 1) {
                    // go to single image dialog
                    val imageLoader =
                        feedbackActivityHelper
                            .registerLauncher(
                                feedbackActivityHelper.getActivityRef().get().hashCode(),
                                ImageAttachmentHandler(this, feedbackActivityHelper),
                            )
                    val mediaRequest = PickVisualMediaRequest(PickVisualMedia.ImageOnly)
                    imageLoader?.launch(mediaRequest)
                } else {
                    screenshotMessagesDialogFactory.create(ScreenshotMessageType.MAX_SCREENSHOT_NUMBER, null)
                }
            },
            onDeleteClick = {
                val messageType =
                    when (it.from) {
                        // The delete message depends on the image source, and
                        // ScreenshotDeleteHandler receives the image to remove.
                        ImageSource.IMAGE_FROM_STORAGE -> ScreenshotMessageType.DELETE_FROM_GALLERY
                        ImageSource.IMAGE_TAKEN_SCREENSHOT -> ScreenshotMessageType.DELETE_SCREENSHOT
                    }
                screenshotMessagesDialogFactory.create(messageType, ScreenshotDeleteHandler(this, it))
            },
            onPreviewClick = {
                screenshotPreviewDialogFactory.create(it, images.toList())
            },
        )

    @Composable
    override fun OnComposeContent() {
        ScreenshotField(screenshotCallbacks, images)
    }

    companion object {
        /**
         * The same cap is used by both the take check and the attach check.
         */
        const val MAX_IMAGES: Int = 3
    }
}
