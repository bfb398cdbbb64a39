package xyz.dramenia.ui

import ru.uxfeedback.pub.sdk.UxFbSettings

/**
 * The SDK's settings as the internals read them (see [ConfigState]): the server's base URL, the debug
 * mode, the fields events and the slide-in blackout.
 * The other values are the dialogs' fixed defaults.
 */
class FeedbackSettings(private val settings: UxFbSettings) : ConfigState {

    private var width = 0

    val isDebug: Boolean
        get() = settings.debugEnabled

    override fun getWidth(): Int = width

    override fun setWidth(value: Int) {
        width = value
    }

    override fun getHeight(): Int = 0

    override fun isDebugEnabled(): Boolean = settings.debugEnabled

    override fun getApiUrl(): String = settings.apiUrl

    override fun getColor(): Int = 0

    override fun getTextSize(): Int = 0

    override fun getSubtitle(): String = ""

    override fun getPaddingValue(): Int = 0

    override fun getMargin(): Int = 0

    override fun getRadius(): Int = 0

    override fun getBackground(): ColorValue = ColorValue(0)

    override fun getForeground(): ColorValue = ColorValue(0)

    override fun getElevation(): Int = 0

    override fun getAlpha(): Int = 0

    override fun isFieldsEventEnabled(): Boolean = settings.fieldsEventEnabled

    override fun isSlideInBlackout(): Boolean = settings.slideInBlackout
}
