/*
 * Turns a BuyLinksData into a JSON string with Gson and back, so the nested object can be kept as
 * text. Each call builds a fresh Gson and a TypeToken for BuyLinksData.
 */
package ru.torbetra.etrains.data.models.entity.buylinks.typeconverters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.torbetra.etrains.data.models.entity.buylinks.BuyLinksData

class BuyLinksDataConverter {

    fun fromBuyLinksData(listBuyLinksData: BuyLinksData): String {
        val type = object : TypeToken<BuyLinksData>() {}.type
        return Gson().toJson(listBuyLinksData, type)
    }

    fun toBuyLinksData(listBuyLinksData: String): BuyLinksData {
        val type = object : TypeToken<BuyLinksData>() {}.type
        return Gson().fromJson(listBuyLinksData, type)
    }
}
