// Stand-in for the Yandex Mobile Ads SDK (com.yandex.android:mobileads is not served). Ads are not
// rebuilt here: views stay empty, and no request goes anywhere or returns an ad.
package com.yandex.mobile.ads.nativeads.template.appearance

import android.graphics.Color
import android.graphics.Typeface
import com.yandex.mobile.ads.nativeads.template.HorizontalOffset

class TextAppearance private constructor(
    val fontFamilyName: String?,
    val fontStyle: Int,
    val textSize: Float,
    val textColor: Int
) {
    class Builder {
        private var fontFamilyName: String? = null
        private var fontStyle = Typeface.NORMAL
        private var textSize = DEFAULT_TEXT_SIZE
        private var textColor = Color.BLACK

        fun setFontFamilyName(fontFamilyName: String?) = apply { this.fontFamilyName = fontFamilyName }
        fun setFontStyle(fontStyle: Int) = apply { this.fontStyle = fontStyle }
        fun setTextSize(textSize: Float) = apply { this.textSize = textSize }
        fun setTextColor(textColor: Int) = apply { this.textColor = textColor }
        fun build() = TextAppearance(fontFamilyName, fontStyle, textSize, textColor)
    }

    private companion object {
        const val DEFAULT_TEXT_SIZE = 12f
    }
}

class ButtonAppearance private constructor(
    val textAppearance: TextAppearance?,
    val borderColor: Int,
    val borderWidth: Float,
    val normalColor: Int,
    val pressedColor: Int
) {
    class Builder {
        private var textAppearance: TextAppearance? = TextAppearance.Builder().build()
        private var borderColor = Color.TRANSPARENT
        private var borderWidth = 0f
        private var normalColor = Color.TRANSPARENT
        private var pressedColor = Color.TRANSPARENT

        fun setTextAppearance(textAppearance: TextAppearance?) = apply { this.textAppearance = textAppearance }
        fun setBorderColor(borderColor: Int) = apply { this.borderColor = borderColor }
        fun setBorderWidth(borderWidth: Float) = apply { this.borderWidth = borderWidth }
        fun setNormalColor(normalColor: Int) = apply { this.normalColor = normalColor }
        fun setPressedColor(pressedColor: Int) = apply { this.pressedColor = pressedColor }
        fun build() = ButtonAppearance(textAppearance, borderColor, borderWidth, normalColor, pressedColor)
    }
}

class BannerAppearance private constructor(
    val contentPadding: HorizontalOffset?,
    val borderColor: Int,
    val backgroundColor: Int
) {
    class Builder {
        private var contentPadding: HorizontalOffset? = null
        private var borderColor = Color.TRANSPARENT
        private var backgroundColor = Color.TRANSPARENT

        fun setContentPadding(contentPadding: HorizontalOffset) = apply { this.contentPadding = contentPadding }
        fun setBorderColor(borderColor: Int) = apply { this.borderColor = borderColor }
        fun setBackgroundColor(backgroundColor: Int) = apply { this.backgroundColor = backgroundColor }
        fun build() = BannerAppearance(contentPadding, borderColor, backgroundColor)
    }
}

/** Appearance of a native template; a part that is not set keeps its default. */
class NativeTemplateAppearance private constructor(
    val bannerAppearance: BannerAppearance,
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
        private var bannerAppearance = BannerAppearance.Builder().build()
        private var callToActionAppearance = ButtonAppearance.Builder().build()
        private var ageAppearance = TextAppearance.Builder().build()
        private var domainAppearance = TextAppearance.Builder().build()
        private var sponsoredAppearance = TextAppearance.Builder().build()
        private var reviewCountAppearance = TextAppearance.Builder().build()
        private var warningAppearance = TextAppearance.Builder().build()
        private var bodyAppearance = TextAppearance.Builder().build()
        private var titleAppearance = TextAppearance.Builder().build()

        fun withBannerAppearance(value: BannerAppearance) = apply { bannerAppearance = value }
        fun withCallToActionAppearance(value: ButtonAppearance) = apply { callToActionAppearance = value }
        fun withAgeAppearance(value: TextAppearance) = apply { ageAppearance = value }
        fun withDomainAppearance(value: TextAppearance) = apply { domainAppearance = value }
        fun withSponsoredAppearance(value: TextAppearance) = apply { sponsoredAppearance = value }
        fun withReviewCountAppearance(value: TextAppearance) = apply { reviewCountAppearance = value }
        fun withWarningAppearance(value: TextAppearance) = apply { warningAppearance = value }
        fun withBodyAppearance(value: TextAppearance) = apply { bodyAppearance = value }
        fun withTitleAppearance(value: TextAppearance) = apply { titleAppearance = value }
        fun build() = NativeTemplateAppearance(
            bannerAppearance, callToActionAppearance, ageAppearance, domainAppearance, sponsoredAppearance,
            reviewCountAppearance, warningAppearance, bodyAppearance, titleAppearance
        )
    }
}
