/*
 * Shows a native Yandex ad in a RecyclerView row and restyles the SDK's default template with
 * colors from the current theme. One default template appearance is built per holder and supplies
 * only the font family, style and size. Each bind call copies those font settings into new text
 * appearances with theme colors, builds a full template appearance, applies it to the banner view
 * and then gives the view the ad.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.yandex.mobile.ads.nativeads.template.HorizontalOffset
import com.yandex.mobile.ads.nativeads.template.NativeBannerView
import com.yandex.mobile.ads.nativeads.template.appearance.BannerAppearance
import com.yandex.mobile.ads.nativeads.template.appearance.ButtonAppearance
import com.yandex.mobile.ads.nativeads.template.appearance.NativeTemplateAppearance
import com.yandex.mobile.ads.nativeads.template.appearance.TextAppearance

import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.getAttrRes
import ru.torbetra.etrains.data.models.entity.YandexAdContainer

class YandexAdsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val yandexAdView: NativeBannerView = itemView.findViewById(R.id.yandex_native_ad)
    /**
     * Default template, read only for its font settings; its colors are always replaced.
     */
    private val base: NativeTemplateAppearance = NativeTemplateAppearance.Builder().build()

    /**
     * Keeps the font family, style and size of the given default text appearance and replaces only
     * its color with the one resolved from the theme attribute attr.
     */
    private fun bindText(context: Context, appearance: TextAppearance, attr: Int) = TextAppearance
        .Builder()
        .setFontFamilyName(appearance.fontFamilyName)
        .setFontStyle(appearance.fontStyle)
        .setTextSize(appearance.textSize)
        .setTextColor(context.getAttrRes(attr))
        .build()

    fun bind(context: Context, item: YandexAdContainer) {
        // Outlined button with a border width of 1 and the same color for normal and pressed
        // states, so pressing does not change its color.
        val callToAction = ButtonAppearance.Builder()
            .setBorderColor(context.getAttrRes(R.attr.outlineButtonStrokeColor))
            .setBorderWidth(1f)
            .setNormalColor(context.getAttrRes(R.attr.secondaryBackgroundColor))
            .setPressedColor(context.getAttrRes(R.attr.secondaryBackgroundColor))
            .also { builder ->
                base.callToActionAppearance.textAppearance?.let {
                    // The button's text appearance is set only when the default template has one;
                    // otherwise no text appearance is set.
                    builder.setTextAppearance(bindText(context, it, R.attr.outlineButtonTextColor))
                }
            }

        // Age, domain, sponsored, review-count and warning text use secondaryTextColor, while
        // title and body use mainTextColor. The banner's border and background share one color, so
        // the border blends into the card.
        val nativeTemplateAppearance = NativeTemplateAppearance.Builder()
            .withBannerAppearance(
                BannerAppearance.Builder()
                    .setContentPadding(HorizontalOffset(16f, 16f))
                    .setBorderColor(context.getAttrRes(R.attr.secondaryBackgroundColor))
                    .setBackgroundColor(context.getAttrRes(R.attr.secondaryBackgroundColor))
                    .build(),
            )
            .withCallToActionAppearance(callToAction.build())
            .withAgeAppearance(bindText(context, base.ageAppearance, R.attr.secondaryTextColor))
            .withDomainAppearance(bindText(context, base.domainAppearance, R.attr.secondaryTextColor))
            .withSponsoredAppearance(
                bindText(context, base.sponsoredAppearance, R.attr.secondaryTextColor),
            )
            .withReviewCountAppearance(
                bindText(context, base.reviewCountAppearance, R.attr.secondaryTextColor),
            )
            .withWarningAppearance(
                bindText(context, base.warningAppearance, R.attr.secondaryTextColor),
            )
            .withBodyAppearance(bindText(context, base.bodyAppearance, R.attr.mainTextColor))
            .withTitleAppearance(bindText(context, base.titleAppearance, R.attr.mainTextColor))
            .build()

        // Appearance and ad are both set on every bind, replacing what a recycled holder showed
        // before.
        yandexAdView.applyAppearance(nativeTemplateAppearance)
        yandexAdView.setAd(item.ad)
    }
}
