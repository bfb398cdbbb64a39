package xyz.dramenia.ui

/**
 * Messages of a screenshot field: the limit reached, and the two delete confirmations.
 */
enum class ScreenshotMessageType(val message: String, val confirm: Boolean) {
    MAX_SCREENSHOT_NUMBER("Можно прикрепить не больше ${ScreenshotField.MAX_IMAGES} изображений", false),
    DELETE_FROM_GALLERY("Удалить изображение?", true),
    DELETE_SCREENSHOT("Удалить скриншот?", true),
}
