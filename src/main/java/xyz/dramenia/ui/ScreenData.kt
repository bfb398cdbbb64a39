package xyz.dramenia.ui

/**
 * What the campaign hands to its dialog: where page results go, who hears the dialog close, and
 * the campaign's keeper of field values.
 */
class ScreenData(
    val pageResultListener: PageResultListener,
    val dialogCloseListener: DialogCloseListener,
    val rotateHelper: DialogRotateHelper,
)
