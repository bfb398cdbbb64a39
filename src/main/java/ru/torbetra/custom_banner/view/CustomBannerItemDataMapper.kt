/*
 * Contract for turning a domain Banner into renderable banner data.
 */
package ru.torbetra.custom_banner.view

import ru.torbetra.custom_banner.domain.model.Banner

interface CustomBannerItemDataMapper {
    fun map(banner: Banner): CustomBannerItem.Data
}
