/*
 * Functional interface turning a domain Banner into Data, never Empty, so a lambda can implement
 * it.
 */
package ru.torbetra.etrains.custom_banner.view

import ru.torbetra.etrains.custom_banner.domain.model.Banner

fun interface CustomBannerItemDataMapper {

    fun map(banner: Banner): CustomBannerItem.Data
}
