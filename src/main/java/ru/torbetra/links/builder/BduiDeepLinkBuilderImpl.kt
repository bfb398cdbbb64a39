/*
 * Concatenates the three arguments as they are into a fixed bdui URI, so empty arguments still
 * produce their keys, e.g. areaName=a&screenName=&modalHeightPolicy=.
 */
package ru.torbetra.links.builder

import javax.inject.Inject

class BduiDeepLinkBuilderImpl @Inject constructor() : BduiDeepLinkBuilder {

    override fun build(
        areaName: String,
        screenName: String,
        modalHeightPolicy: String,
    ): String =
        "tututransportapp://bdui?" +
                "areaName=$areaName&" +
                "screenName=$screenName&" +
                "modalHeightPolicy=$modalHeightPolicy"
}
