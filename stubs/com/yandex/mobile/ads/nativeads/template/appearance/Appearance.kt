// Stand-in for the Yandex Mobile Ads SDK (com.yandex.android:mobileads is not served). Ads are not
// rebuilt here: views stay empty, and no request goes anywhere or returns an ad.
package com.yandex.mobile.ads.nativeads.template.appearance

import android.graphics.Typeface
import com.yandex.mobile.ads.nativeads.template.HorizontalOffset

/** The look of an ad's text; nothing draws it here, so its colour is not kept. */
class TextAppearance private constructor(
    val fontFamilyName: String?,
    val fontStyle: Int,
    val textSize: Float
) {
    class Builder {
        private var fontFamilyName: String? = null
        private var fontStyle = Typeface.NORMAL
        private var textSize = DEFAULT_TEXT_SIZE

        fun setFontFamilyName(fontFamilyName: String?) = apply { this.fontFamilyName = fontFamilyName }
        fun setFontStyle(fontStyle: Int) = apply { this.fontStyle = fontStyle }
        fun setTextSize(textSize: Float) = apply { this.textSize = textSize }
        fun setTextColor(textColor: Int) = this
        fun build() = TextAppearance(fontFamilyName, fontStyle, textSize)
    }

    private companion object {
        const val DEFAULT_TEXT_SIZE = 12f
    }
}

/** The look of an ad's button; nothing draws it here, so only its text appearance is kept. */
class ButtonAppearance private constructor(val textAppearance: TextAppearance?) {
    class Builder {
        private var textAppearance: TextAppearance? = TextAppearance.Builder().build()

        fun setTextAppearance(textAppearance: TextAppearance?) = apply { this.textAppearance = textAppearance }
        fun setBorderColor(borderColor: Int) = this
        fun setBorderWidth(borderWidth: Float) = this
        fun setNormalColor(normalColor: Int) = this
        fun setPressedColor(pressedColor: Int) = this
        fun build() = ButtonAppearance(textAppearance)
    }
}

/** The look of an ad's frame; nothing draws it here, so it keeps nothing. */
class BannerAppearance private constructor() {
    class Builder {
        fun setContentPadding(contentPadding: HorizontalOffset) = this
        fun setBorderColor(borderColor: Int) = this
        fun setBackgroundColor(backgroundColor: Int) = this
        fun build() = BannerAppearance()
    }
}

/** Appearance of a native template; a part that is not set keeps its default. */
class NativeTemplateAppearance private constructor(
    val callToActionAppearance: ButtonAppearance,
    val ageAppearance: TextAppearance,
    val domainAppearance: TextAppearance,
    val sponsoredAppearance: TextAppearance,
    val reviewCountAppearance: TextAppearance,
    val warningAppearance: TextAppearance,
    val bodyAppearance: TextAppearance,
    val titleAppearance: TextAppearance
) {
    class Builder {
        private var callToActionAppearance = ButtonAppearance.Builder().build()
        private var ageAppearance = TextAppearance.Builder().build()
        private var domainAppearance = TextAppearance.Builder().build()
        private var sponsoredAppearance = TextAppearance.Builder().build()
        private var reviewCountAppearance = TextAppearance.Builder().build()
        private var warningAppearance = TextAppearance.Builder().build()
        private var bodyAppearance = TextAppearance.Builder().build()
        private var titleAppearance = TextAppearance.Builder().build()

        fun withBannerAppearance(value: BannerAppearance) = this
        fun withCallToActionAppearance(value: ButtonAppearance) = apply { callToActionAppearance = value }
        fun withAgeAppearance(value: TextAppearance) = apply { ageAppearance = value }
        fun withDomainAppearance(value: TextAppearance) = apply { domainAppearance = value }
        fun withSponsoredAppearance(value: TextAppearance) = apply { sponsoredAppearance = value }
        fun withReviewCountAppearance(value: TextAppearance) = apply { reviewCountAppearance = value }
        fun withWarningAppearance(value: TextAppearance) = apply { warningAppearance = value }
        fun withBodyAppearance(value: TextAppearance) = apply { bodyAppearance = value }
        fun withTitleAppearance(value: TextAppearance) = apply { titleAppearance = value }
        fun build() = NativeTemplateAppearance(
            callToActionAppearance, ageAppearance, domainAppearance, sponsoredAppearance,
            reviewCountAppearance, warningAppearance, bodyAppearance, titleAppearance
        )
    }
}
