/*
 * Contract for converting a platform response root into PlatformData.
 */
package ru.torbetra.etrains.data.mappers.platforms

import ru.torbetra.etrains.data.models.entity.PlatformData
import ru.torbetra.etrains.data.models.response.platform.PlatformRoot

interface BasePlatformMapper {
    fun restToPlatform(response: PlatformRoot): PlatformData
}
