/*
 * Models what the banner view renders: either a fully mapped banner with all its styling blocks,
 * or nothing.
 */
package ru.torbetra.custom_banner.view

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
        val bottomImageBlock: ImageBlock?,
    ) : CustomBannerItem()

    /**
     * Stands for the state with no banner to show.
     */
    object Empty : CustomBannerItem()
}
