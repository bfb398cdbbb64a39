/*
 * Turns a domain Banner into the CustomBannerItem.Data that the banner view renders, and settles
 * every theme-dependent choice during the mapping. map is the single entry point. It hands off to
 * private helpers for the text, the link, the progress indicator, the background and the four edge
 * image slots. Each helper asks ThemeProvider whether the dark theme is active at the moment of
 * the call. Missing style colors fall back to design-system colors read through the injected
 * Context, so a theme switch only shows after a fresh map call.
 */
package ru.torbetra.etrains.custom_banner.view

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import javax.inject.Inject
import ru.torbetra.design.R
import ru.torbetra.etrain_foundation.ThemeProvider
import ru.torbetra.etrains.custom_banner.domain.model.Banner

class CustomBannerItemDataMapperImpl @Inject constructor(
    private val context: Context,
    private val themeProvider: ThemeProvider
) : CustomBannerItemDataMapper {

    /**
     * The close icon drawable is chosen by theme, while the enable and indent flags are copied
     * from the style unchanged.
     */
    override fun map(banner: Banner): CustomBannerItem.Data = CustomBannerItem.Data(
        id = banner.metaData.id,
        closeButtonBlock = CloseButtonBlock(
            enable = banner.style.closeButtonConfig.closeButtonEnable,
            indentEnable = banner.style.closeButtonConfig.closeButtonIndentEnable,
            iconRes = if (themeProvider.isDarkTheme()) {
                ru.torbetra.etrains.custom_banner.R.drawable.ic_close_banner_dark
            } else {
                ru.torbetra.etrains.custom_banner.R.drawable.ic_close_banner_light
            }
        ),
        textBlock = mapTextBlock(banner.data, banner.style),
        linkItem = mapLinkItem(banner.data),
        circularProgressBlock = mapCircularProgressBlock(),
        backgroundBlock = mapBackgroundBlock(banner.style),
        leftImageBlock = mapImageBlock(banner.style.leftImage, banner.style.leftFilledImage),
        rightImageBlock = mapImageBlock(banner.style.rightImage, banner.style.rightFilledImage),
        topImageBlock = mapImageBlock(banner.style.topImage, banner.style.topFilledImage),
        bottomImageBlock = mapImageBlock(banner.style.bottomImage, banner.style.bottomFilledImage)
    )

    /**
     * Title and subtitle are null when the banner has no data block, but the colors always
     * resolve: a missing titleColor gives tutu_icecream in the dark theme and tutu_blackberry in
     * the light one, and subTitleColor follows the same rule.
     */
    private fun mapTextBlock(data: Banner.Data?, style: Banner.Style): BannerTextBlock = BannerTextBlock(
        title = data?.title,
        titleAlignment = style.titleAlignment?.mapTextAlignment(),
        subTitle = data?.subTitle,
        subtitleAlignment = style.subtitleAlignment?.mapTextAlignment(),
        titleColor = if (themeProvider.isDarkTheme()) {
            style.titleColor?.dark ?: ContextCompat.getColor(context, R.color.tutu_icecream)
        } else {
            style.titleColor?.light ?: ContextCompat.getColor(context, R.color.tutu_blackberry)
        },
        subTitleColor = if (themeProvider.isDarkTheme()) {
            style.subTitleColor?.dark ?: ContextCompat.getColor(context, R.color.tutu_icecream)
        } else {
            style.subTitleColor?.light ?: ContextCompat.getColor(context, R.color.tutu_blackberry)
        }
    )

    /**
     * Yields null, so no link item, when data or its link is absent; a missing openLinkInsideApp
     * becomes false.
     */
    private fun mapLinkItem(data: Banner.Data?): BannerLinkItem? {
        return data?.link?.let { link ->
            BannerLinkItem(
                link = link,
                openLinkInsideApp = data.openLinkInsideApp ?: false,
                webViewTitle = data.webViewTitle,
            )
        }
    }

    // Maps to View text alignment constants
    private fun Banner.TextAlignment.mapTextAlignment() = when (this) {
        // START and END use the text-relative constants, so they follow the paragraph direction
        // instead of fixed left and right.
        Banner.TextAlignment.START -> View.TEXT_ALIGNMENT_TEXT_START
        Banner.TextAlignment.CENTER -> View.TEXT_ALIGNMENT_CENTER
        Banner.TextAlignment.END -> View.TEXT_ALIGNMENT_TEXT_END
    }

    /**
     * The banner cannot set this color; it is always a curacao shade picked by theme.
     */
    private fun mapCircularProgressBlock() = CircularProgressBlock(
        color = if (themeProvider.isDarkTheme()) {
            ContextCompat.getColor(context, R.color.tutu_dark_curacao)
        } else {
            ContextCompat.getColor(context, R.color.tutu_curacao)
        }
    )

    /**
     * Each slot gets an ImageBlock even when both images are null, and the common and filled
     * variants are mapped independently, so either can exist alone.
     */
    private fun mapImageBlock(commonImage: Banner.ImageData?, filledImage: Banner.ImageData?) =
        ImageBlock(
            common = commonImage?.mapImageData(),
            filled = filledImage?.mapImageData(),
        )

    /**
     * The background image pair goes through the same slot mapping, and the fallback colors are
     * tutu_dark_fog in the dark theme and tutu_icecream in the light one.
     */
    private fun mapBackgroundBlock(style: Banner.Style) = BackgroundBlock(
        color = if (themeProvider.isDarkTheme()) {
            style.backgroundColor?.dark ?: ContextCompat.getColor(context, R.color.tutu_dark_fog)
        } else {
            style.backgroundColor?.light ?: ContextCompat.getColor(context, R.color.tutu_icecream)
        },
        imageBlock = mapImageBlock(style.backgroundImage, style.backgroundFilledImage)
    )

    /**
     * placeholderStyle defaults to SPINNER. The dark theme uses darkImages and falls back to
     * lightImages, while the light theme always takes lightImages and never falls back to
     * darkImages.
     */
    private fun Banner.ImageData.mapImageData() = ImageBlock.Data(
        insetsAll = insetsAll,
        adjustViewBounds = adjustViewBounds,
        height = height,
        width = width,
        placeholderStyle = placeholderStyle ?: Banner.PlaceholderStyle.SPINNER,
        animationDuration = animationDuration,
        animationRepeatCount = animationRepeatCount,
        contentMode = contentMode,
        images = if (themeProvider.isDarkTheme()) {
            darkImages ?: lightImages
        } else {
            lightImages
        }
    )
}
