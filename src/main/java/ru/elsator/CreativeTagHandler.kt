/*
 * Handles one child element of an inline ad, chosen by the parser's current element name, and
 * writes the result into the InlineAd. A Creatives element becomes a list of LinearAd objects
 * whose tracking events are collected through VastTrackingHandler. Text elements fill errors,
 * impressions, description and title, and any other element is skipped so the parser moves past
 * it.
 */
package ru.elsator

import org.xmlpull.v1.XmlPullParser

class CreativeTagHandler(
    private val parser: XmlPullParser,
    private val result: InlineAd,
    private val helper: AdXmlParser
) : (String) -> Unit {
    override fun invoke(tag: String) {
        when (parser.name) {
            "Creatives" -> {
                val linears = mutableListOf<LinearAd>()
                helper.forEachChild(parser) {
                    if (parser.name == "Linear") {
                        // skipoffset is kept as the raw attribute string, or null when the
                        // attribute is absent.
                        val linear = LinearAd(parser.getAttributeValue(null, "skipoffset"))
                        val events = mutableMapOf<String, MutableList<String>>()
                        helper.forEachChild(parser, VastTrackingHandler(parser, helper, linear, events))
                        linear.trackingEvents = events
                        linears.add(linear)
                    }
                }
                // Replaces any earlier list and drops linears with no media files. For example,
                // two Linear elements, one of them without media, yield one creative.
                result.creatives = linears.filter { it.mediaFiles.isNotEmpty() }
            }
            "Error" -> result.errors += listOfNotNull(helper.readText(parser))
            "Impression" -> result.impressions += listOfNotNull(helper.readText(parser))
            "Description" -> result.description = helper.readText(parser)
            "AdTitle" -> result.adTitle = helper.readText(parser)
            else -> helper.skipElement(parser)
        }
    }
}
