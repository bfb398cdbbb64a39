/*
 * Converts a domain Banner into view-layer CustomBannerItem.Data and settles each theme-dependent
 * value along the way. map builds every block through private helpers, and each helper calls
 * ThemeProvider.isDarkTheme itself, so the dark or light choice is made per field at call time
 * rather than once per banner. Colors come from the banner style when present and otherwise from
 * app color resources read through the injected Context. Images, alignment and link settings are
 * translated field by field.
 */
package ru.torbetra.custom_banner.view

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import javax.inject.Inject
import ru.torbetra.custom_banner.R
import ru.torbetra.custom_banner.domain.model.Banner
import ru.torbetra.etrain_foundation.ThemeProvider

/**
 * Keeps no mutable state; the Context is only used to read fallback and progress colors.
 */
class CustomBannerItemDataMapperImpl @Inject constructor(
    private val context: Context,
    private val themeProvider: ThemeProvider,
) : CustomBannerItemDataMapper {
    /**
     * The close-button flags are copied straight from the style, and the close icon is picked by
     * theme. All four image slots go through mapImageBlock, so each slot gets a block even when
     * both of its source images are null.
     */
    override fun map(banner: Banner): CustomBannerItem.Data {
        return CustomBannerItem.Data(
            id = banner.metaData.id,
            closeButtonBlock = CloseButtonBlock(
                enable = banner.style.closeButtonConfig.closeButtonEnable,
                indentEnable = banner.style.closeButtonConfig.closeButtonIndentEnable,
                iconRes = if (themeProvider.isDarkTheme()) {
                    R.drawable.ic_close_banner_dark
                } else {
                    R.drawable.ic_close_banner_light
                }
            ),
            textBlock = mapTextBlock(
                data = banner.data,
                style = banner.style
            ),
            linkItem = mapLinkItem(
                data = banner.data
            ),
            circularProgressBlock = mapCircularProgressBlock(),
            backgroundBlock = mapBackgroundBlock(
                banner.style
            ),
            leftImageBlock = mapImageBlock(
                commonImage = banner.style.leftImage,
                filledImage = banner.style.leftFilledImage
            ),
            rightImageBlock = mapImageBlock(
                commonImage = banner.style.rightImage,
                filledImage = banner.style.rightFilledImage
            ),
            topImageBlock = mapImageBlock(
                commonImage = banner.style.topImage,
                filledImage = banner.style.topFilledImage
            ),
            bottomImageBlock = mapImageBlock(
                commonImage = banner.style.bottomImage,
                filledImage = banner.style.bottomFilledImage
            ),
        )
    }

    /**
     * Title and subtitle text stay null when banner.data is null, but both colors always end up
     * set. For example, with no titleColor the title gets tutu_icecream in dark theme and
     * tutu_blackberry in light theme. A null alignment stays null rather than getting a default.
     */
    private fun mapTextBlock(data: Banner.Data?, style: Banner.Style): BannerTextBlock {
        return BannerTextBlock(
            title = data?.title,
            titleAlignment = style.titleAlignment?.mapTextAlignment(),
            subTitle = data?.subTitle,
            subtitleAlignment = style.subtitleAlignment?.mapTextAlignment(),
            titleColor = if (themeProvider.isDarkTheme()) {
                // The banner's own color is used as-is, and getColor supplies the fallback.
                style.titleColor?.dark ?: ContextCompat.getColor(
                    context, R.color.tutu_icecream
                )
            } else {
                style.titleColor?.light ?: ContextCompat.getColor(
                    context, R.color.tutu_blackberry
                )
            },
            subTitleColor = if (themeProvider.isDarkTheme()) {
                style.subTitleColor?.dark ?: ContextCompat.getColor(
                    context, R.color.tutu_icecream
                )
            } else {
                style.subTitleColor?.light ?: ContextCompat.getColor(
                    context, R.color.tutu_blackberry
                )
            }
        )
    }

    /**
     * Returns null when data or its link is null, so a banner without a link gets no link item; a
     * missing openLinkInsideApp counts as false.
     */
    private fun mapLinkItem(data: Banner.Data?): BannerLinkItem? {
        return data?.link?.let {
            BannerLinkItem(
                link = it,
                openLinkInsideApp = data.openLinkInsideApp ?: false,
                webViewTitle = data.webViewTitle
            )
        }
    }

    /**
     * Ignores the banner style entirely; the progress color depends only on the theme.
     */
    private fun mapCircularProgressBlock(): CircularProgressBlock {
        return CircularProgressBlock(
            if (themeProvider.isDarkTheme()) {
                ContextCompat.getColor(
                    context, R.color.tutu_dark_curacao
                )
            } else {
                ContextCompat.getColor(
                    context, R.color.tutu_curacao
                )
            }
        )
    }

    /**
     * The background color falls back to tutu_dark_fog in dark theme and tutu_icecream in light
     * theme. The background image pair is mapped the same way as the positional images.
     */
    private fun mapBackgroundBlock(style: Banner.Style): BackgroundBlock {
        return BackgroundBlock(
            color = if (themeProvider.isDarkTheme()) {
                style.backgroundColor?.dark ?: ContextCompat.getColor(
                    context, R.color.tutu_dark_fog
                )
            } else {
                style.backgroundColor?.light ?: ContextCompat.getColor(
                    context, R.color.tutu_icecream
                )
            },
            imageBlock = mapImageBlock(
                commonImage = style.backgroundImage,
                filledImage = style.backgroundFilledImage
            )
        )
    }

    /**
     * Wraps both variants without checking that either exists, so the returned ImageBlock may have
     * null common and filled parts.
     */
    private fun mapImageBlock(
        commonImage: Banner.ImageData?,
        filledImage: Banner.ImageData?,
    ): ImageBlock {
        return ImageBlock(
            common = commonImage?.mapImageData(),
            filled = filledImage?.mapImageData()
        )
    }

    /**
     * Copies layout and animation fields unchanged and sets a missing placeholderStyle to SPINNER.
     */
    private fun Banner.ImageData.mapImageData(): ImageBlock.Data {
        return ImageBlock.Data(
            insetsAll = insetsAll,
            adjustViewBounds = adjustViewBounds,
            height = height,
            width = width,
            placeholderStyle = placeholderStyle ?: Banner.PlaceholderStyle.SPINNER,
            animationDuration = animationDuration,
            animationRepeatCount = animationRepeatCount,
            contentMode = contentMode,
            images = if (themeProvider.isDarkTheme()) {
                // In dark theme, the light images are used when no dark set is given.
                darkImages ?: lightImages
            } else {
                // In light theme only lightImages are used, with no fallback to the dark set.
                lightImages
            }
        )
    }

    /**
     * The when lists every TextAlignment constant with no else branch, so adding a constant to
     * that enum stops this from compiling until the new constant is mapped here.
     */
    private fun Banner.TextAlignment.mapTextAlignment(): Int {
        return when (this) {
            Banner.TextAlignment.START -> View.TEXT_ALIGNMENT_TEXT_START
            Banner.TextAlignment.END -> View.TEXT_ALIGNMENT_TEXT_END
            Banner.TextAlignment.CENTER -> View.TEXT_ALIGNMENT_CENTER
        }
    }
}
