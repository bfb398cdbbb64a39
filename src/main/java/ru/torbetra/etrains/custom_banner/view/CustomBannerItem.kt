/*
 * Models a banner as either Data, which bundles close button, text, circular progress, background,
 * a nullable link and four optional edge images, or Empty.
 */
package ru.torbetra.etrains.custom_banner.view

sealed class CustomBannerItem {
    data class Data(
        val id: String,
        val closeButtonBlock: CloseButtonBlock,
        val textBlock: BannerTextBlock,
        val linkItem: BannerLinkItem?,
        val circularProgressBlock: CircularProgressBlock,
        val backgroundBlock: BackgroundBlock,
        val leftImageBlock: ImageBlock?,
        val rightImageBlock: ImageBlock?,
        val topImageBlock: ImageBlock?,
        val bottomImageBlock: ImageBlock?
    ) : CustomBannerItem()

    /**
     * Field-less singleton for the no-banner case.
     */
    object Empty : CustomBannerItem()
}
