/*
 * Extension that copies each advertising disclosure field of the response, from erid to inn,
 * unchanged into the domain model.
 */
package ru.torbetra.bdui.data.mapper.block

import ru.torbetra.bdui.data.api.models.AdvertisingDataResponse
import ru.torbetra.bdui.domain.models.AdvertisingData

fun AdvertisingDataResponse.map() = AdvertisingData(
    erid = erid,
    link = link,
    description = description,
    readable = readable,
    city = city,
    ogrn = ogrn,
    inn = inn,
)
